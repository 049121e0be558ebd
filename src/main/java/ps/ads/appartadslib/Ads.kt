/*
 * Sets up a list of ad networks and reward partners for one Activity and gives entry points for
 * each ad format. Builder.build passes the builder itself to the private constructor. The
 * constructor turns the key config into an Ids bundle and creates per-format helpers that share
 * the callback, activity, builder and ids. It then starts every ad network in builder.ads and
 * every partner in builder.partners. Pollfish gets a self-rescheduling retry on a shared
 * background looper, while the open* methods narrow the builder's partner list to one partner and
 * the start* methods forward to the helpers.
 */
package ps.ads.appartadslib

import ai.bitlabs.sdk.BitLabs

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.HandlerThread
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.adcolony.sdk.AdColony
import com.applovin.sdk.AppLovinSdk
import com.appodeal.ads.Appodeal
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.huawei.hms.ads.HwAds
import com.offertoro.sdk.OTOfferWallSettings
import com.offertoro.sdk.sdk.OffersInit
import com.pollfish.Pollfish
import com.pollfish.builder.Params
import com.pollfish.builder.Position
import com.pollfish.callback.PollfishOpenedListener
import com.pollfish.callback.PollfishSurveyNotAvailableListener
import com.pollfish.callback.PollfishSurveyReceivedListener
import com.pollfish.callback.SurveyInfo
import com.tapjoy.TJConnectListener
import com.tapjoy.Tapjoy
import com.unity3d.ads.UnityAds
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.yandex.mobile.ads.common.MobileAds

import java.util.Hashtable

import ps.ads.appartadslib.appopen.AppOpen
import ps.ads.appartadslib.banners.Banners
import ps.ads.appartadslib.callbacks.IPartnersCredited
import ps.ads.appartadslib.callbacks.RewardCallback
import ps.ads.appartadslib.config.ConfigAdsKeys
import ps.ads.appartadslib.config.ConfigAdsPriority
import ps.ads.appartadslib.fullscreen.FullScreens
import ps.ads.appartadslib.native_.Native
import ps.ads.appartadslib.partners.Partners
import ps.ads.appartadslib.reward.Rewards

import timber.log.Timber

/**
 * The constructor is private, so instances come only from Builder.build. The same builder object
 * is handed to every helper and is later mutated by the open* methods.
 */
