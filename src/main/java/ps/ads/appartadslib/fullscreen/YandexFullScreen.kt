/*
 * Loads a Yandex interstitial on construction and shows it as soon as it loads. configureAndLoad
 * builds a plain request and sets the ad unit id and yandexListener on the shared fullscreen
 * object, then calls loadAd. The listener shows the ad on load, reports shown when it appears, and
 * reports failed when loading fails. Other events are only logged.
 */
package ps.ads.appartadslib.fullscreen

import android.app.Activity
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import timber.log.Timber

class YandexFullScreen(activity: Activity, private val id: String, val listener: YandexFullScreenListener) : AbstractFullScreen {

    /**
     * One ad object serves every load; each configureAndLoad call reconfigures it and loads again.
     */
    val fullscreen: InterstitialAd = InterstitialAd(activity)

    val yandexListener: InterstitialAdEventListener = object : InterstitialAdEventListener {
        override fun onAdLoaded() {
            Timber.i("loaded")
            fullscreen.show()

        }

        override fun onAdFailedToLoad(adRequestError: AdRequestError) {
            Timber.e("load failed $adRequestError")
            listener.onYandexFail()

        }

        override fun onAdShown() {
            Timber.i("shown")
            listener.onYandexShown()

        }

        override fun onAdDismissed() {
            Timber.i("dismiss")

        }

        override fun onAdClicked() {
            Timber.i("clicked")

        }

        override fun onLeftApplication() {
            Timber.i("left")

        }

        override fun onReturnedToApplication() {
            Timber.i("returned")

        }

        override fun onImpression(impressionData: ImpressionData?) {
            Timber.d("impression $impressionData")

        }
    }

    /**
     * Placed after both properties, because they initialise in declaration order and
     * configureAndLoad uses both.
     */
    init {
        configureAndLoad()
    }

    override fun configureAndLoad() { //load interstitial ads
        val adRequest = AdRequest.Builder().build()
        fullscreen.setAdUnitId(id)
        fullscreen.setInterstitialAdEventListener(yandexListener)
        fullscreen.loadAd(adRequest)
    }
}
