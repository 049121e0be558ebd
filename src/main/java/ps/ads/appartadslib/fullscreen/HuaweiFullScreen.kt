/*
 * Requests an interstitial when constructed and shows it as soon as it loads. The init block calls
 * configureAndLoad, which sets the ad unit id and adListener before loadAd. onAdLoaded then shows
 * the ad and reports success, and a failed load reports failure.
 */
package ps.ads.appartadslib.fullscreen

import android.app.Activity
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.InterstitialAd
import timber.log.Timber

class HuaweiFullScreen(val activity: Activity, val id: String, val listener: HuaweiFullScreenListener) : AbstractFullScreen {

    private var interstitialAd = InterstitialAd(activity)

    private val adListener: AdListener = object : AdListener() {

        override fun onAdLoaded() {
            Timber.i("Huawei onAdLoaded")

            // Success is reported right after show is called, not when the ad opens. A load
            // callback with no loaded ad counts as failure.
            if (interstitialAd.isLoaded) {
                interstitialAd.show(activity)
                listener.huaweiSuccess()
            } else
                listener.huaweiFail()

        }

        override fun onAdFailed(errorCode: Int) {
            Timber.i("Huawei onAdFailed")
            listener.huaweiFail()

        }

        override fun onAdOpened() {
            Timber.i("Huawei onAdOpened")

        }

        override fun onAdClicked() {
            Timber.i("Huawei onAdClicked")

        }

        override fun onAdLeave() {
            Timber.i("Huawei onAdLeave")

        }

        override fun onAdClosed() {
            Timber.i("Huawei onAdClosed")

        }
    }

    init {
        configureAndLoad()
    }

    override fun configureAndLoad() {
        interstitialAd.adId = id
        interstitialAd.adListener = adListener

        val param = AdParam.Builder().build()
        interstitialAd.loadAd(param)
    }

    interface HuaweiFullScreenListener {
        fun huaweiSuccess()
        fun huaweiFail()
    }
}
