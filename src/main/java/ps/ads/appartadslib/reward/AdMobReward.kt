/*
 * Loads an AdMob rewarded ad with an empty request and shows it the moment loading completes,
 * reporting success right after show and failure on a load error. Unlike the other rewards, it has
 * no init block, so configure must be called to start loading. Earned rewards reach
 * rewardDoneListener.rewardDone.
 */
package ps.ads.appartadslib.reward

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import ps.ads.appartadslib.AdsCallBack
import ps.ads.appartadslib.callbacks.RewardCallback

class AdMobReward(
    val adsCallBack: AdsCallBack,
    val activity: Activity,
    listener: RewardListener,
    val rewardDoneListener: RewardCallback,
    val id: String,
) : AbstractReward(listener) {


    private var mRewardedAd: RewardedAd? = null

    /**
     * Built once per instance and reused by every configure call.
     */
    var adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()


    val rewardCallback = OnUserEarnedRewardListener {
        rewardDoneListener.rewardDone()
    }

    val fullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
            }
        }

    val callback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            listener.fail()
            Log.i("Ads AdMob", "fail ${loadAdError}")
        }

        // Shows from within the load callback using the activity passed at construction; success
        // follows the show call, not the user earning the reward.
        override fun onAdLoaded(rewardedAd: RewardedAd) {
            super.onAdLoaded(rewardedAd)
            rewardedAd.fullScreenContentCallback = fullScreenContentCallback
            rewardedAd.show(activity, rewardCallback)
            listener.success("admob")

        }
    }

    override fun configure() {
        RewardedAd.load(activity, id, adRequest, callback)
    }

}
