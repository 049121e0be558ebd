/*
 * Builds a Huawei banner view, sets its ad id, size, listener and refresh interval, and loads it
 * in the init block; load attaches the view to a layout. The internal AdListener logs every event
 * and forwards only load success and failure to the caller's HuaweiBannerListener.
 */
package ps.ads.appartadslib.banners

import android.app.Activity
import android.widget.LinearLayout
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize
import com.huawei.hms.ads.banner.BannerView
import timber.log.Timber

/**
 * The request is made on construction; the listener gets the result.
 */
class HuaweiBanner(val activity: Activity, val placementId: String, val listener: HuaweiBannerListener) : Banner {
    val bannerView = BannerView(activity)

    /**
     * Declared above init so it is already set when configureAndLoad assigns it.
     */
    private val adListener = object : AdListener() {
        override fun onAdLoaded() {
            // The banner ad is loaded.
            Timber.i("Huawei onAdLoaded")
            listener.success()
        }

        // errorCode is not forwarded; the caller learns only that loading failed.
        override fun onAdFailed(errorCode: Int) {
            Timber.i("Huawei onAdFailed")
            listener.fail()
        }

        override fun onAdOpened() {
            Timber.i("Huawei onAdOpened")
        }

        override fun onAdClicked() {
            Timber.i("Huawei onAdClicked")
        }

        override fun onAdLeave() {
            Timber.i("Huawei onAdLeave")
        }

        override fun onAdClosed() {
            Timber.i("Huawei onAdClosed")
        }
    }

    init {

        configureAndLoad()

    }

    private fun configureAndLoad() {
        bannerView.run {
            adId = placementId
            bannerAdSize = BannerAdSize.BANNER_SIZE_360_57
            // The qualifier selects this class's listener, since inside run a bare adListener
            // means the view's own property.
            adListener = this@HuaweiBanner.adListener
            setBannerRefresh(60)
            val param = AdParam.Builder().build()
            loadAd(param)

        }

    }

    override fun load(layout: LinearLayout) {
        layout.addView(bannerView)
    }

    interface HuaweiBannerListener {
        fun success()
        fun fail()
    }
}
