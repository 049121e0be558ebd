package ps.ads.appartadslib

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import timber.log.Timber

abstract class AbstractAds(
    private val adsBuilder: AbstractAdsBuilder,
    val ids: Ids,
) {

    /**
     * Stays in the range 1..8. It resets to 1 after a successful load and advances by one on each
     * failure.
     */
    internal var priority = 1

    abstract fun crawler(
        bannersList: List<PrioritizedAdsGiver>,
        linearLayout: LinearLayout?,
        frameLayout: FrameLayout?,
        isSmallAdsSize: Boolean,
    )

    abstract fun adChooser(ads: AdsGivers): View?

    abstract fun getYandex(id: String): View?
    abstract fun getAppLovin(): View?
    abstract fun getPangle(placementId: String): View?
    abstract fun getVungle(placementId: String): View?
    abstract fun getAppodeal(id: String): View?
    abstract fun getAdMob(id: String): View?
    abstract fun getAdColony(id: String, placementId: String): View?
    abstract fun removeAndAddAd(ads: AdsGivers)
    abstract fun getUnity(placementId: String): View?
    abstract fun getTapJoy(placementId: String): View?
    abstract fun getHuawei(id: String): View?

    /**
     * to get Linear view ads by giving linear view to be injected to it
     */
    fun init(linearLayout: LinearLayout) {
        // No frame layout is passed, so the size flag is always false for linear layouts.
        crawler(adsBuilder.ads, linearLayout, null, false)
    }

    /**
     * to get frame view ads by giving frame view to be injected to it
     */
    fun init(frameLayout: FrameLayout, isSmallType: Boolean) {
        crawler(adsBuilder.ads, null, frameLayout, isSmallType)
    }

    /**
     * to get view ads in general to be injected in application overlay
     */
    fun init() {
        crawler(adsBuilder.ads, null, null, false)
    }

    /**
     * to check priority order for not linear nor frame views
     * @param isLoaded
     */
    protected fun prioritizer(isLoaded: Boolean) {
        Timber.d("crawler Priority in prioritizer - %s", priority)
        // A successful load resets priority, so the next load starts again from the first variant.
        if (isLoaded) {
            priority = 1
        } else {
            // up to 8 backup variants are tried before starting over
            if (priority < 8) {
                // init() runs crawler again with the advanced priority. The shared priority means
                // callers should not interleave overloads.
                priority++
                init()
            } else {
                // After the eighth failure it wraps back to 1, so a run of failures keeps cycling
                // through the variants.
                priority = 1
                init()
            }
        }
    }

    /**
     * to check priority order for linear view
     * @param isLoaded
     * @param linearLayout: linear layout to inflate ads into
     */
    protected fun prioritizer(isLoaded: Boolean, linearLayout: LinearLayout?) {
        if (isLoaded) {
            priority = 1
        } else {
            if (priority < 8) {
                // linearLayout!! throws NullPointerException on failure if this overload gets a
                // null layout.
                priority++
                init(linearLayout!!)
            } else {
                priority = 1
                init(linearLayout!!)
            }
        }
    }

    /**
     * to check priority order for frame view
     * @param isLoaded
     * @param frameLayout: frame layout to inflate ads into
     * @param isSmallAdsSize: which ads size to choose
     */
    protected fun prioritizer(isLoaded: Boolean, frameLayout: FrameLayout?, isSmallAdsSize: Boolean) {
        if (isLoaded) {
            priority = 1
        } else {
            if (priority < 8) {
                // The size flag is passed again so every retry asks for the same ad size.
                priority++
                init(frameLayout!!, isSmallAdsSize)
            } else {
                priority = 1
                init(frameLayout!!, isSmallAdsSize)
            }
        }
    }

}
