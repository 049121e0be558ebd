/*
 * Shows the Offertoro offer wall from the moment the object is built, and passes the wall's events
 * on. configure() registers offertoroListener on the OffersInit singleton and then shows the wall.
 * Opening the wall reports success to both listeners, and an init failure reports failure to both.
 * Credits are sent to getCredit unchanged, but only when crediting is not done on the server and
 * partner is set.
 */
package ps.ads.appartadslib.partners

import android.app.Activity

import com.offertoro.sdk.interfaces.OfferWallListener
import com.offertoro.sdk.sdk.OffersInit

import ps.ads.appartadslib.PartnersNetwork
import ps.ads.appartadslib.callbacks.IPartnersCredited

import timber.log.Timber

class Offertoro(val activity: Activity, val listener: OffertoroPartnerListener,
                val creditCallback: IPartnersCredited, val partner: PartnersNetwork?, val isCreditOnServer: Boolean) : Partners.AbstractPartners {

    override fun configure() {
        Timber.i("Offertoro one")
        // The listener is registered before showOfferWall, so events from that call are caught.
        OffersInit.getInstance().setOfferWallListener(offertoroListener)
        OffersInit.getInstance().showOfferWall(activity)
        Timber.i("Offertoro two")
    }
    val offertoroListener = object : OfferWallListener {
        override fun onOTOfferWallInitSuccess() {
            OffersInit.getInstance().getOTOfferWallCredits()
            Timber.i("Offertoro inited")
        }

        override fun onOTOfferWallInitFail(error: String?) {
            Timber.e("Offertoro init fail $error")
            listener.offertoroFail()
            creditCallback.isPartnerOpen(false, "offertoro")
        }

        override fun onOTOfferWallOpened() {
            Timber.i("Offertoro open")
            listener.offertoroSuccess()
            creditCallback.isPartnerOpen(true, "offertoro")
        }

        // Both the single credit and the running total are forwarded without change.
        override fun onOTOfferWallCredited(credits: Double, totalCredits: Double) {
            Timber.i("Offertoro credited")

            if (!isCreditOnServer) {
                if (partner != null) {
                    creditCallback.getCredit(credits, totalCredits, partner)
                }
            }
        }

        override fun onOTOfferWallClosed() {
            Timber.i("Offertoro closed")
        }

    }

    /**
     * This block must stay below offertoroListener, because Kotlin runs initializers in
     * declaration order. Placed earlier, it would call configure() before the listener field had
     * been assigned.
     */
    init {
        configure()
    }
}
