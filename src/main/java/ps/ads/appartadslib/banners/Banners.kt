/*
 * Fills one LinearLayout with a banner from one of several ad networks, trying networks in order
 * of priority. crawler picks each giver whose banner priority equals the current priority and
 * passes it to removeAndAddAd, which clears the layout and adds the view that adChooser returns
 * from a per-network get-method. Each get-method builds that network's banner around one of the
 * listener fields. Those listeners report the outcome through prioritizer (true or false), and
 * most successes also call adsCallBack.onShowInfo. The first crawler call must set the shared
 * linearLayout field before any listener or get-method runs.
 */
package ps.ads.appartadslib.banners

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyZone
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.appodeal.ads.BannerCallbacks
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.vungle.warren.AdConfig
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.error.VungleException
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

import timber.log.Timber

import ps.ads.appartadslib.AbstractAds
import ps.ads.appartadslib.AdsBuilder
import ps.ads.appartadslib.AdsCallBack
import ps.ads.appartadslib.AdsGivers
import ps.ads.appartadslib.AdsGivers.*
import ps.ads.appartadslib.Ids
import ps.ads.appartadslib.PrioritizedAdsGiver
import ps.ads.appartadslib.ads.banners.UnityBanner
import ps.ads.appartadslib.ads.banners.VungleBanner
import ps.ads.appartadslib.ads.banners.VungleBannerListener
import ps.ads.appartadslib.ads.banners.YandexBanner

/**
 * adsCallBack receives network and format names through onShowInfo; activity is the context for
 * every banner object created here.
 */
class Banners(private val adsCallBack: AdsCallBack, private val activity: Activity, bannerBuilder: AdsBuilder, ids: Ids) : AbstractAds(bannerBuilder, ids) {

    /**
     * Counts crawler passes made at priority 8. crawler sets it to -1 when it clears the layout,
     * so it can be negative.
     */
    private var counter = 0
    /**
     * Set when Appodeal reports a load. Nothing in this class clears it, so later Appodeal load
     * failures stop calling prioritizer; show failures still do.
     */
    var appodealShown = false
    /**
     * Container shared by all listeners and get-methods, assigned only by the first crawler call.
     * Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var linearLayout: LinearLayout

    private val adMobEventListener = object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            Timber.tag("Ads AdMob").e("fail %s", adError)
            // All AdMob banners share this listener object, so every outcome goes to the same
            // layout field.
            prioritizer(false, linearLayout)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            Timber.tag("Ads AdMob").i("success")
            prioritizer(true,linearLayout)
            adsCallBack.onShowInfo("admob","banner")
        }
    }

    private val yandexEventListener: BannerAdEventListener = object : BannerAdEventListener {
        override fun onAdLoaded() {
            Timber.tag("Ads YandexBanner").i("ad loaded")
            adsCallBack.onShowInfo("yandex", "banner")
            prioritizer(true,linearLayout)
        }

        override fun onAdFailedToLoad(error: AdRequestError) {
            Timber.tag("Ads YandexBanner").e("ad failed %s", error.description)
            prioritizer(false,linearLayout)
        }

        override fun onAdClicked() {
            Timber.tag("Ads YandexBanner").i("ad clicked")
        }

        override fun onLeftApplication() {
            Timber.tag("Ads YandexBanner").i("ad left from app")
        }

        override fun onReturnedToApplication() {
            Timber.tag("Ads YandexBanner").i("ad return to app")
        }

        override fun onImpression(impressionData: ImpressionData?) {
            Timber.tag("Ads YandexBanner").i("impression?")
        }
    }

    /**
     * The Unity view is placed here on load: the layout is emptied first, so the loaded view ends
     * up as its only child.
     */
    private val unityBannerListener: BannerView.Listener = object : BannerView.Listener() {
        override fun onBannerLoaded(bannerAdView: BannerView?) {
            super.onBannerLoaded(bannerAdView)
            linearLayout.removeAllViewsInLayout()
            Timber.tag("Ads UnityBanner").i("loaded")
            linearLayout.addView(bannerAdView)
            adsCallBack.onShowInfo("unity", "banner")
            prioritizer(true,linearLayout)
        }

        override fun onBannerClick(bannerAdView: BannerView?) {
            super.onBannerClick(bannerAdView)
            Timber.tag("Ads UnityBanner").i("clicked")
        }

        override fun onBannerFailedToLoad(bannerAdView: BannerView?, errorInfo: BannerErrorInfo?) {
            super.onBannerFailedToLoad(bannerAdView, errorInfo)
            Timber.tag("Ads UnityBanner").e("failed to load %s", errorInfo?.errorMessage)
            prioritizer(false,linearLayout)
        }

        override fun onBannerLeftApplication(bannerAdView: BannerView?) {
            super.onBannerLeftApplication(bannerAdView)
            Timber.tag("Ads UnityBanner").i("left from App")
        }
    }

