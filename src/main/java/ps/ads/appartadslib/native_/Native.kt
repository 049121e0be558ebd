/*
 * Drives native ad loading for one container by matching the inherited priority against a list of
 * prioritized ad givers and starting a load on each network that matches. crawler stores the
 * target frame and size flag, then either dispatches through removeAndAddAd and adChooser to a
 * per-network getter, or, when nothing matches, reports failure to the inherited prioritizer.
 * Every network getter builds its loader around the shared frameLayout and a dedicated listener.
 * Each listener's success and failure callbacks call prioritizer with true or false. crawler must
 * run before any getter or listener, because frameLayout is lateinit and is only assigned there.
 */
package ps.ads.appartadslib.native_

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import ps.ads.appartadslib.AbstractAds
import ps.ads.appartadslib.AdsBuilder
import ps.ads.appartadslib.AdsGivers
import ps.ads.appartadslib.Ids
import ps.ads.appartadslib.PrioritizedAdsGiver
import ps.ads.appartadslib.ads.native_.AdMobNative

import timber.log.Timber

/**
 * activity is handed to every network loader, and ids supplies the per-network keys that adChooser
 * reads.
 */
class Native(val activity: Activity,adsBuilder: AdsBuilder,ids: Ids) : AbstractAds(adsBuilder,ids) {

    /**
     * Kept across calls to crawler, so it counts over successive passes rather than restarting on
     * each call.
     */
    private var counter = 0
    /**
     * Assigned on every crawler call and read by each getter and listener, which throw an
     * uninitialized-property error if reached before crawler.
     */
    private lateinit var frameLayout: FrameLayout
    /**
     * Forwarded to AdMobNative and passed back to prioritizer from every listener; the other
     * loaders do not receive it.
     */
    private var isSmallType = false;

    override fun crawler(bannersList: List<PrioritizedAdsGiver>, linearLayout: LinearLayout?, frame: FrameLayout?, isSmallAdsSize: Boolean) {
        // The non-null assertion throws a NullPointerException when frame is null, and
        // linearLayout is not used by this class.
        frameLayout  = frame!!
        isSmallType = isSmallAdsSize

        // count the attempts made at priority 8
        if (priority == 8) {
            counter++
        }
        Timber.d("native priority = %s", priority)
        // isAdFound records whether any giver in bannersList matched the current priority.
        var isAdFound = false
        for (i in bannersList) {
            // Several givers may share one priority; each of them starts its own load, and each of
            // their callbacks later calls prioritizer.
            if (i.priority.native == priority) {
                isAdFound = true
                removeAndAddAd(i.ad)
                Timber.i("trying to load ad with priority %s network - %s attempt - %s", priority, i.ad, counter)
            }
        }
        if (!isAdFound) {
            Timber.d("native counter = %s", counter)
            // With counter at 0 or 1, control goes back to prioritizer with a failure flag and the
            // incoming frame.
            if (counter < 2) {
                prioritizer(false,frame,isSmallType)
            } else {
                // Once attempts are exhausted, any earlier ad is cleared from the container, and
                // prioritizer is not called on this branch.
                frameLayout.removeAllViews()
                // Set to -1 rather than 0. For example, from -1 three more passes at priority 8
                // raise it to 0, 1 and then 2, so the next clearing needs three further attempts.
                counter = -1
            }
        }
    }

    override fun removeAndAddAd(ads: AdsGivers) {
        // The View that adChooser returns is discarded here; results reach the screen through the
        // frame and the listener callbacks.
        adChooser(ads)
    }

    /**
     * The listener objects below share one pattern: success calls prioritizer(true) and failure
     * calls prioritizer(false), both with the stored frame and size flag.
     */
    private val adMobEventListener = object : AdMobNative.NativeListener {
        override fun success() {
            Timber.i("Admob native successfully loaded")
            prioritizer(true,frameLayout,isSmallType)
        }

        override fun fail() {
            Timber.e( "Admob native error")
            prioritizer(false,frameLayout,isSmallType)
        }
    }

    override fun getAdMob(id: String): View? {
        // The loader is constructed only for its side effects and is not kept, so this getter
        // always returns null.
        AdMobNative(activity,id,frameLayout,isSmallType,adMobEventListener)
        return null
    }

    private val yandexEventListener = object : YandexNative.NativeListener {
        override fun nativeSuccess() {
            Timber.i("Yandex native successfully loaded")
            prioritizer(true,frameLayout,isSmallType)
        }

        override fun nativeFail() {
            prioritizer(false,frameLayout,isSmallType)
            Timber.e( "Yandex native error")
        }
    }

    override fun getYandex(id: String): View? {
        Timber.i( "Yandex nativeKey - $id")
        // Returns whatever YandexNative.load gives back, and adChooser passes it on.
        return YandexNative(activity,id,frameLayout,yandexEventListener).load()
    }

