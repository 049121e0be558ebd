/*
 * Runs the app-open step of the ad waterfall. crawler picks the entries whose app-open priority
 * equals the current priority. Each match goes through removeAndAddAd and adChooser to a getter
 * for that network. Only getPangle starts a load: it builds a PangleAppOpen whose listener sends
 * the outcome to prioritizer. When nothing matches, prioritizer is called directly, with true only
 * when the priority is 8.
 */
package ps.ads.appartadslib.appopen

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import ps.ads.appartadslib.AbstractAds
import ps.ads.appartadslib.AdsBuilder
import ps.ads.appartadslib.AdsCallBack
import ps.ads.appartadslib.AdsGivers
import ps.ads.appartadslib.Ids
import ps.ads.appartadslib.PrioritizedAdsGiver
import timber.log.Timber

class AppOpen(private val adsCallBack: AdsCallBack, val activity: Activity, adsBuilder: AdsBuilder, ids: Ids) : AbstractAds(adsBuilder, ids) {

    /**
     * Set afresh by every crawler call, so a value left by an earlier call never carries over.
     */
    private var counter = 0

    /**
     * Pangle outcomes go to prioritizer: true once shown, false on load error.
     */
    private val pangleListener = object : PangleAppOpen.PangleAppOpenListener {
        override fun onPangleShown() {

            Timber.i("Pangle show AppOpenAds")
            prioritizer(true)
        }

        override fun onPangleFail() {
            Timber.i("Pangle failed while show AppOpenAds")
            prioritizer(false)
        }

    }

    /**
     * Matches are passed on in list order, so two entries at the same priority start two requests
     * in one call.
     */
    override fun crawler(bannersList: List<PrioritizedAdsGiver>, linearLayout: LinearLayout?, frameLayout: FrameLayout?, isSmallAdsSize: Boolean) {

        // Example: priority 8 with no matching entry gives counter 1 and then prioritizer(true).
        // Priority 3 with no match gives counter 0 and prioritizer(false). An empty list behaves
        // the same way.
        counter = if (priority == 8) {
            1
        } else 0

        var isAdFound = false

        bannersList.forEach {

            if (it.priority.appOpen == priority) {

                removeAndAddAd(it.ad)
                isAdFound = true
                Timber.i("trying to load ad with priority %s network - %s attempt - %s", priority, it.ad, counter)
            }

        }

        if (!isAdFound) {

            Timber.d("appOpen counter = %s", counter)
            when (counter) {

                1 -> {
                    prioritizer(true)
                    counter = -1
                }

                else -> {
                    prioritizer(false)
                }
            }
        }


    }

    /**
     * The View from adChooser is dropped. A load's outcome reaches prioritizer only through
     * pangleListener.
     */
    override fun removeAndAddAd(ads: AdsGivers) {


        adChooser(ads)
    }


    override fun getYandex(id: String): View? {
        return null
    }

    override fun getAppodeal(id: String): View? {
        return null

    }

    override fun getAdColony(id: String, placementId: String): View? {
        return null

    }

    override fun getAppLovin(): View? {
        return null
    }

    override fun getVungle(placementId: String): View? {
        return null

    }

    override fun getUnity(placementId: String): View? {
        return null
    }

    override fun getAdMob(id: String): View? {
        return null
    }

    override fun getTapJoy(placementId: String): View? {
        return null
    }

    override fun getHuawei(id: String): View? {
        return null
    }

    /**
     * Building the object is enough, because its init block checks the SDK, then loads and shows
     * the ad, reporting to pangleListener.
     */
    override fun getPangle(placementId: String): View? {

        PangleAppOpen(activity, placementId, pangleListener)

        return null
    }

    /**
     * Each network gets its app-open id from ids, except Appodeal, which gets the general app id,
     * and AppLovin, which gets none. Any unlisted value falls back to the TapJoy placement.
     */
    override fun adChooser(ads: AdsGivers): View? {
        return when (ads) {
            AdsGivers.YANDEX -> {
                getYandex(ids.yandexAppOpen)
            }
            AdsGivers.UNITY -> {
                getUnity(ids.unityAppOpen)
            }
            AdsGivers.APPODEAL -> {
                getAppodeal(ids.appodealId)
            }
            AdsGivers.ADCOLONY -> {
                getAdColony(ids.adColonyId, ids.adColonyAppOpen)
            }
            AdsGivers.APPLOVIN -> {
                getAppLovin()
            }
            AdsGivers.VUNGLE -> {
                getVungle(ids.vungleAppOpen)
            }
            AdsGivers.ADMOB -> {
                getAdMob(ids.adMobAppOpen)
            }
            AdsGivers.PANGLE -> {
                getPangle(ids.pangleAppOpen)
            }
            AdsGivers.TAPJOY -> {
                getTapJoy(ids.tapJoyAppOpenPlacement)
            }
            AdsGivers.HUAWEI -> {
                getHuawei(ids.huaweiAppOpen)
            }
            else -> {
                getTapJoy(ids.tapJoyAppOpenPlacement)
            }
        }
    }
}