    private val appodealListener: BannerCallbacks = object : BannerCallbacks {
        override fun onBannerLoaded(height: Int, isPrecache: Boolean) {
            Timber.tag(" Ads AppodealBanner").i("loaded")
            adsCallBack.onShowInfo("appodeal", "banner")
            appodealShown = true
            prioritizer(true,linearLayout)
        }

        override fun onBannerFailedToLoad() {
            Timber.tag(" Ads AppodealBanner").e("fail")
            // A failure after any earlier Appodeal load is only logged; it does not reach
            // prioritizer.
            if (!appodealShown) {
                prioritizer(false,linearLayout)
            }
        }

        override fun onBannerShown() {
            Timber.tag(" Ads AppodealBanner").i("shown")
        }

        override fun onBannerShowFailed() {
            Timber.tag(" Ads AppodealBanner").i("show failed")
            // Reported as a failure even when appodealShown is true.
            prioritizer(false,linearLayout)
        }

        override fun onBannerClicked() {
            Timber.tag(" Ads AppodealBanner").i("click")
        }

        override fun onBannerExpired() {
            Timber.tag(" Ads AppodealBanner").i("expired")
        }
    }

    private val adColonyListener: AdColonyAdViewListener = object : AdColonyAdViewListener() {
        override fun onRequestFilled(adView: AdColonyAdView?) {
            // AdColony's view enters the layout only here, because getAdColony returns null and
            // removeAndAddAd skips adding for ADCOLONY. No onShowInfo is sent for this network.
            linearLayout.removeAllViewsInLayout()
            Timber.tag("Ads AdColony").i("request filled")
            linearLayout.addView(adView)
            prioritizer(true,linearLayout)
        }

        override fun onOpened(ad: AdColonyAdView?) {
            super.onOpened(ad)
        }

        override fun onRequestNotFilled(zone: AdColonyZone?) {
            super.onRequestNotFilled(zone)
            Timber.tag("Ads AdColony").e("request not filled")
            prioritizer(false,linearLayout)
        }
    }

    private val appLovinLoadListener: AppLovinAdLoadListener = object : AppLovinAdLoadListener {
        override fun adReceived(ad: AppLovinAd?) {
            Timber.tag(" Ads ApplovinBanner").i("received")
            adsCallBack.onShowInfo("applovin", "banner")
            // Success is reported as soon as the ad is received; the view added to the layout is
            // the one getAppLovin returned.
            prioritizer(true,linearLayout)
        }

        override fun failedToReceiveAd(errorCode: Int) {
            Timber.tag(" Ads ApplovinBanner").e("failed to receive %s", errorCode)
            prioritizer(false,linearLayout)
        }
    }

