/*
 * Loads Huawei native ads for placementId as soon as the object is built and displays one in a
 * NativeView inflated from huawei_native_layout. init builds a first loader and inflates the view.
 * configAndLoad() then rebuilds the loader with two listeners: a loaded-ad listener that stores
 * the ad, and an AdListener that reports the outcome. On onAdLoaded, nativeSuccess() is called.
 * initNativeAdView then binds the stored ad's title, media, source and call-to-action into the
 * view and swaps it into the frame.
 */
package ps.ads.appartadslib.native_

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.huawei.hms.ads.nativead.NativeView

import ps.ads.appartadslib.R

import timber.log.Timber

class HuaweiNative(val activity: Activity, private val placementId:String, private val frame: FrameLayout,val listener:NativeListener) {
    val builder: NativeAdLoader.Builder
    private var nativeAd :NativeAd?= null
    private lateinit var nativeAdLoader: NativeAdLoader
    private lateinit var nativeView: NativeView


    init {
        // The builder is kept as a field so configAndLoad() can add listeners to this same builder
        // afterwards.
        builder = NativeAdLoader.Builder(activity, placementId)

        nativeAdLoader = builder.build()
        // Inflated once with no parent; the same view instance is refilled and reattached on every
        // onAdLoaded.
        nativeView = LayoutInflater.from(activity).inflate(R.layout.huawei_native_layout, null) as NativeView
        configAndLoad()
    }

    private fun configAndLoad() {
        // This stores the ad that onAdLoaded later reads. The view setup depends on this having
        // run first. The loader is built again so that it carries both listeners.
        nativeAdLoader = builder.setNativeAdLoadedListener { ad ->
            nativeAd = ad
            Timber.i("Huawei ad is successfully loaded")
        }
            .setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    listener.nativeSuccess()
                    // Reads the ad saved by the loaded-ad listener; nativeSuccess() has already
                    // run before the view is filled and attached.
                    initNativeAdView(nativeAd, nativeView)
                    Timber.i("Huawei onAdLoaded")
                }

                override fun onAdFailed(errorCode: Int) {
                    listener.nativeFail()
                    Timber.i("Huawei onAdFailed")
                }
            }).build()
        // Asks for five ads with default AdParam settings; each ad delivered to the loaded-ad
        // listener overwrites nativeAd, so whichever was stored last is the one shown.
        nativeAdLoader.loadAds(AdParam.Builder().build(), 5)
    }
    private  fun initNativeAdView(nativeAd: NativeAd?, nativeView: NativeView) {
        nativeView.titleView = nativeView.findViewById(R.id.ad_title)
        (nativeView.titleView as TextView).text = nativeAd!!.title
        nativeView.mediaView = nativeView.findViewById(R.id.ad_media)
        nativeView.mediaView.setMediaContent(nativeAd.mediaContent)
        nativeView.adSourceView = nativeView.findViewById(R.id.ad_source)
        nativeView.callToActionView = nativeView.findViewById(R.id.ad_call_to_action)
        if (null != nativeAd.adSource) {
            (nativeView.adSourceView as TextView).text = nativeAd.adSource
        }
        // INVISIBLE rather than GONE keeps the source and call-to-action slots taking up space
        // when the ad lacks that field.
        nativeView.adSourceView.visibility = if (null != nativeAd.adSource) View.VISIBLE else View.INVISIBLE
        if (null != nativeAd.callToAction) {
            (nativeView.callToActionView as Button).text = nativeAd.callToAction
        }
        nativeView.callToActionView.visibility = if (null == nativeAd.callToAction) View.INVISIBLE else View.VISIBLE
        // Called only after every asset view has been assigned and filled.
        nativeView.setNativeAd(nativeAd)

        // Clearing first leaves the frame holding just this view, even after repeated loads.
        frame.removeAllViews()
        frame.addView(nativeView)
    }

    interface NativeListener{
        fun nativeSuccess()
        fun nativeFail()
    }
}
