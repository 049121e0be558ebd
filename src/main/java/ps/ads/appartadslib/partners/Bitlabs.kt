/*
 * Opens the BitLabs offer wall and requests surveys as soon as the object is built. The survey
 * result goes both to BitlabsPartnerListener and to creditCallback.isPartnerOpen. A reward
 * listener sends positive rewards to getCredit, but only when crediting is not handled on the
 * server and partner is not null.
 */
package ps.ads.appartadslib.partners

import ai.bitlabs.sdk.BitLabs

import android.app.Activity

import ps.ads.appartadslib.PartnersNetwork
import ps.ads.appartadslib.callbacks.IPartnersCredited

import timber.log.Timber

class Bitlabs(val activity: Activity,val listener: BitlabsPartnerListener,
              val creditCallback: IPartnersCredited,val partner: PartnersNetwork?,val isCreditOnServer: Boolean) : Partners.AbstractPartners {

    /**
     * Constructing the object is enough to launch the wall and register every callback.
     */
    init {
        configure()
    }
    override fun configure() {
        BitLabs.launchOfferWall(activity)
        BitLabs.getSurveys({ response ->
            Timber.tag("bitlabs").i("Surveys: %s", response)
            // On success, the first survey in the response, if there is one, is opened before
            // success is reported; the offer wall is open either way.
            response.firstOrNull()?.open(activity)
            listener.bitlabsSuccess()
            creditCallback.isPartnerOpen(true, "bitlabs")
        }) {
            Timber.tag("bitlabs").i("NULL -  Check BitLabs Logs Error = $it")
            listener.bitlabsFail()
            creditCallback.isPartnerOpen(false, "bitlabs")
        }
        // The reward listener is registered after the wall has been launched.
        BitLabs.setOnRewardListener { reward ->
            if (!isCreditOnServer){
                if (partner != null) {
                    // Rewards of zero or below are dropped.
                    if (reward >0){
                        // The second amount is always passed as 0.0.
                        creditCallback.getCredit(reward.toDouble(),0.0,partner)
                    }
                }
            }

        }
    }
}
