/*
 * Sets up offer-wall partners for an activity on top of the library's AbstractPartners base class.
 * addPartners hands each request to partnerChooser. Each get method builds a partner object with
 * this class's activity, one of its logging listeners and the caller's credit settings. The
 * partner objects are not kept; the Bitlabs and Offertoro classes do all their work in their
 * constructors and SDK callbacks. The four listeners here only log success or failure.
 */
package ps.ads.appartadslib.partners

import android.app.Activity

import ps.ads.appartadslib.AdsBuilder
import ps.ads.appartadslib.Ids
import ps.ads.appartadslib.PartnersNetwork
import ps.ads.appartadslib.callbacks.IPartnersCredited

import timber.log.Timber

/**
 * The superclass is written with its full package name because the nested interface below has the
 * same simple name.
 */
class Partners(val activity: Activity, adsBuilder: AdsBuilder,ids: Ids) : ps.ads.appartadslib.AbstractPartners(adsBuilder, ids){
    /**
     * The interface Bitlabs and Offertoro implement; both call configure() from their init blocks.
     */
    interface AbstractPartners {
        fun configure()
    }
    override fun addPartners(partner: PartnersNetwork, creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        // Every argument is passed to partnerChooser unchanged.
        partnerChooser(partner, creditCallback, isCreditOnServer)
    }

    override fun getOffertoro(
        creditCallback: IPartnersCredited,
        partner: PartnersNetwork,
        isCreditOnServer: Boolean) {
        // The new object is discarded; constructing it opens the wall and registers callbacks, and
        // creditCallback receives the results.
        Offertoro(activity, listener = offertoroListener, creditCallback, partner,isCreditOnServer)

    }

    override fun getTapJoy(
        creditCallback: IPartnersCredited,
        partner: PartnersNetwork,
        placementId: String,
        isCreditOnServer: Boolean) {
        // placementId is passed through only for this partner.
        TapJoyPartner(activity, tapJoyListener, placementId, creditCallback, partner,isCreditOnServer)

    }

    override fun getBitlabs(
        creditCallback: IPartnersCredited,
        partner: PartnersNetwork,
        isCreditOnServer: Boolean) {
        Bitlabs(activity, bitlabsListener, creditCallback, partner,isCreditOnServer)

    }

    override fun getPollFish(creditCallback: IPartnersCredited, partner: PartnersNetwork,isCreditOnServer: Boolean) {
        Pollfish(activity, pollfishListener, creditCallback, partner,isCreditOnServer)
    }
    /**
     * These listeners only log; open state and credits reach the caller through creditCallback
     * instead.
     */
    private val offertoroListener = object : OffertoroPartnerListener {
        override fun offertoroSuccess() {
            Timber.i("Offertoro success")
        }

        override fun offertoroFail() {
            Timber.e("Offertoro fail")
        }
    }
    private val bitlabsListener = object : BitlabsPartnerListener {
        override fun bitlabsSuccess() {
            Timber.i("Bitlabs success")
        }

        override fun bitlabsFail() {
            Timber.e("Bitlabs fail")
        }
    }
    private val pollfishListener = object : PollfishPartnerListener {
        override fun pollfishSuccess() {
            Timber.i("Pollfish success")
        }

        override fun pollfishFail() {
            Timber.e("Pollfish fail")
        }
    }

    private val tapJoyListener = object : TapJoyPartnerListener {
        override fun tapJoySuccess() {
            Timber.i("TapJoy success")
        }

        override fun tapJoyFail() {
            Timber.e("TapJoy fail")
        }
    }


}
