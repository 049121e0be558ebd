/*
 * Configures AdColony with the app id when built, then registers a reward listener and requests an
 * interstitial in the reward zone. A filled request reports success to the listener and shows the
 * ad at once; an unfilled one reports failure. The reward itself arrives separately through the
 * reward listener, which calls rewardDone.
 */
package ps.ads.appartadslib.reward

import android.app.Activity

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyRewardListener
import com.adcolony.sdk.AdColonyZone

import ps.ads.appartadslib.callbacks.RewardCallback

import timber.log.Timber

class AdColonyReward(
    activity: Activity,
    val listener: RewardListener,
    private val adColonyRewardCallback: RewardCallback,
    adColonyId: String,
    private val adColonyRewardId: String
) : AbstractReward(listener) {
    /**
     * This property initializer runs before the init block, so AdColony is configured before
     * configure requests an ad.
     */
    val adColony = AdColony.configure(activity, adColonyId)

    /**
     * Set on AdColony in configure before the request, so the reward callback is in place before
     * any ad can show.
     */
    private val adColonyListener =
        AdColonyRewardListener {
            Timber.i("adColony onReward")
            adColonyRewardCallback.rewardDone()
        }

    private val adColonyListenerInter = object : AdColonyInterstitialListener() {

        // Success is reported before show is called, so it means the request filled, not that the
        // ad was displayed.
        override fun onRequestFilled(ad: AdColonyInterstitial?) {

            listener.success("adcolony")

            Timber.i("adColony onReward")
            ad?.show()

        }

        override fun onRequestNotFilled(zone: AdColonyZone?) {
            super.onRequestNotFilled(zone)
            Timber.e("adColony onRequestFilled")
            listener.fail()
        }


        override fun onOpened(ad: AdColonyInterstitial?) {
            Timber.i("adColony onOpened")
            super.onOpened(ad)
        }

        override fun onClosed(ad: AdColonyInterstitial?) {
            Timber.i("adColony         override fun onClosed(ad: AdColonyInterstitial?) {\n")
            super.onClosed(ad)
        }

        override fun onIAPEvent(
            ad: AdColonyInterstitial?,
            product_id: String?,
            engagement_type: Int
        ) {
            Timber.i("adColony onIAPEvent")
            super.onIAPEvent(ad, product_id, engagement_type)
        }

        override fun onExpiring(ad: AdColonyInterstitial?) {
            Timber.i("adColony onExpiring")
            super.onExpiring(ad)
        }

        override fun onLeftApplication(ad: AdColonyInterstitial?) {
            Timber.i("adColony onLeftApplication")
            super.onLeftApplication(ad)
        }

        override fun onClicked(ad: AdColonyInterstitial?) {
            Timber.i("adColony onClicked")
            super.onClicked(ad)
        }
    }

    init {
        configure()
    }

    override fun configure() {
        AdColony.setRewardListener(adColonyListener)
        // The request result arrives on adColonyListenerInter.
        AdColony.requestInterstitial(adColonyRewardId, adColonyListenerInter)
    }

}
