/*
 * Wraps Appodeal's banner view: construction enables 728x90 banners, registers the callbacks and
 * asks Appodeal to show, and load adds the view to a layout.
 */
package ps.ads.appartadslib.banners

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerCallbacks

class AppodealBanner(val activity: Activity, val listener: BannerCallbacks) : Banner {

    /**
     * Obtained from Appodeal, not created here.
     */
    private val appodealBanner = Appodeal.getBannerView(activity)

    init {
        configureAndLoad()
    }

    override fun load(layout: LinearLayout) {
        layout.addView(appodealBanner)
    }

    fun getBanner(): View {
        return appodealBanner
    }

    private fun configureAndLoad() {
        Appodeal.set728x90Banners(true)
        Appodeal.setBannerCallbacks(listener)
        Appodeal.show(activity, 64)
    }

}
