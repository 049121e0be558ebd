/*
 * Requests a Pangle rewarded video for the placement and shows it right after it loads.
 * Construction starts the load only when the SDK reports a successful init; otherwise fail is
 * reported at once. Success is reported in onAdShow, not on load, and rewardDone runs only from
 * onRewardVerify. Load errors report fail, while video errors, skips and closes are only logged.
 */
package ps.ads.appartadslib.reward

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import ps.ads.appartadslib.callbacks.RewardCallback
import timber.log.Timber

class PangleReward(val activity: Activity, val listener: RewardListener, val pangleRewardCallback: RewardCallback, val placementId: String) : AbstractReward(listener) {

    /**
     * This listener is declared before init, so it is already initialized when configure hands it
     * to loadRewardVideoAd.
     */
    private val rewardVideoAdListener = object : TTAdNative.RewardVideoAdListener {
        override fun onError(code: Int, error: String?) {
            Timber.e("Pangle onError \ncode - $code  \nerror - $error")
            listener.fail()
        }

        // If the SDK passes null, the safe calls skip both the listener and the show, and neither
        // success nor fail is reported for this load.
        override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
            ttRewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdVideoBarClick() {
                    Timber.i("Pangle onAdVideoBarClick")
                }

                override fun onAdClose() {
                    Timber.i("Pangle onAdClose")
                }

                override fun onVideoComplete() {
                    Timber.i("Pangle onVideoComplete")
                }

                override fun onVideoError() {
                    Timber.i("Pangle onVideoError")
                }

                // rewardDone runs only when the SDK verified the reward.
                override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                    if (rewardVerify) pangleRewardCallback.rewardDone()
                    Timber.i("Pangle onRewardVerify")
                }

                override fun onSkippedVideo() {
                    Timber.i("Pangle onSkippedVideo")
                }

                // Success is tied to the ad actually appearing, so a loaded video that is never
                // displayed yields no success call.
                override fun onAdShow() {
                    Timber.i("Pangle onAdShow")
                    listener.success("pangle")
                }
            })
            ttRewardVideoAd?.showRewardVideoAd(activity)
        }

        override fun onRewardVideoCached() {
            Timber.i("Pangle onRewardVideoCached")
        }
    }

    init {
        // Loading starts only if the SDK reports a successful init. Otherwise failure is reported.
        if (TTAdSdk.isInitSuccess())
        configure() else listener.fail()
    }

    /**
     * Each call builds a slot carrying only the placement id and creates a new TTAdNative bound to
     * the activity.
     */
    override fun configure() {
        val slot = AdSlot.Builder()
                .setCodeId(placementId)
                .build()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, rewardVideoAdListener)
    }
}
