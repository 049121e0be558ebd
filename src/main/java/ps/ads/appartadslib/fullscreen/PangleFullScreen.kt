package ps.ads.appartadslib.fullscreen

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import timber.log.Timber

/**
 * Loads a full-screen video and shows it as soon as it loads. If the SDK has not initialised at
 * construction, nothing is loaded and failure is reported.
 */
class PangleFullScreen(val activity: Activity, private val placementId: String, val listener: PangleFullScreenListener) : AbstractFullScreen {

    private val fullScreenAdListener: TTAdNative.FullScreenVideoAdListener = object : TTAdNative.FullScreenVideoAdListener{
        override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
            Timber.i("Pangle onFullScreenVideoAdLoad")

            // The interaction listener is attached before showing so show, skip and close events
            // are logged and the show is reported. A null ad is neither shown nor reported.
            ttFullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
                override fun onAdShow() {
                    Timber.i("Pangle onAdShow")
                    listener.onPangleShown()

                }

                override fun onAdVideoBarClick() {
                    Timber.i("Pangle onAdVideoBarClick")

                }

                override fun onAdClose() {
                    Timber.i("Pangle onAdClose")

                }

                override fun onVideoComplete() {
                    Timber.i("Pangle onVideoComplete")

                }

                override fun onSkippedVideo() {
                    Timber.i("Pangle onSkippedVideo")

                }
            })

            ttFullScreenVideoAd?.showFullScreenVideoAd(activity)
        }

        override fun onFullScreenVideoCached() {
            Timber.i("Pangle onFullScreenVideoAdLoad")

        }

        override fun onError(code: Int, error: String?) {
            Timber.e("Pangle onError \ncode - $code  \nerror - $error")
            listener.onPangleFail()
        }
    }

    /**
     * Without a successful SDK init, construction reports failure; configureAndLoad can still be
     * called later.
     */
    init {
        if (TTAdSdk.isInitSuccess()){
            configureAndLoad()
        } else listener.onPangleFail()
    }

    override fun configureAndLoad() {
        //create AdSlot, set ad slot ID
        val adSlot = AdSlot.Builder()
                .setCodeId(placementId)
                .build()

        //create TTAdNative and load FullScreen Ad
        // Load results and errors arrive in fullScreenAdListener.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, fullScreenAdListener)

    }
}
