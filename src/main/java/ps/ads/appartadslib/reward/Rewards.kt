/*
 * Walks reward ad networks by priority, starting the network-specific loader for the current
 * priority. Every loader shares one listener, whose success and fail both feed prioritizer;
 * success also reports the network name to adsCallBack. crawler selects the entries whose reward
 * priority equals the current priority. adChooser maps each network to a get method that only
 * constructs the loader and returns null, since reward ads have no view. rewardCallback must be
 * assigned before crawler starts any loader.
 */
package ps.ads.appartadslib.reward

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
import ps.ads.appartadslib.callbacks.RewardCallback
import timber.log.Timber

class Rewards(private val adsCallBack: AdsCallBack, val activity: Activity, adsBuilder: AdsBuilder, ids: Ids) : AbstractAds(adsBuilder, ids) {

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException
     * inside any get method.
     */
    lateinit var rewardCallback: RewardCallback
    /**
     * Holds 1 when the current priority is 8 and 0 otherwise, and is set to -1 after the no-ad
     * case at priority 8.
     */
    private var counter = 0

    /**
     * The same instance goes to every loader, so all networks report through prioritizer with true
     * on success and false on failure.
     */
    val listener = object : RewardListener {
        override fun success(giver: String) {
            prioritizer(true)
            adsCallBack.onShowInfo(giver, "reward")
        }

        override fun fail() {
            prioritizer(false)
        }
    }

    /**
     * Any network not listed falls back to Yandex with the Yandex reward id.
     */
    override fun adChooser(ads: AdsGivers): View? {
        return when (ads) {
            AdsGivers.YANDEX -> getYandex(
                    ids.yandexReward
            )
            AdsGivers.UNITY -> getUnity(
                    ids.unityReward
            )
            AdsGivers.APPODEAL -> getAppodeal(
                    ids.appodealId
            )
            AdsGivers.ADCOLONY -> getAdColony(
                    ids.adColonyId,
                    ids.adColonyReward
            )
            AdsGivers.APPLOVIN -> getAppLovin()
            AdsGivers.VUNGLE -> getVungle(
                    ids.vungleReward
            )
            AdsGivers.ADMOB -> getAdMob(
                    ids.adMobRewardId
            )
            AdsGivers.TAPJOY -> getTapJoy(
                    ids.tapJoyRewardPlacement)
            AdsGivers.PANGLE -> getPangle(
                    ids.pangleReward
            )
            AdsGivers.HUAWEI -> getHuawei(
                    ids.huaweiReward
            )
            else -> getYandex(
                    ids.yandexReward
            )
        }
    }

    override fun crawler(bannersList: List<PrioritizedAdsGiver>, linearLayout: LinearLayout?, frameLayout: FrameLayout?, isSmallAdsSize: Boolean) {
        // Example: priority 8 gives counter 1, and priority 3 gives counter 0; only counter
        // changes what the no-ad branch below reports.
        counter = if (priority == 8) {
            1
        } else {
            0
        }
        Timber.d("Reward counter = %s /// priority - %s", counter, priority)

        var adsFound = false

        // Every matching entry is started, so two networks sharing a priority load at the same
        // time and both report to the same listener.
        for (it in bannersList) {
            if (it.priority.reward == priority) {
                removeAndAddAd(it.ad)
                Timber.i("trying to load ad with priority %s network - %s attempt - %s", priority, it.ad, counter)
                adsFound = true
            }
        }
        // Example: priority 8 with no matching entry calls prioritizer(true) and leaves counter at
        // -1, while priority 3 with no match calls prioritizer(false).
        if (!adsFound) {
            Timber.d("Reward counter = %s", counter)
            if (counter != 1)
                prioritizer(false)
            else {
                prioritizer(true)
                counter = -1
            }
        }
    }

    /**
     * The View returned by adChooser is discarded, because every reward get method returns null.
     */
    override fun removeAndAddAd(ads: AdsGivers) {
        adChooser(ads)
    }

    override fun getYandex(id: String): View? {
        YandexReward(activity, listener, rewardCallback, id)
        return null
    }

    override fun getUnity(placementId: String): View? {
        UnityReward(activity, listener, rewardCallback, placementId)

        return null
    }

    override fun getAppodeal(id: String): View? {
        AppodealReward(activity, listener, rewardCallback)
        return null
    }

    override fun getAdColony(id: String, placementId: String): View? {
        AdColonyReward(activity, listener, rewardCallback, id, placementId)
        return null
    }

    override fun getAppLovin(): View? {
        ApplovinReward(activity, listener, rewardCallback)
        return null
    }

    override fun getHuawei(id: String): View? {
        HuaweiReward(activity, listener, rewardCallback,id)
        return null
    }

    override fun getTapJoy(placementId: String): View? {
        TapJoyReward(activity, placementId,listener, rewardCallback)
        return null
    }

    override fun getPangle(placementId: String): View? {
        PangleReward(activity, listener, rewardCallback, placementId)
        return null
    }

    override fun getVungle(placementId: String): View? {
        VungleReward(listener, rewardCallback, placementId)
        return null
    }

    override fun getAdMob(id: String): View? {
        // Unlike the other loaders, AdMobReward also receives adsCallBack and has configure called
        // here after construction.
        AdMobReward(adsCallBack,activity, listener, rewardCallback,id).configure()
        return null
    }
}
