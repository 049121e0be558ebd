package ps.ads.appartadslib.reward

import android.app.Activity

import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener

import ps.ads.appartadslib.callbacks.RewardCallback

import timber.log.Timber

/**
 * Preloads an AppLovin incentivized ad on construction and shows it as soon as it is received.
 * The reward callback fires only when AppLovin verifies the reward.
 */
class ApplovinReward(
    val activity: Activity,
    val listener: RewardListener,
    val applovinRewardCallback: RewardCallback
) : AbstractReward(listener) {

    private val incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(activity)

    private val rewardListener = object : AppLovinAdRewardListener {
        override fun userRewardVerified(ad: AppLovinAd?, response: MutableMap<String, String>?) {
            Timber.i("applovin userRewardVerified")
            applovinRewardCallback.rewardDone()
        }

        override fun userOverQuota(ad: AppLovinAd?, response: MutableMap<String, String>?) {
            Timber.i("applovin userOverQuota")
        }

        override fun userRewardRejected(ad: AppLovinAd?, response: MutableMap<String, String>?) {
            Timber.i("applovin userRewardRejected")
        }

        override fun validationRequestFailed(ad: AppLovinAd?, responseCode: Int) {
            Timber.e("applovin validationRequestFailed $responseCode")
        }
    }

    private val loadListener = object : AppLovinAdLoadListener {
        // Success is reported on receipt, before the show call.
        override fun adReceived(ad: AppLovinAd?) {
            Timber.i("applovin adReceived")
            listener.success("applovin")
            incentivizedInterstitial.show(activity, rewardListener, null, null)
        }

        override fun failedToReceiveAd(errorCode: Int) {
            Timber.e("applovin failedToReceiveAd $errorCode")
            listener.fail()
        }
    }

    // Runs after the listeners above are initialized
    init {
        configure()
    }

    override fun configure() {
        incentivizedInterstitial.preload(loadListener)
    }
}
