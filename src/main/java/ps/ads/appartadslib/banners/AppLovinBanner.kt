/*
 * Creates an AppLovin banner view, sizes it, wires its listeners and requests an ad during
 * construction; load only adds the view to a layout. Load results go to the caller's listener,
 * while display and hide events are just logged.
 */
package ps.ads.appartadslib.banners

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import timber.log.Timber

class AppLovinBanner(
    private val activity: Activity,
    private val loadListener: AppLovinAdLoadListener
) : Banner {


    override fun load(layout: LinearLayout) {
        layout.addView(banner)
    }

    val banner = AppLovinAdView(AppLovinAdSize.BANNER, activity)

    private val displayListener = object : AppLovinAdDisplayListener {
        override fun adDisplayed(ad: AppLovinAd?) {
            Timber.i("displayed")
        }

        override fun adHidden(ad: AppLovinAd?) {
            Timber.i("hidden")
        }

    }

    /**
     * Runs after banner and displayListener are set, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    init {

        configureAndLoad()
    }

    private fun configureAndLoad() {
        val params = LinearLayout.LayoutParams(getBannerWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        banner.layoutParams = params
        banner.setAdLoadListener(loadListener)
        banner.setAdDisplayListener(displayListener)

        banner.loadNextAd()

    }

    /**
     * Converts 320 dp to pixels; at density 2.0 this gives 640.
     */
    private fun getBannerWidth(): Int {
        val density = activity.resources.displayMetrics.density
        return (320 * density).toInt()

    }
}
