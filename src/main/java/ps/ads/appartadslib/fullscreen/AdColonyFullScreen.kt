/*
 * Requests one AdColony interstitial as soon as an object is built. The SDK is configured with the
 * app id, the zone named by placementId is requested, and the listener reports a fill or a no-fill
 * to the caller's AdColonyFullScreenListener. Property initializers run in declaration order
 * before the init block, so configuration and the listener exist before the request starts.
 */
package ps.ads.appartadslib.fullscreen

import android.app.Activity

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone

import timber.log.Timber

class AdColonyFullScreen(
    activity: Activity,
    id: String,
    private val placementId: String,
    private val listener: AdColonyFullScreenListener
) : AbstractFullScreen {

    /**
     * Configured once per object; the value is held, but the request below goes through the static
     * AdColony calls.
     */
    private val adColony = AdColony.configure(activity, id)

    private val adColonyInterstitialListener = object : AdColonyInterstitialListener() {

        override fun onRequestFilled(ad: AdColonyInterstitial?) {
            Timber.i("adColony onRequestFilled")
            listener.adColonySuccess()
            // Success is reported before the show, so with a null ad it counts as a success
            // although nothing appears.
            ad?.show()
        }


        override fun onRequestNotFilled(zone: AdColonyZone?) {
            Timber.e("adColony onRequestNotFilled")
            listener.adColonyFail()
            super.onRequestNotFilled(zone)
        }

        override fun onOpened(ad: AdColonyInterstitial?) {
            Timber.i("adColony onOpened")
            super.onOpened(ad)
        }

        override fun onClosed(ad: AdColonyInterstitial?) {
            Timber.i("adColony onClosed")
            super.onClosed(ad)
        }

        override fun onIAPEvent(ad: AdColonyInterstitial?, product_id: String?, engagement_type: Int) {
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


    override fun configureAndLoad() {
        AdColony.requestInterstitial(placementId, adColonyInterstitialListener)
    }

    init {
        configureAndLoad()
    }
}
