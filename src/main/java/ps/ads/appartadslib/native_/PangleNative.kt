/*
 * Loads one Pangle feed ad for a placement and renders it into a supplied frame. load sends an
 * asynchronous feed request through TTAdSdk and returns null at once, and the outcome arrives in
 * the FeedAdListener callbacks. On success, the first ad of the list is bound into an inflated
 * layout and added to the frame before nativeSuccess fires. An error goes straight to nativeFail.
 */
package ps.ads.appartadslib.native_

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd

import ps.ads.appartadslib.R

import timber.log.Timber

class PangleNative(
    val activity: Activity,
    private val placementId: String,
    val frame: FrameLayout,
    val listener: PangleNative.NativeListener
) {

    /**
     * Returns null in every case, so callers learn the outcome only from the listener and the
     * frame.
     */
    fun load() : View? {
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(
            AdSlot.Builder().setCodeId(placementId).build(),
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String) {
                    Timber.i("Pangle onError \ncode - $code \nerror - $message")
                    listener.nativeFail()
                }

                override fun onFeedAdLoad(ttFeedAd: List<TTFeedAd>) {
                    Timber.i( "Pangle onFeedAdLoad")
                    // The view is attached before nativeSuccess, so a listener that inspects the
                    // frame already finds the new ad in it.
                    findADView(activity,ttFeedAd[0])
                    listener.nativeSuccess()
                }
            }
        )
        return null
    }

    private fun findADView(mContext: Context, ad: TTFeedAd) {
        // Inflated with a null root, so the view stays detached until frame.addView at the end of
        // this method.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.native_layout, null)
        val mTitle = view.findViewById<TextView>(R.id.ad_title)
        val mDesc = view.findViewById<TextView>(R.id.ad_desc)
        val mIcon = view.findViewById<ImageView>(R.id.ad_icon)
        val mBtn = view.findViewById<Button>(R.id.creative_btn)
        val mImg = view.findViewById<ImageView>(R.id.ad_image)
        val mAdVideo = view.findViewById<FrameLayout>(R.id.ad_video)
        mTitle.text = ad.title
        mDesc.text = ad.description
        val icon = ad.icon
        // Without a valid icon, the ImageView keeps whatever the layout defines.
        if (icon != null && icon.isValid) {
            Glide.with(mContext).load(icon.imageUrl).into(mIcon)
        }
        if (ad.buttonText != null) {
            mBtn.text = ad.buttonText
        } else {
            // Fallback label used when the SDK supplies no button text.
            mBtn.text = "view"
        }
        // image modes 3 and 33 show the first image of the list
        if ((ad.imageMode == 3 || ad.imageMode == 33) && ad.imageList != null) {
            if (!ad.imageList.isEmpty()) {
                val image = ad.imageList[0]
                if (image != null && image.isValid) {
                    Glide.with(mContext).load(image.imageUrl).into(mImg)
                }
            }
        }

        frame.addView(view)
    }

    /**
     * Callback contract used by Native, where each handler forwards success or failure to its
     * prioritizer.
     */
    interface NativeListener {
        fun nativeSuccess()
        fun nativeFail()
    }

}
