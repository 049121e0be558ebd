/*
 * Loads a Huawei reward ad as soon as the object is built and shows it the moment it has loaded. A
 * successful load reports success to the RewardListener before showing, a failed load reports
 * fail, and the granted reward calls rewardDone on the RewardCallback. Failures to show and closes
 * are only logged.
 */
package ps.ads.appartadslib.reward

import android.app.Activity
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdLoadListener
import com.huawei.hms.ads.reward.RewardAdStatusListener
import ps.ads.appartadslib.callbacks.RewardCallback
import timber.log.Timber

class HuaweiReward(val activity: Activity, val listener: RewardListener, val huaweiRewardCallback: RewardCallback, val placementId: String) : AbstractReward(listener) {

    private var rewardAd = RewardAd(activity, placementId)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this listener is
     * declared above init to be non-null when configure passes it to loadAd.
     */
    private val huaweiListener = object : RewardAdLoadListener() {
        override fun onRewardedLoaded() {
            // Success is reported on load, before show, so a later onRewardAdFailedToShow is only
            // logged and never turns into fail.
            listener.success("Huawei")
            rewardAd.show(activity, object : RewardAdStatusListener() {
                override fun onRewardAdOpened() {
                    Timber.i("Huawei onRewardAdOpened")
                }

                override fun onRewardAdFailedToShow(errorCode: Int) {
                    Timber.i("Huawei onRewardAdFailedToShow")
                }

                override fun onRewardAdClosed() {
                    Timber.i("Huawei onRewardAdClosed")
                }

                override fun onRewarded(reward: Reward) {
                    Timber.i("Huawei onRewarded")
                    huaweiRewardCallback.rewardDone()
                }
            })
        }

        override fun onRewardAdFailedToLoad(errorCode: Int) {
            listener.fail()
        }
    }

    init {
        configure()
    }

    override fun configure() {
        rewardAd.loadAd(AdParam.Builder().build(), huaweiListener)
    }
}
