/*
 * Tries every ad network whose full-screen priority matches the current level, and turns each
 * network's own result callback into a call to prioritizer with true or false. crawler picks the
 * matching PrioritizedAdsGiver entries, adChooser maps each network to a getter, and each getter
 * builds that network's full-screen object, which starts its load when constructed. Every success
 * also sends adsCallBack.onShowInfo with the network name and "fullscreen". The getters return
 * null because a full-screen ad has no view to place in a layout.
 */
package ps.ads.appartadslib.fullscreen

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.appodeal.ads.Appodeal
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import ps.ads.appartadslib.AbstractAds
import ps.ads.appartadslib.AdsBuilder
import ps.ads.appartadslib.AdsCallBack
import ps.ads.appartadslib.AdsGivers
import ps.ads.appartadslib.Ids
import ps.ads.appartadslib.PrioritizedAdsGiver

import timber.log.Timber

class FullScreens(
        private val adsCallBack: AdsCallBack,
        val activity: Activity,
        adsBuilder: AdsBuilder,
        ids: Ids
) : AbstractAds(adsBuilder, ids) {

    /**
     * Set at the start of each crawler call: 1 when priority is 8, otherwise 0; it becomes -1
     * after the empty priority-8 case reports success.
     */
    private var counter = 0

    /**
     * Each listener below reports one network's outcome: a success passes true to prioritizer and
     * reports the network, a failure passes false.
     */
    private val vungleListener = object : VungleListener {
        override fun success() {
            prioritizer(true)
            adsCallBack.onShowInfo("vungle", "fullscreen")
        }

        override fun fail() {
            prioritizer(false)
        }
    }

    /**
     * Load callback handed to AdMobFullScreen; the loaded ad is shown here, since AdMobFullScreen
     * only loads.
     */
    private val adMobListener = object : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            prioritizer(false)
            Log.i("Ads AdMob", "fail $loadAdError")
        }

        // Success is reported on load, before the show is attempted.
        override fun onAdLoaded(interstitialAd: InterstitialAd) {

            super.onAdLoaded(interstitialAd)
            prioritizer(true)
            adsCallBack.onShowInfo("admob", "fullscreen")

            // The show-failure override only calls super, so a failed show still stands as the
            // success already reported above.
            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)

                }
            }

            interstitialAd.show(activity)
        }
    }

    //implementing yandex's listener
    private val yandexListener = object : YandexFullScreenListener {

        override fun onYandexShown() {
            adsCallBack.onShowInfo("yandex", "fullscreen")
            prioritizer(true)
        }

        override fun onYandexFail() {
            prioritizer(false)
        }

    }

    //implementing unity's listener
    private val unityListener = object : UnityFullScreenListener {

        override fun onUnityShown() {
            adsCallBack.onShowInfo("unity", "fullscreen")
            prioritizer(true)
        }

        override fun onUnityFail() {
            prioritizer(false)
        }


    }

    //implementing adColony's listener
    private val adColonyListener = object : AdColonyFullScreenListener {

        override fun adColonySuccess() {
            adsCallBack.onShowInfo("adcolony", "fullscreen")
            prioritizer(true)
        }

        override fun adColonyFail() {
            prioritizer(false)
        }
    }



    //implementing appodeal's listener
    private val appodealListener = object : AppodealFullScreenListener {

        override fun appodealSuccess() {
            adsCallBack.onShowInfo("appodeal", "fullscreen")
            prioritizer(true)
        }

        override fun appodealFail() {
            prioritizer(false)
        }
    }

    //implementing pangle's listener
    private val pangleListener = object : PangleFullScreenListener {

        override fun onPangleShown() {
            adsCallBack.onShowInfo("pangle", "fullscreen")
            prioritizer(true)
        }

        override fun onPangleFail() {
            prioritizer(false)
        }
    }
    private val applovinListener = object : AppLovinFullScreenListener {

        override fun appLovinSuccess() {
            adsCallBack.onShowInfo("applovin", "fullscreen")
            prioritizer(true)
        }

        override fun appLovinFail() {
            prioritizer(false)
        }
    }
    private val tapJoyListener = object : TapJoyFullScreenListener {

        override fun tapJoySuccess() {
            adsCallBack.onShowInfo("tapjoy", "fullscreen")
            prioritizer(true)
        }

        override fun tapJoyFail() {
            prioritizer(false)
        }
    }

    //implementing huawei's listener
    private val huaweiListener = object : HuaweiFullScreen.HuaweiFullScreenListener {

        override fun huaweiSuccess() {
            adsCallBack.onShowInfo("Huawei", "fullscreen")
            prioritizer(true)
        }

        override fun huaweiFail() {
            prioritizer(false)
        }
    }

    //implementing fullscreen call method
    override fun crawler(bannersList: List<PrioritizedAdsGiver>, linearLayout: LinearLayout?, frameLayout: FrameLayout?, isSmallAdsSize: Boolean) {

        // Example: with priority 8 and no giver listed at 8, nothing matches, counter is 1, so
        // prioritizer(true) is called and counter becomes -1; with priority 3 and no match,
        // counter is 0 and prioritizer(false) is called.
        counter = if (priority == 8) 1 else 0
        var opportunity = false
        // Every giver whose full-screen priority equals the current level is started, so two
        // networks at the same level both load; the loop does not wait for their results.
        for(it in bannersList){
            if(it.priority.fullscreen == priority) {
                removeAndAddAd(it.ad)
                Timber.i("trying to load ad with priority %s network - %s attempt - %s", priority, it.ad, counter)
                opportunity = true
            }
        }
        // crawler reports a result itself only when no giver matched; otherwise the networks'
        // listeners report later.
        if(!opportunity){
            Timber.d("fullscreen counter = %s", counter)
            if(counter != 1){
                prioritizer(false)
            } else {
                prioritizer(true)
                counter = -1
            }
        }
    }

    /**
     * Delegates to adChooser; the View it returns is null for every network here and is dropped.
     */
    override fun removeAndAddAd(ads: AdsGivers) {
        adChooser(ads)
    }


    /**
     * Each getter below only constructs the network object, whose constructor starts the load; the
     * object is not kept, so only its SDK callbacks reach this class.
     */
    override fun getAdMob(id: String): View? {
        AdMobFullScreen(activity, id, adMobListener)
        return null
    }

    override fun getYandex(id: String): View? {
        YandexFullScreen(activity, id, yandexListener)
        return null
    }

    override fun getUnity(placementId: String): View? {
        UnityFullScreen(activity, placementId, unityListener)
        return null
    }

    /**
     * A loaded ad is shown right after construction; when none is loaded yet, AppodealFullScreen
     * shows the one that loads next.
     */
    override fun getAppodeal(id: String): View? {
        AppodealFullScreen(activity, id, appodealListener)
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) Appodeal.show(activity, Appodeal.INTERSTITIAL)
        return null
    }

    override fun getAdColony(id: String, placementId: String): View? {
        AdColonyFullScreen(activity, id, placementId, adColonyListener)
        return null
    }

    /**
     * Takes no id: AppLovinFullScreen gets the SDK from the activity.
     */
    override fun getAppLovin(): View? {
        AppLovinFullScreen(activity,applovinListener)
        return null
    }

    override fun getHuawei(id: String): View? {
        HuaweiFullScreen(activity, id, huaweiListener)
        return null
    }

    override fun getTapJoy(placementId: String): View? {
        TapJoyFullScreen(activity, placementId, tapJoyListener)
        return null
    }

    override fun getPangle(placementId: String): View? {
        Timber.i("Pangle placementId - $placementId")
        PangleFullScreen(activity, placementId, pangleListener)
        return null
    }

    /**
     * VungleFullScreen takes no activity, only the listener and the placement id.
     */
    override fun getVungle(placementId: String): View? {
        VungleFullScreen(vungleListener, placementId)
        return null
    }

    /**
     * Maps each giver to its getter with its full-screen id. Any unlisted giver falls back to
     * Yandex.
     */
    override fun adChooser(ads: AdsGivers): View? {
        // Each branch reads that network's id field from ids; AdColony needs both its app id and a
        // zone id.
        return when (ads) {
            AdsGivers.YANDEX -> getYandex(ids.yandexFullscreen)
            AdsGivers.UNITY -> getUnity(ids.unityFullScreen)
            AdsGivers.APPODEAL -> getAppodeal(ids.appodealId)
            AdsGivers.ADCOLONY -> getAdColony(ids.adColonyId, ids.adColonyFullScreen)
            AdsGivers.APPLOVIN -> getAppLovin()
            AdsGivers.VUNGLE -> getVungle(ids.vungleFullScreen)
            AdsGivers.ADMOB -> getAdMob(ids.adMobFullScreenId)
            AdsGivers.PANGLE -> getPangle(ids.pangleFullscreen)
            AdsGivers.TAPJOY -> getTapJoy(ids.tapJoyInterstitialPlacement)
            AdsGivers.HUAWEI -> getHuawei(ids.huaweiFullscreen)
            else -> getYandex(ids.yandexFullscreen)

        }
    }

}
