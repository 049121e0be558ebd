/*
 * Requests a Vungle banner for a placement as soon as the object is built. The outcome goes to the
 * given VungleBannerListener through a load callback, and the caller acts on success or fail.
 */
package ps.ads.appartadslib.ads.banners

import android.widget.LinearLayout

import com.vungle.warren.AdConfig
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.Banners
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.error.VungleException

import ps.ads.appartadslib.banners.Banner

import timber.log.Timber

class VungleBanner(
        listener: VungleBannerListener,
        placement: String,
        view: LinearLayout) : Banner {

    val listener = listener
    private val placement = placement
    val view = view
    private val adConfig = BannerAdConfig().apply {
        adSize = AdConfig.AdSize.BANNER
    }
    private val vungleBannerLoadAdCallback = object : LoadAdCallback {
        override fun onAdLoad(placementId: String?) {
            Timber.i("banner loaded ")
            // Success is reported only if the loaded banner can also be played for this placement
            // at BANNER size. If that check is false, neither success nor fail is called.
            if (Banners.canPlayAd(placement, AdConfig.AdSize.BANNER)) {
                Timber.i("can play")
                listener.success()
            }
        }

        override fun onError(placementId: String?, exception: VungleException?) {
            Timber.e("banner not loaded, $exception placement $placementId")
            // Any load error is logged with the exception and the placement id, then reported as
            // fail.
            listener.fail()
        }
    }

    /**
     * This block must stay below the callback property: Kotlin runs initializers in declaration
     * order, so the callback would otherwise still be null here.
     */
    init {
        Banners.loadBanner(placement, AdConfig.AdSize.BANNER, vungleBannerLoadAdCallback)
    }

    override fun load(layout: LinearLayout) {
    }
}
