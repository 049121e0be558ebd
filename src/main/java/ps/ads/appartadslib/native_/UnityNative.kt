/*
 * Shows a Unity Ads banner of dynamic size inside a FrameLayout supplied by the caller, and
 * reports the result through NativeListener. The banner view is built when the object is
 * constructed. load() attaches the listener, starts the request and puts the view into the frame
 * straight away. When the SDK reports a loaded banner, the frame is cleared and the banner is
 * added again before nativeSuccess is called. A failure only logs and calls nativeFail.
 */
package ps.ads.appartadslib.native_

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

import timber.log.Timber

class UnityNative (activity: Activity, private val nativeId: String, val frame: FrameLayout, val listener: NativeListener) {
    /**
     * The size is worked out from the activity, and the banner is created with it once per
     * instance.
     */
    private val bannerSize = UnityBannerSize.getDynamicSize(activity)
    private val unityBanner = BannerView(activity, nativeId, bannerSize)
    /**
     * Always returns null; the caller learns of the outcome only through NativeListener.
     */
    fun load(): View? {
        // The listener must be attached before load() so that the SDK's callbacks reach it.
        unityBanner.listener = unityBannerListener
        unityBanner.load()
        // The view goes into the frame before loading ends, so the frame holds the banner even
        // while nothing has loaded.
        frame.addView(unityBanner)
        return null
    }

    private val unityBannerListener = object : BannerView.Listener() {
        override fun onBannerLoaded(bannerAdView: BannerView) {
            super.onBannerLoaded(bannerAdView)
            // Clearing first matters because the banner was already added in load(), and Android's
            // addView throws if the view still has a parent.
            frame.removeAllViewsInLayout()
            Timber.tag("Ads UnityNative").i("loaded")
            frame.addView(bannerAdView)
            listener.nativeSuccess()

        }

        override fun onBannerClick(bannerAdView: BannerView?) {
            super.onBannerClick(bannerAdView)
            Timber.tag("Ads UnityNative").i("clicked")
        }

        // Leaves the frame as it is, so a banner that is already attached stays in place.
        override fun onBannerFailedToLoad(
            bannerAdView: BannerView?,
            errorInfo: BannerErrorInfo?
        ) {
            super.onBannerFailedToLoad(bannerAdView, errorInfo)
            Timber.tag("Ads UnityNative").i("failed to load %s", errorInfo?.errorMessage)
            listener.nativeFail()
        }

        override fun onBannerLeftApplication(bannerAdView: BannerView?) {
            super.onBannerLeftApplication(bannerAdView)
            Timber.tag("Ads UnityNative").i("left from App")
        }

    }

    interface NativeListener {
        fun nativeSuccess()
        fun nativeFail()
    }
}
