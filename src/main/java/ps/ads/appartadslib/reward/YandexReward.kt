/*
 * Requests one Yandex rewarded ad and shows it as soon as it loads, starting from init. The
 * RewardedAd and a single AdRequest are created as properties. configure attaches
 * rewardedAdListener, sets the ad unit id and starts the load. The listener shows the ad on load,
 * reports fail() on a load error and success("yandex") once the ad is shown, and calls the reward
 * callback from onRewarded. The other events only log.
 */
package ps.ads.appartadslib.reward

import android.app.Activity
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import ps.ads.appartadslib.callbacks.RewardCallback
import timber.log.Timber

class YandexReward(
    activity: Activity,
    listener: RewardListener,
    val rewardDoneListener: RewardCallback,
    val yandexRewardId: String
) : AbstractReward(listener) {

    val adRequest = AdRequest.Builder().build()
    /**
     * Bound to the given activity and constructed as a property, so it exists before init calls
     * configure.
     */
    val reward = RewardedAd(activity)

    override fun configure() {
        reward.apply {
            // The listener and unit id are set before loadAd, so the load targets yandexRewardId
            // and its result reaches rewardedAdListener.
            setRewardedAdEventListener(rewardedAdListener)
            adUnitId = yandexRewardId
        }.loadAd(adRequest)
    }

    val rewardedAdListener = object : RewardedAdEventListener {
        override fun onAdLoaded() {
            Timber.i("loaded")
            reward.show()
        }

        override fun onAdFailedToLoad(adRequestError: AdRequestError) {
            Timber.e("fail loaded $adRequestError")
            listener.fail()
        }

        override fun onAdShown() {
            Timber.i("shown")
            listener.success("yandex")
        }

        override fun onAdDismissed() {
            Timber.i("dismissed")
        }

        // This parameter shadows the reward property; its contents are unused, and only the event
        // itself triggers rewardDone.
        override fun onRewarded(reward: Reward) {
            rewardDoneListener.rewardDone()

        }

        override fun onAdClicked() {
            Timber.i("clicked")
        }

        override fun onLeftApplication() {
            Timber.i("left app")
        }

        override fun onReturnedToApplication() {
            Timber.i("returned to app")
        }

        override fun onImpression(impressionData: ImpressionData?) {
            Timber.i("impression???")
        }

    }

    // Runs after the listener above is initialized
    init {
        configure()
    }
}
