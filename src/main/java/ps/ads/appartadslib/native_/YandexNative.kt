/*
 * Requests a Yandex native ad for nativeId with preferred size parameters and shows it in a
 * template NativeBannerView inside frame. load() attaches the listener and sends the prebuilt
 * request configuration. The load listener then either binds the ad and reports nativeSuccess, or
 * reports nativeFail. The loader, request configuration and banner view are all created once per
 * instance and reused on every call to load().
 */
package ps.ads.appartadslib.native_

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.template.NativeBannerView

import timber.log.Timber

class YandexNative(activity: Activity, nativeId: String, private val frame: FrameLayout,nativeListener: YandexNative.NativeListener){
   private val loader = NativeAdLoader(activity)
    /**
     * The parameters are passed to the request as string key–value pairs, so the sizes are given
     * as strings.
     */
    private val params = hashMapOf<String, String>().apply {
        put(
            "preferable-height",
          "123"
        )
        put(
            "preferable-width",
            "321"
        )
    }
    private val requestConfig = NativeAdRequestConfiguration.Builder(nativeId).setParameters(params)
        .build()
    /**
     * A single view is shared by every load, which is why onAdLoaded removes it before adding it
     * back.
     */
    val native = NativeBannerView(activity)
    val listener = object : NativeAdLoadListener {
        // The frame is left untouched, so any ad already shown stays visible.
        override fun onAdFailedToLoad(error: AdRequestError) {
            Timber.e("Yandex Fail loaded - $error")
            nativeListener.nativeFail()
        }

        override fun onAdLoaded(ad: NativeAd) {
           // Bind the ad to the view before the view goes into frame and success is reported. A
           // repeated load takes the view out of frame first, so it is added there once.
           native.setAd(ad)
            frame.removeView(native)
            frame.addView(native)
            nativeListener.nativeSuccess()
            Timber.i("Yandex Success load")
        }

    }
    /**
     * Returns null every time; the view reaches frame only through onAdLoaded.
     */
    fun load(): View? {
        with (loader) {
            this.setNativeAdLoadListener(listener)
            this.loadAd(requestConfig)

        }
        return null
    }
interface NativeListener {
    fun nativeSuccess()
    fun nativeFail()
}
}
