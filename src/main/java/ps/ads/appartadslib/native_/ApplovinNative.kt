/*
 * Loads an AppLovin MAX native ad into the given frame and reports the outcome through
 * NativeListener. load() creates the loader, attaches the listener object and starts the request.
 * The result arrives later in a callback, which is why load() itself returns null instead of a
 * view. On success, the frame's children are replaced by the delivered view before nativeSuccess()
 * is called.
 */
package ps.ads.appartadslib.native_

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

import timber.log.Timber

class ApplovinNative(val activity: Activity ,frameLayout: FrameLayout, val listener:NativeListener) {
    /**
     * Assigned only in load(); the listener reads it, so load() must run before any callback can
     * arrive.
     */
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    private var nativeAd: MaxAd? = null

   private val maxNativeAdListener = object :MaxNativeAdListener(){
        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
            Timber.i("success native loaded")
            // Clean up any pre-existing native ad to prevent memory leaks.
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd)
            }
            frameLayout.removeAllViews()
            frameLayout.addView(nativeAdView)
            listener.nativeSuccess()
            super.onNativeAdLoaded(nativeAdView, ad)
        }

        override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
            Timber.e(" fail load native - $error")
            listener.nativeFail()
            super.onNativeAdLoadFailed(adUnitId, error)
        }

        override fun onNativeAdClicked(ad: MaxAd?) {
            Timber.i(" click on native")
            super.onNativeAdClicked(ad)
        }
    }


      /**
       * Each call builds a new loader and overwrites the field, so the listener always refers to
       * the most recent loader.
       */
      fun load():View? {
          nativeAdLoader = MaxNativeAdLoader("123", activity)
          nativeAdLoader.setNativeAdListener(maxNativeAdListener)
          nativeAdLoader.loadAd()
          return null
    }

    interface NativeListener{
          fun nativeSuccess()
          fun nativeFail()
    }
}
