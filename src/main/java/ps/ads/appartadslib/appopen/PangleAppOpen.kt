/*
 * Loads a Pangle app-open ad as soon as the object is built, shows it, and reports the outcome to
 * the listener. The init block checks that the SDK started, and configureAndLoad requests the ad
 * with a timeout. The load callback then either reports failure or hands the ad to
 * showAdIfAvailable.
 */
package ps.ads.appartadslib.appopen

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppOpenAd
import timber.log.Timber

class PangleAppOpen(
    val activity: Activity,
    private val placementId: String,
    val listener: PangleAppOpenListener
) : AbstractFullScreen {

    interface PangleAppOpenListener {

        fun onPangleShown()
        fun onPangleFail()

    }

    /**
     * Must stay declared above init, because Kotlin runs initializers in textual order. Below it,
     * the callback would be uninitialised when configureAndLoad passes it.
     */
    private var loadCallback: TTAdNative.AppOpenAdListener = object : TTAdNative.AppOpenAdListener {
        override fun onError(code: Int, message: String) {
            Timber.e("Pangle error code $code \nmessage - $message")
            listener.onPangleFail()
        }

        override fun onAppOpenAdLoaded(appOpenAd: TTAppOpenAd) {
            showAdIfAvailable(appOpenAd)
        }
    }

    /**
     * If the SDK has not initialised, nothing loads and the listener hears a failure.
     */
    init {
        if (TTAdSdk.isInitSuccess()) {
            configureAndLoad()
        } else listener.onPangleFail()
    }

    override fun configureAndLoad() {

        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(placementId)
            .build()

        val ttAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        // The timeout is in milliseconds, and results arrive only through loadCallback.
        ttAdNative.loadAppOpenAd(adSlot, loadCallback, 5000) //5S
    }

    fun showAdIfAvailable(appOpenAd: TTAppOpenAd) {

        // The callbacks are left empty, so clicks, skips and the countdown reach no listener.
        appOpenAd.setOpenAdInteractionListener(object : TTAppOpenAd.AppOpenAdInteractionListener {
            override fun onAdClicked() {
            }

            override fun onAdShow() {
            }

            override fun onAdSkip() {
            }

            override fun onAdCountdownToZero() {
            }
        })

        // Shown is reported right after showing; a skip or countdown end closes the ad only.
        appOpenAd.showAppOpenAd(activity)
        listener.onPangleShown()

    }
}
