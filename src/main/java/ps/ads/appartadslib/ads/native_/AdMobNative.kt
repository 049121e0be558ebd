/*
 * Loads one AdMob native ad into one of two template views inside an inflated layout, then swaps
 * that layout into the given frame. The request is sent from init. When the ad arrives,
 * forNativeAd hides the unused template and fills the other with the ad on a white background.
 * onAdLoaded replaces the frame's contents and calls success. onAdFailedToLoad only logs and calls
 * fail, leaving the frame unchanged.
 */
package ps.ads.appartadslib.ads.native_

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions

import ps.ads.appartadslib.R

import timber.log.Timber

class AdMobNative(
        activity: Activity,
        id: String,
        frame: FrameLayout,
        isSmallType: Boolean,
        listener: NativeListener) {
    val id = id
    val activity = activity
    private val frame = frame
    /**
     * Inflated once with no parent. It is attached to the frame only after a successful load.
     */
    private val adView = LayoutInflater.from(activity).inflate(R.layout.admob_native_layout, null)
    private val backgroundColor = ColorDrawable(activity.getColor(com.google.android.ads.nativetemplates.R.color.gnt_white))
    private val adLoader = AdLoader.Builder(activity, id)
            .forNativeAd { nativeAd ->

                val styles = NativeTemplateStyle.Builder()
                        .withMainBackgroundColor(backgroundColor)
                        .build()

                // Both casts throw if either id is absent from the inflated layout or is not a
                // TemplateView.
                val small = adView.findViewById<View>(R.id.my_template_small) as TemplateView
                val medium = adView.findViewById<View>(R.id.my_template_medium) as TemplateView

                // Only one of the two templates is shown, depending on the requested size
                if (isSmallType) {
                    medium.visibility = View.GONE
                    small.apply {
                        setStyles(styles)
                        setNativeAd(nativeAd)
                    }

                } else {
                    small.visibility = View.GONE
                    medium.apply {
                        setStyles(styles)
                        setNativeAd(nativeAd)
                    }
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Timber.tag("Ads AdMob").i("fail $loadAdError")
                    listener.fail()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()

                    // Clearing first keeps the frame to this single child and also detaches adView
                    // from an earlier load, since adding a view that already has a parent throws.
                    frame.removeAllViews()
                    frame.addView(adView)
                    Timber.tag("Ads AdMob").i("success")
                    listener.success()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder()
                    .build())
            .build()

    /**
     * The loader property is declared above this block, so it is already built when the request is
     * sent.
     */
    init {
        adLoader.loadAd(AdRequest.Builder().build())
    }

    interface NativeListener {
        fun fail()
        fun success()
    }

}