    private val vungleBannerListener = object : VungleBannerListener {
        override fun success() {
            adsCallBack.onShowInfo("vungle", "banner")
            prioritizer(true,linearLayout)
        }

        override fun fail() {
            prioritizer(false,linearLayout)
        }

    }
    /**
     * Huawei success and failure map straight to prioritizer. Only success also reports to
     * adsCallBack.
     */
    private val huaweiBannerListener = object : HuaweiBanner.HuaweiBannerListener{
        override fun success() {
            adsCallBack.onShowInfo("huawei", "banner")
            prioritizer(true,linearLayout)
        }

        override fun fail() {
            prioritizer(false,linearLayout)
        }

    }
    private var pangleBannerListener: TTAdNative.NativeExpressAdListener = object : TTAdNative.NativeExpressAdListener {

        override fun onError(code: Int, error: String?) {
            prioritizer(false,linearLayout)
            Timber.e("Pangle onError + $error  code $code")
        }

        override fun onNativeExpressAdLoad(bannerAds: MutableList<TTNativeExpressAd>?) {
            // Only the first ad in the list is used. It rotates every 30 * 1000 = 30000 ms, that
            // is every 30 seconds, and is rendered before its interaction listener is attached.
            bannerAds?.get(0)?.setSlideIntervalTime(30 * 1000)
            bannerAds?.get(0)?.render()
            Timber.d("Pangle onNativeExpressAdLoad")
            adsCallBack.onShowInfo("Pangle", "banner")
            // Success is reported at load time, before rendering finishes. A later onRenderFail is
            // only logged, so it never reaches prioritizer.
            prioritizer(true,linearLayout)
            bannerAds!![0].setExpressInteractionListener(object:TTNativeExpressAd.ExpressAdInteractionListener{
                override fun onAdClicked(bannerView: View, type: Int) {
                    Timber.d("Pangle onAdClicked")
                }

                override fun onAdShow(bannerView: View, type: Int) {
                    Timber.d("Pangle onAdShow")
                }

                override fun onRenderFail(bannerView: View, msg: String, code: Int) {
                    Timber.d("Pangle onRenderFail")
                }

                override fun onRenderSuccess(bannerView: View, width: Float, height: Float) {
                    Timber.d("Pangle onRenderSuccess")
                    // The rendered Pangle view replaces the blank placeholder that removeAndAddAd
                    // added for the null getPangle result.
                    linearLayout.removeAllViews()
                    linearLayout.addView(bannerView)
                }


            })


        }
    }

    override fun crawler(bannersList: List<PrioritizedAdsGiver>, linearLayout: LinearLayout?, frameLayout: FrameLayout?, isSmallAdsSize: Boolean) {
        // The field is set only once, so a layout passed on later calls is ignored for listeners.
        // The first call must pass a non-null layout, or !! throws.
        if (!this::linearLayout.isInitialized) {
            this.linearLayout = linearLayout!!
        }
        // For example, the first pass at priority 8 makes counter 1 and the second makes it 2.
        // This happens whether or not any giver matches.
        if (priority == 8) {
            counter++
        }
        var renderedCounter = 0
        Timber.d("banner priority = %s", priority)
        // Each match calls removeAndAddAd, which starts by clearing the layout. If several givers
        // share this priority, each one replaces the view added before it.
        bannersList.forEach { emitter ->
            if (emitter.priority.banner == priority) {
                renderedCounter++
                removeAndAddAd(emitter.ad)
                Timber.i("trying to load ad with priority %s network - %s attempt - %s", priority, emitter.ad, counter)
            }
        }
        // No giver has this priority. While counter is below 2 the pass counts as a failure;
        // otherwise the banner area is emptied.
        if (renderedCounter == 0) {
            Timber.d("banner counter = %s", counter)
            if (counter < 2) {
                // Here linearLayout is the parameter, which shadows the field, so a null argument
                // is passed on as null.
                prioritizer(false,linearLayout)
            } else {
                linearLayout?.removeAllViews()
                // After this reset, three more passes at priority 8 (−1 to 0, 1, 2) are needed
                // before counter reaches 2 again.
                counter = -1
            }
        }
    }

    /**
     * Every get-method follows the same steps: empty the layout without requesting a relayout,
     * build the network banner with its listener, make the layout visible, and return the view for
     * removeAndAddAd to add.
     */
    override fun getYandex(id: String): View {
        linearLayout.removeAllViewsInLayout()
        val yandexBanner = YandexBanner(activity, id, yandexEventListener)
        linearLayout.visibility = View.VISIBLE
        return yandexBanner.getBanner()
    }

    override fun getUnity(placementId: String): View {
        linearLayout.removeAllViewsInLayout()
        val unityBanner = UnityBanner(activity, placementId, unityBannerListener)
        linearLayout.visibility = View.VISIBLE
        return unityBanner.getBanner()
    }

    override fun getAppodeal(id: String): View {
        linearLayout.removeAllViewsInLayout()
        // The id argument is not passed on to the Appodeal banner.
        val appodealBanner = AppodealBanner(activity, appodealListener)
        linearLayout.visibility = View.VISIBLE
        return appodealBanner.getBanner()
    }

    override fun getAdColony(id: String, bannerId: String): View? {
        linearLayout.removeAllViewsInLayout()
        val adColonyBanner = AdColonyBanner(activity, id, bannerId, adColonyListener)
        linearLayout.visibility = View.VISIBLE
        // The view is added by adColonyListener on fill, so null is returned here.
        adColonyBanner.getBanner()
        return null
    }


