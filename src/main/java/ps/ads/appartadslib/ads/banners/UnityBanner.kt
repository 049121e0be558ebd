/*
 * Wraps a Unity Ads banner whose size comes from UnityBannerSize.getDynamicSize for the activity.
 * The request starts as soon as the object is built, and load(layout) only adds the already
 * requested view to a layout.
 */
package ps.ads.appartadslib.ads.banners

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

import ps.ads.appartadslib.banners.Banner

class UnityBanner(activity: Activity, placementId: String, listener: BannerView.Listener) : Banner {
    private val bannerSize = UnityBannerSize.getDynamicSize(activity)
    private val unityBanner = BannerView(activity, placementId, bannerSize)
    val listener = listener

    init {
        configureAndLoad()
    }

    fun getBanner(): View = unityBanner

    private fun configureAndLoad() {
        // The listener is set before load() so that every callback from this request reaches it.
        unityBanner.listener = listener
        unityBanner.load()
    }

    override fun load(layout: LinearLayout) {
        layout.addView(unityBanner)
    }
}