    private val vungleEventListener = object : VungleNative.NativeListener {
        override fun nativeSuccess() {
            Timber.i("Vungle native successfully loaded")
            prioritizer(true,frameLayout,isSmallType)
        }

        override fun nativeFail() {
            Timber.e( "Vungle native error")
            prioritizer(false,frameLayout,isSmallType)
        }

    }

    override fun getVungle(placementId: String): View? {
        return VungleNative(activity, placementId,frameLayout,vungleEventListener).load()
    }

    private val huaweiEventListener = object : HuaweiNative.NativeListener {
        override fun nativeSuccess() {
            Timber.i("Huawei native successfully loaded")
            prioritizer(true,frameLayout,isSmallType)
        }

        override fun nativeFail() {
            Timber.e( "Huawei native error")
            prioritizer(false,frameLayout,isSmallType)
        }
    }

    override fun getHuawei(id: String): View? {
        HuaweiNative(activity,id,frameLayout,huaweiEventListener)
        return null
    }

    private val unityEventListener = object : UnityNative.NativeListener {

        override fun nativeSuccess() {
            prioritizer(true, frameLayout, isSmallType)
            Timber.i( "Unity native successfully loaded")
        }

        override fun nativeFail() {
            prioritizer(false, frameLayout, isSmallType)
            Timber.e("Unity native error")
        }

    }

    override fun getUnity(placementId: String): View? {
        return UnityNative(activity, placementId, frameLayout,unityEventListener).load()
    }

    private val adColonyEventListener = object : AdColonyNative.NativeListener {
        override fun success() {
            Timber.i("Adcolony native successfully loaded")
            prioritizer(true,frameLayout,isSmallType)
        }

        override fun fail() {
            Timber.e( "Adcolony native error")
            prioritizer(false,frameLayout,isSmallType)
        }
    }

    override fun getAdColony(id: String, placementId: String): View? {
        // The argument order differs from the parameters: placementId comes before the app id
        // here, while getAdColony receives the id first.
        AdColonyNative(activity,placementId,id,frameLayout,adColonyEventListener)
        return null
    }

    private val appodealNativeListener = object : AppodealNative.NativeListener {
        override fun success() {
            Timber.i("Appodeal native successfully loaded")
            prioritizer(true,frameLayout,isSmallType)
        }

        override fun fail() {
            Timber.e( "Appodeal native error")
            prioritizer(false,frameLayout,isSmallType)
        }
    }

    override fun getAppodeal(id: String): View? {
        AppodealNative(activity,appodealNativeListener,frameLayout)
        return null
    }

    private val pangleEventListener = object : PangleNative.NativeListener {
        override fun nativeSuccess() {
            Timber.i("Pangle native successfully loaded")
            prioritizer(true,frameLayout,isSmallType)
        }

        override fun nativeFail() {
            Timber.e( "Pangle native error")
            prioritizer(false,frameLayout,isSmallType)
        }
    }

    override fun getPangle(placementId: String): View? {
        Timber.i( "Pangle placementId - $placementId")
        // PangleNative.load always returns null, so this getter yields null and the ad shows up
        // only through the frame.
        return PangleNative(activity,placementId,frameLayout,pangleEventListener).load()
    }

    private val applovinEventListener = object : ApplovinNative.NativeListener {
        override fun nativeSuccess() {
            Timber.i("Applovin native successfully loaded")
            prioritizer(true,frameLayout,isSmallType)
        }

        override fun nativeFail() {
            Timber.e( "Applovin native error")
            prioritizer(false,frameLayout,isSmallType)
        }
    }

    override fun getAppLovin(): View? {
        // AppLovin is the only getter that takes no key from ids.
        return ApplovinNative(activity,frameLayout,applovinEventListener).load()
    }

    override fun getTapJoy(placementId: String): View? {
        //there is no native support
        return null
    }

    override fun adChooser(ads: AdsGivers): View? {
        // Each AdsGivers value selects its own key field from ids, and any value not listed falls
        // back to loading Yandex with ids.yandexNative.
        return when (ads) {
            AdsGivers.YANDEX -> getYandex(ids.yandexNative)
            AdsGivers.ADMOB -> getAdMob(ids.adMobNativeId)
            AdsGivers.PANGLE -> getPangle(ids.pangleNative)
            AdsGivers.APPODEAL -> getAppodeal(ids.appodealId)
            AdsGivers.UNITY -> getUnity(ids.unityNative)
            AdsGivers.ADCOLONY -> getAdColony(ids.adColonyId, ids.adColonyNative)
            AdsGivers.VUNGLE -> getVungle(ids.vungleNative)
            AdsGivers.HUAWEI -> getHuawei(ids.huaweiNative)
            AdsGivers.APPLOVIN -> getAppLovin()
            else -> getYandex(ids.yandexNative)
        }
    }
}
