/*
 * Wraps a fixed 320x50 Yandex banner view. Building the object sets the ad unit, size and event
 * listener and starts the request. load(layout) then adds the view to a layout, and load results
 * arrive through the supplied BannerAdEventListener.
 */
package ps.ads.appartadslib.ads.banners

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest

import ps.ads.appartadslib.banners.Banner

class YandexBanner(
    activity: Activity,
    bannerId: String,
    eventListener: BannerAdEventListener
) : Banner {
    private val yandexBanner = BannerAdView(activity)
    private val bannerId = bannerId
    private val adRequest = AdRequest.Builder().build()
    private val eventListener = eventListener

    init {
        configureAndLoad()
    }

    fun getBanner(): View = yandexBanner

    private fun configureAndLoad() {
        // The ad unit, size and listener are all set before loadAd, so the request uses them and
        // its events reach the caller.
        yandexBanner.apply {
            setAdUnitId(bannerId)
            setAdSize(AdSize.BANNER_320x50)
            setBannerAdEventListener(eventListener)
            loadAd(adRequest)
        }
    }

    override fun load(layout: LinearLayout) {
        layout.addView(yandexBanner)
    }
}
