/*
 * Builds an AdMob banner view and starts loading it as soon as the object is constructed, so
 * callers only attach it to a layout through load. Load outcomes reach the listener passed in.
 */
package ps.ads.appartadslib.banners

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdMobBanner(activity: Activity, val adMobBannerId: String, val listener: AdListener) :
    Banner {

    private val adMobBanner: AdView = AdView(activity)
    private val adRequest = AdRequest.Builder().build()

    init {
        configureAndLoad()
    }


    private fun configureAndLoad() {

        adMobBanner.run {

            adUnitId = adMobBannerId
            adSize = AdSize.BANNER
            adListener = listener
            // The unit id, size and listener are set before loadAd so they apply to this request.
            loadAd(adRequest)

        }

    }

    /**
     * Exposes the same AdView that load adds, for callers placing it themselves.
     */
    val banner: View
        get() = adMobBanner

    override fun load(layout: LinearLayout) {
        layout.addView(adMobBanner)
    }


}