    override fun getAppLovin(): View {
        linearLayout.removeAllViewsInLayout()
        // No id is taken; the banner is built from the activity and the shared load listener only.
        val appLovinBanner = AppLovinBanner(activity, appLovinLoadListener)
        linearLayout.visibility = View.VISIBLE
        return appLovinBanner.banner
    }

    override fun getHuawei(id: String): View? {
        // The layout itself is handed to the Huawei banner. The null return makes removeAndAddAd
        // add a blank placeholder View.
        HuaweiBanner(activity,id,huaweiBannerListener).load(linearLayout)
        return null
    }

    override fun getTapJoy(placementId: String): View {
        TODO("Not yet implemented")
    }

    override fun getPangle(placementId: String): View? {
        linearLayout.removeAllViewsInLayout()
        Timber.d(placementId)
        // The PangleBanner object is not kept. The banner view reaches the layout only through
        // pangleBannerListener's render callback.
        PangleBanner(activity, placementId, pangleBannerListener)
        linearLayout.visibility = View.VISIBLE
        return null
    }

    override fun getVungle(placementId: String): View? {
        linearLayout.removeAllViewsInLayout()
        // VungleBanner gets the layout and the listener that drives prioritizer. The view returned
        // below comes from a separate SDK call.
        VungleBanner(vungleBannerListener,placementId,linearLayout)
        linearLayout.visibility = View.VISIBLE
        // Every playback event is ignored except errors, which are only logged.
        val vunglePlayCallBack = object : PlayAdCallback {
            override fun onAdEnd(id: String?, b: Boolean, cta: Boolean) {}
            override fun onAdStart(id: String?) {}
            override fun onAdEnd(id: String?) {}
            override fun onAdLeftApplication(id: String?) {}
            override fun onAdRewarded(id: String?) {}
            override fun onAdClick(id: String?) {}
            override fun onAdViewed(id: String?) {}
            override fun onError(id: String?, throwable: VungleException?) {
                Timber.e("add err $throwable")
            }

            override fun creativeId(creativeId: String?) {}
        }
        // Requests the standard banner size with sound muted.
        val bannerConfig = BannerAdConfig()
        bannerConfig.adSize = AdConfig.AdSize.BANNER
        bannerConfig.setMuted(true)
        // Whatever this returns is added by removeAndAddAd; a null result is replaced by a blank
        // View.
        return com.vungle.warren.Banners.getBanner(placementId, bannerConfig, vunglePlayCallBack)
    }

    override fun removeAndAddAd(ads: AdsGivers) {
        linearLayout.removeAllViewsInLayout()
        // AdColony adds its view to the layout itself once the request is filled
        if (ads != ADCOLONY)
            // A blank View stands in when a get-method returns null, so the layout always gets a
            // child for non-AdColony givers.
            linearLayout.addView(adChooser(ads) ?: View(activity))
        else
            getAdColony(ids.adColonyId, ids.adColonyBanner)
    }

    /**
     * Maps a giver to its get-method using ids from AbstractAds. Any giver without its own branch
     * falls back to the Unity banner.
     */
    override fun adChooser(ads: AdsGivers): View? {
        return when (ads) {
            YANDEX -> getYandex(ids.yandexBanner)
            UNITY -> getUnity(ids.unityBanner)
            APPODEAL -> getAppodeal(ids.appodealId)
            ADCOLONY -> getAdColony(ids.adColonyId, ids.adColonyBanner)
            APPLOVIN -> getAppLovin()
            VUNGLE -> getVungle(ids.vungleBanner)
            ADMOB -> getAdMob(ids.adMobBannerId)
            PANGLE -> getPangle(ids.pangleBanner)
            HUAWEI -> getHuawei(ids.huaweiBanner)
            else -> getUnity(ids.unityBanner)
        }
    }

    override fun getAdMob(id: String): View? {
        linearLayout.removeAllViewsInLayout()
        // The returned banner is added by removeAndAddAd. Load results arrive later through
        // adMobEventListener.
        val adMobBanner = AdMobBanner(activity, id, adMobEventListener)
        linearLayout.visibility = View.VISIBLE
        return adMobBanner.banner
    }
}
