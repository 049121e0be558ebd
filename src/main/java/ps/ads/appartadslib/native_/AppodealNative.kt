/*
 * Starts caching an Appodeal native ad at construction and, when loading finishes, shows the first
 * returned ad in an app-wall view inside the layout. Callbacks are registered in init right after
 * caching begins. A load failure, an empty result and a show failure all call fail(). success()
 * comes from onNativeShown or from loadAndShow(). loadAndShow() does not load or show anything
 * itself: it only reports whether a native ad is already loaded.
 */
package ps.ads.appartadslib.native_

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.appodeal.ads.Appodeal
import com.appodeal.ads.NativeAd
import com.appodeal.ads.NativeCallbacks
import com.appodeal.ads.native_ad.views.NativeAdViewAppWall

import timber.log.Timber

class AppodealNative (val activity: Activity, val listener: NativeListener, val layout:FrameLayout)  {
    /**
     * Set in onNativeLoaded from getNativeAds(3); stays null until the first load completes.
     */
    var ads: List<NativeAd>? = null
    private val callback = object : NativeCallbacks {
        override fun onNativeLoaded() {
            Timber.e("Appodeal onNativeLoaded")
            // The list is read once the ads are cached; an empty or null list leads to fail().
            ads = Appodeal.getNativeAds(3)
            if (ads != null && !ads!!.isEmpty()) {
                // Only the first ad in the list is displayed, and it is added without clearing the
                // layout first.
                val nativeAdView: View = NativeAdViewAppWall(activity , ads!![0])
                layout.addView(nativeAdView)
            }
            else {
                Timber.e("List<NativeAd> is not initialize")
                listener.fail()
            }
        }

        override fun onNativeFailedToLoad() {
            Timber.e("Appodeal onNativeFailedToLoad")
            listener.fail()
        }
        override fun onNativeShown(nativeAd: NativeAd) {
            Timber.i("Appodeal onNativeShown")
            listener.success()
        }

        override fun onNativeShowFailed(nativeAd: NativeAd) {
            Timber.i("Appodeal onNativeShowFailed $nativeAd")
            listener.fail()
        }

        override fun onNativeClicked(nativeAd: NativeAd) {
            Timber.i("Appodeal onNativeClicked")
        }

        override fun onNativeExpired() {
            Timber.i("Appodeal onNativeExpired")

        }
    }
    init {
        Appodeal.cache(activity, Appodeal.NATIVE)
        Appodeal.setNativeCallbacks(callback)
    }
    /**
     * Gives an immediate answer based on Appodeal's loaded state; it does not touch the layout or
     * the ads list.
     */
    fun loadAndShow(){
        if (Appodeal.isLoaded(Appodeal.NATIVE)){
            listener.success()
        }
        else listener.fail()
    }

    interface NativeListener{
        fun success()
        fun fail()
    }
}