@SuppressLint("StaticFieldLeak")
class Ads private constructor(
    private val activity: Activity,
    private val builder: Builder,
    private val configAdsKeys: ConfigAdsKeys,
    private val configAdsPriority: ConfigAdsPriority,
    private val adsCallback: AdsCallBack,
    private val userId: String,
    private val isCreditPollFishOnServer: Boolean
) {
    /**
     * Built once from the key config; userId travels inside it, so helpers receive it together
     * with the keys.
     */
    private val ids: Ids = configAdsKeys.toIds(userId)
    /**
     * Counts down by one on each initPollfish call and wraps to 8 after reaching 0. The first call
     * takes it from 18 to 17; after 0 the next call sets it to 8. It can be read from outside but
     * is written only by initPollfish.
     */
    var queuePosition: Int = 18
        private set

    /**
     * Native and Partners below get the activity, builder and ids but not adsCallback.
     */
    private val banners: Banners = Banners(adsCallback, activity, builder, ids)
    private val fullScreen: FullScreens = FullScreens(adsCallback, activity, builder, ids)
    private val appOpen: AppOpen = AppOpen(adsCallback, activity, builder, ids)
    private val rewards: Rewards = Rewards(adsCallback, activity, builder, ids)
    private val nativeAd: Native = Native(activity, builder, ids)
    private val partners: Partners = Partners(activity, builder, ids)
    /**
     * Number of initPollfish calls so far, shared by every retry chain; reInitPollFish stops
     * scheduling more once this reaches 18.
     */
    private var pollfishInitCounter = 0
    /**
     * Set by each delayed retry and cleared only when a retry below the cap finds Pollfish
     * present. While it is set, checkPollfishInit does nothing, and it stays set once retries end
     * at the cap.
     */
    private var reinitPollfish = false
    /**
     * Set only by the open* methods. A Pollfish survey credited on the client reads it; a survey
     * that arrives before any of them is not credited.
     */
    private lateinit var partnersCallback: IPartnersCredited


    /**
     * Runs on the background looper thread below and is used by initPollfish for the delayed retry.
     */
    @SuppressLint("HandlerLeak")
    private var handler: Handler? = null

    companion object {
        // Background looper used to schedule Pollfish re-initialization; started once, it serves
        // every Ads built, so a build adds no thread.
        private val handlerThread = HandlerThread("Ads").apply { start() }
    }

    /**
     * handler is set before initPartners because initPollfish dereferences it with !!; getLooper
     * waits until the thread's looper is ready.
     */
    init {
        handler = Handler(handlerThread.looper)
        // Ad networks start before partners, so TapJoy is initialized here when it is in
        // builder.ads, before initPartners skips it.
        initAds()
        initPartners(isCreditPollFishOnServer)
        // Each Ads built plants another tree; its tags append the caller's line number and method
        // name to the default tag.
        Timber.plant(object : Timber.DebugTree() {
            override fun createStackElementTag(element: StackTraceElement): String {
                return super.createStackElementTag(element) + " line :" + element.lineNumber + " method " + element.methodName + " "
            }
        })
    }

    /**
     * Entries are matched on their partner field, and unmatched values fall to the empty else.
     * TapJoy gets no setup here because initTapJoy runs from initAds only when TAPJOY is in
     * builder.ads.
     */
    private fun initPartners(isCreditPollFishOnServer: Boolean) {
        builder.partners.forEach {
            when (it.partner) {
                PartnersNetwork.POLLFISH -> {
                    initPollfish(isCreditPollFishOnServer)
                }
                PartnersNetwork.TAPJOY -> {
                    Timber.i("TapJoy is already inited like Ads network")
                }
                PartnersNetwork.OFFERTORO -> {
                    offertoroInit()
                }
                PartnersNetwork.BITLABS -> {
                    bitlabsInit()
                }
                else -> {
                }
            }
        }


    }

    private fun bitlabsInit() {
        BitLabs.init(activity, ids.bitlabsKey, userId)
    }

    /**
     * The offer wall settings receive the app id, secret key and userId before the offer wall is
     * created for the activity.
     */
    private fun offertoroInit() {
        OTOfferWallSettings.getInstance().configInit(
            ids.offertoroAppId,
            ids.offertoroSecretKey,
            userId
        )
        OffersInit.getInstance().create(activity)
    }

    /**
     * Starts Pollfish in release, offerwall and reward mode with userId as the request UUID. It
     * then posts reInitPollFish 10 seconds later on the background handler. Every call posts a
     * retry, even when Pollfish comes up, so a chain runs until a retry finds Pollfish present or
     * the 18-call cap is reached.
     */
    private fun initPollfish(isCreditOnServer: Boolean) {
        Timber.i("Looper : \n ${handler!!.looper}")
        val params =
            Params.Builder(ids.pollfishKey)
                .releaseMode(true)
                .indicatorPosition(Position.MIDDLE_RIGHT)
                .offerwallMode(true)
                .rewardMode(true)
                .requestUUID(userId)
                .pollfishSurveyNotAvailableListener(object : PollfishSurveyNotAvailableListener {
                    override fun onPollfishSurveyNotAvailable() {
                        Timber.e("POllfish survey not available")
                    }
                })
                .pollfishSurveyReceivedListener(object : PollfishSurveyReceivedListener {
                    override fun onPollfishSurveyReceived(surveyInfo: SurveyInfo?) {
                        Timber.tag("testPOll").i(surveyInfo.toString())
                        // The client is credited only when the server does not credit, the reward
                        // is non-null and non-zero and an open* call has given partnersCallback.
                        if (!isCreditOnServer && surveyInfo?.rewardValue != null && surveyInfo.rewardValue != 0 && this@Ads::partnersCallback.isInitialized)
                            partnersCallback.getCredit(
                                surveyInfo.rewardValue!!.toDouble(), 0.0, PartnersNetwork.POLLFISH
                            )
                    }
                })
                .pollfishOpenedListener(object : PollfishOpenedListener {
                    override fun onPollfishOpened() {

                    }
                })
                .build()
        Pollfish.initWith(
            activity,
            params
        )
        // The counter is raised before the retry is posted, so reInitPollFish compares it against
        // a count that already includes this call.
        pollfishInitCounter++
        if (queuePosition <= 0)
            queuePosition = 8
        else
            queuePosition--
        handler!!.postDelayed({
            reInitPollFish(isCreditOnServer)
        }, 10000)
        Timber.i("POllfish ofter initialization ${Pollfish.isPollfishPresent()}")
    }

    /**
     * Connects with logging on and userId as the TapJoy user id. Success and failure both go to
     * adsCallback under "partners".
     */
    private fun initTapJoy() {
        val flags = Hashtable<String, Any>()
        flags["TJC_OPTION_ENABLE_LOGGING"] = "true"
        flags["TJC_OPTION_USER_ID"] = userId

        Tapjoy.connect(activity, ids.tapJoySDKKey, flags, object : TJConnectListener {
            override fun onConnectSuccess() {
                Timber.d("Tapjoy init success")
                adsCallback.onInitSuccess("partners", "Tapjoy")
            }

            override fun onConnectFailure() {
                Timber.d("Tapjoy init Fail")
                adsCallback.onInitFail("partners", "Tapjoy", "Connection Fail")
            }
        })
    }

    /**
     * Uses the launcher icon, debug mode, a single process and coppa 0. Results are only logged
     * and never reach adsCallback.
     */
    private fun initPangle() {
        val config = TTAdConfig.Builder()
            .appId(ids.pangleKey)
            .appIcon(R.mipmap.ic_launcher)
            .debug(true)
            .supportMultiProcess(false)
            .coppa(0)
            .build()

        TTAdSdk.init(activity, config, object : TTAdSdk.InitCallback {
            override fun success() {
                Timber.d("initPangle SUCESS")
            }

            override fun fail(p0: Int, p1: String?) {
                Timber.d("initPangle FAIL")
            }
        })
    }

    private fun initHuawei() {
        HwAds.init(activity)
    }

    /**
     * The else belongs to the inner if. Below the cap, an absent Pollfish triggers another init,
     * and a present one clears the flag. At 18 or more nothing runs, so the flag stays true. For
     * example, with the counter at 5 and Pollfish absent, initPollfish runs, the counter becomes 6
     * and another check is posted.
     */
    private fun reInitPollFish(isCreditOnServer: Boolean) {
        reinitPollfish = true
        Timber.i("POllfish is inited ${Pollfish.isPollfishPresent()}")
        if (pollfishInitCounter < 18)
            if (!Pollfish.isPollfishPresent())
                initPollfish(isCreditOnServer)
            else
                reinitPollfish = false
    }

    /**
     * Clearing builder.partners first means partners.init sees only TapJoy, not the partners set
     * up earlier. Only the partner entry is added: the TapJoy ad network stays registered once.
     */
    fun openTapJoy(creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        this.partnersCallback = creditCallback
        builder.partners.clear()
        builder.partners += PartnersGivers(partner = PartnersNetwork.TAPJOY)
        partners.init(creditCallback, isCreditOnServer)
        Timber.i(" start TapJoy inited")
    }

    /**
     * Same sequence as openTapJoy, with builder.initOfferToro called between clearing the list and
     * partners.init. OfferToro setup from offertoroInit is not repeated here.
     */
    fun openOffertoro(creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        this.partnersCallback = creditCallback
        builder.partners.clear()
        builder.initOfferToro()
        partners.init(creditCallback, isCreditOnServer)
        Timber.i(" start Offertoro inited")
    }

    /**
     * Same sequence as openOffertoro, with builder.initBitlabs in place of initOfferToro.
     */
    fun openBitlabs(creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        this.partnersCallback = creditCallback
        builder.partners.clear()
        builder.initBitlabs()
        partners.init(creditCallback, isCreditOnServer)
        Timber.i(" start Bitlabs inited")
    }

    /**
     * Starts a new init chain only when Pollfish is absent and no retry has left the flag set.
     * After the cap is hit the flag stays set, so this call then has no effect.
     */
    fun checkPollfishInit(isCreditOnServer: Boolean) {
        if (!Pollfish.isPollfishPresent() && !reinitPollfish)
            initPollfish(isCreditOnServer)
    }

    /**
     * Changes only the partner list and the credit callback. The Pollfish SDK itself is started
     * from initPartners and is not restarted by this call.
     */
    fun openPollFish(creditCallback: IPartnersCredited, isCreditOnServer: Boolean) {
        this.partnersCallback = creditCallback
        builder.partners.clear()
        builder.initPollfish()
        partners.init(creditCallback, isCreditOnServer)
        Timber.i(" start Pollfish inited")
    }

    fun startRewards(rewardCallback: RewardCallback) {
        // The callback is assigned before init so the helper already holds it when init runs.
        rewards.rewardCallback = rewardCallback
        rewards.init()
    }

    fun startNative(frameLayout: FrameLayout, isSmallType: Boolean) {
        nativeAd.init(frameLayout, isSmallType)
    }

    fun startAppOpen() {
        appOpen.init()
    }

    fun startFullScreen() {
        fullScreen.init()
    }

    fun startBanner(linearLayout: LinearLayout) {
        banners.init(linearLayout)
    }

    /**
     * Starts the SDK for each entry in builder.ads, and unmatched values are skipped. Most
     * outcomes are only logged; only TapJoy reports success or failure to adsCallback.
     */
    private fun initAds() {
        builder.ads.forEach {
            when (it.ad) {
                AdsGivers.VUNGLE -> {
                    Vungle.init(
                        ids.vungleId,
                        activity.applicationContext,
                        object : InitCallback {
                            override fun onSuccess() {
                                Timber.i("Vungle Init success")
                            }

                            override fun onError(exception: VungleException?) {
                                Timber.e("Vungle Init error $exception")
                            }

                            override fun onAutoCacheAdAvailable(placementId: String?) {
                                Timber.i(" Vungle Init autocache done")
                            }
                        })
                    // Logged right after init is requested, which may be before onSuccess has
                    // fired.
                    Timber.i(Vungle.getValidPlacements().toString())
                }
                AdsGivers.ADMOB -> {
                    // Fully qualified because the imported MobileAds is the Yandex class.
                    com.google.android.gms.ads.MobileAds.initialize(activity)
                }
                AdsGivers.YANDEX -> {
                    MobileAds.initialize(activity) {
                        Timber.i("MobileAdsYandex inited")
                    }
                    MobileAds.setLocationConsent(true)
                }
                AdsGivers.UNITY -> {
                    UnityAds.initialize(activity, ids.unityId)
                }
                AdsGivers.ADCOLONY -> {
                    AdColony.configure(activity, ids.adColonyId)
                }
                // Appodeal gets four separate initialize calls with the same app id, one ad type
                // per call.
                AdsGivers.APPODEAL -> {
                    Appodeal.initialize(
                        activity,
                        ids.appodealId,
                        Appodeal.INTERSTITIAL
                    )
                    Appodeal.initialize(
                        activity,
                        ids.appodealId,
                        4
                    )
                    Appodeal.initialize(
                        activity,
                        ids.appodealId,
                        Appodeal.NATIVE
                    )
                    Appodeal.initialize(
                        activity,
                        ids.appodealId,
                        Appodeal.REWARDED_VIDEO
                    )
                }
                AdsGivers.PANGLE -> {
                    initPangle()
                }
                AdsGivers.HUAWEI -> {
                    initHuawei()
                }
                AdsGivers.APPLOVIN -> {
                    AppLovinSdk.initializeSdk(activity)
                }
                AdsGivers.TAPJOY -> {
                    initTapJoy()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Keeps the key config itself and passes the priority config to AdsBuilder, which supplies the
     * ads and partners lists and the init* methods used above.
     */
    class Builder(
        private val configAdsKeys: ConfigAdsKeys,
        configAdsPriority: ConfigAdsPriority
    ) : AdsBuilder(configAdsPriority) {

        /**
         * Each call creates a new Ads that at once initializes every listed network. The activity
         * is held for as long as that Ads lives.
         */
        fun build(
            activity: Activity,
            adsCallback: AdsCallBack,
            userId: String,
            isCreditPollFishOnServer: Boolean
        ): Ads {

            return Ads(
                activity,
                this,
                configAdsKeys,
                configAdsPriority,
                adsCallback,
                userId,
                isCreditPollFishOnServer
            )
        }

    }

}

/**
 * Copies the key fields into Ids by position, with userId placed between the Pollfish key and the
 * AdMob ids. Since the arguments are not named, this order must match the Ids constructor.
 */
internal fun ConfigAdsKeys.toIds(userId: String) = Ids(
    yandexBanner,
    yandexReward,
    yandexFullScreen,
    yandexNative,
    yandexAppOpen,

    unityBanner,
    unityReward,
    unityFullScreen,
    unityNative,
    unityAppOpen,
    unityId,

    adColonyBanner,
    adColonyReward,
    adColonyFullScreen,
    adColonyNative,
    adColonyAppOpen,
    adColonyId,

    vungleBunner,
    vungleReward,
    vungleFullScreen,
    vungleNative,
    vungleAppOpen,
    vungleId,

    appodealId,

    offertoroSecretKey,
    offertoroAppId,

    bitlabsKey,

    pollfishKey,

    userId,

    adMobBanner,
    adMobFullScreen,
    adMobReward,
    adMobNative,
    adMobAppOpen,

    tapJoySDKKey,
    tapJoyOfferWallPlacement,
    tapJoyRewardPlacement,
    tapJoyInterstitialPlacement,
    tapJoyAppOpenPlacement,

    pangleKey, pangleBanner, pangleReward, pangleFullscreen, pangleNative, pangleAppOpen,

    huaweiBanner, huaweiReward, huaweiFullscreen, huaweiNative, huaweiAppOpen
)
