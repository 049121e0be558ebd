/*
 * Loads a muted Vungle MREC banner for nativeId and, once it is loaded, places it in frame. load()
 * starts the request with vungleLoadListener. That listener's onAdLoad checks canPlayAd, then
 * fetches the banner view with vunglePlayAdCallback, swaps it into frame and calls nativeSuccess.
 * Errors from loading or playback call nativeFail. If canPlayAd is false after a load, neither
 * listener method is called. A single load can report nativeSuccess twice, once on load and again
 * when the ad is viewed.
 */
package ps.ads.appartadslib.native_

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.vungle.warren.AdConfig.AdSize.VUNGLE_MREC
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.Banners
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.error.VungleException

import timber.log.Timber

class VungleNative(activity: Activity, private val nativeId: String, private val frame: FrameLayout, val listener: NativeListener) {
    fun load(): View? {
        // The size and mute flag set here must match the config used in onAdLoad, since both
        // describe the same placement.
        val config = BannerAdConfig()
        config.adSize = VUNGLE_MREC
        config.setMuted(true)
        Banners.loadBanner(nativeId,config,vungleLoadListener)
        return null
    }
    private val vungleLoadListener = object : LoadAdCallback {
        override fun onAdLoad(placementId: String?) {
            Timber.i("banner loaded ")
            // The check uses nativeId rather than the placementId passed to the callback.
            if (Banners.canPlayAd(nativeId,VUNGLE_MREC)){
                Timber.i("can play")
                val config = BannerAdConfig()
                config.adSize = VUNGLE_MREC
                config.setMuted(true)
                // vunglePlayAdCallback is passed here, so the playback events below belong to this
                // banner.
                val banner = Banners.getBanner(nativeId,config,vunglePlayAdCallback)
                // Any earlier banner is removed so that frame holds only the newest one.
                frame.removeAllViews()
                frame.addView(banner)
                listener.nativeSuccess()
            }


        }

        override fun onError(placementId: String?, exception: VungleException?) {
            Timber.e("banner not loaded, $exception placement $placementId")
            listener.nativeFail()
        }
    }
    private val vunglePlayAdCallback = object : PlayAdCallback {
        override fun onAdStart(id: String) {
            Timber.i("ad start")
        }

        override fun onAdEnd(placementId: String?, completed: Boolean, isCTAClicked: Boolean) {
            Timber.i("ad end complete")
        }

        override fun onAdEnd(placementId: String?) {
            Timber.i("ad end")

        }

        // Calls nativeSuccess a second time, after the one in onAdLoad.
        override fun onAdViewed(id: String) {
            Timber.i("ad viewed")
            listener.nativeSuccess()
        }

        override fun onAdClick(id: String) {
            Timber.i("ad click")
        }

        override fun onAdRewarded(placementId: String?) {
            Timber.i("ad rewarded")
        }

        override fun onAdLeftApplication(id: String) {
            Timber.i("ad left app")
        }

        override fun creativeId(creativeId: String) {
            Timber.i("creative id")
        }

        // A playback error reports nativeFail even when nativeSuccess has already been sent for
        // the same banner.
        override fun onError(id: String, exception: VungleException) {
            Timber.e("ad error - $exception")
            listener.nativeFail()
        }

    }

    interface NativeListener {
        fun nativeSuccess()
        fun nativeFail()
    }
}
