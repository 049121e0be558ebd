package ps.ads.appartadslib.reward

import android.app.Activity

import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks

import ps.ads.appartadslib.callbacks.RewardCallback

import timber.log.Timber

/**
 * This class never starts a load itself; it only shows a rewarded video that is already loaded.
 */
class AppodealReward(
    val activity: Activity,
    val listener: RewardListener,
    val appodealRewardCallback: RewardCallback
) : AbstractReward(listener) {
    private val appodealRewVidCallback: RewardedVideoCallbacks =
        object : RewardedVideoCallbacks {
            // Called when an offer was loaded, in case the loading was successful
            // called with precache = true when an offer was fully loaded to the local cache
            override fun onRewardedVideoLoaded(isPrecache: Boolean) {

                Timber.d("loaded, precache: " +
                            isPrecache)
            }

            // Called when an offer failed to load
            override fun onRewardedVideoFailedToLoad() {
                Timber.e("failed to load")
                listener.fail()
            }

            // Success means this show's offer was shown: the ad was loaded before these callbacks
            // were set.
            override fun onRewardedVideoShown() {
                Timber.i("videoShown")
                listener.success("appodeal")
            }

            // Load and show failures both map to the same fail call.
            override fun onRewardedVideoShowFailed() {
                Timber.e("showFailed")
                listener.fail()
            }

            // Called when the reward amount and currency name is available
            override fun onRewardedVideoFinished(amount: Double, name: String) {
                Timber.i("video finish")
                // The reward is granted on finish, whatever the amount or name.
                appodealRewardCallback.rewardDone()
            }

            override fun onRewardedVideoClosed(finished: Boolean) {
                Timber.i("video close")
            }

            override fun onRewardedVideoExpired() {
                Timber.i("video expired")
            }

            override fun onRewardedVideoClicked() {
                Timber.i("video clicked")
            }
        }

    init {
        configure()
    }

    override fun configure() {
        // Callbacks are set before show so show and finish events are caught; when nothing is
        // loaded, fail is reported at once.
        if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
            Appodeal.setRewardedVideoCallbacks(appodealRewVidCallback)
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
        }else{
            listener.fail()
            Timber.e("not loaded")
        }
    }
}
