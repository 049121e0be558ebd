/*
 * Loads and immediately shows one Unity rewarded ad for the given placement as soon as the object
 * is constructed. configure starts the load with unityLoadListener, and a successful load hands
 * control to UnityAds.show with unityAdsShowListener. A failure at either the load or the show
 * stage calls listener.fail(). The start of playback reports success("unity"). Only a completed
 * view of this placement triggers the reward callback.
 */
package ps.ads.appartadslib.reward

import android.app.Activity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import ps.ads.appartadslib.callbacks.RewardCallback
import timber.log.Timber

class UnityReward(val activity: Activity,val listener: RewardListener, val unityRewardCallback: RewardCallback, val placementId: String): AbstractReward(listener) {

    override fun configure() {
        UnityAds.load(placementId, unityLoadListener)
    }

    val unityLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String?) {
            Timber.i("loaded Reward")
            // The callback's placementId parameter shadows the class property, so the qualified
            // name is needed to show the configured placement.
            UnityAds.show(activity,this@UnityReward.placementId,unityAdsShowListener)
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String?,
            error: UnityAds.UnityAdsLoadError?,
            message: String?
        ) {
            listener.fail()
            Timber.i("load fail $error")
        }

    }

    val unityAdsShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?) {
            listener.fail()
            Timber.i("fail show $error")
        }

        override fun onUnityAdsShowStart(placementId: String?) {
            Timber.i("ads show start")
            // Success is reported when playback begins, so a skipped ad still reaches success but
            // never the reward.
            listener.success("unity")
        }

        override fun onUnityAdsShowClick(placementId: String?) {
            Timber.i("ads show click")
        }

        override fun onUnityAdsShowComplete(
            placementId: String?,
            completionState: UnityAds.UnityAdsShowCompletionState?
        ) {
            Timber.i("ads show complete")
            // A callback for another placement, or a SKIPPED or null completion state, gives no
            // reward.
            if (placementId == this@UnityReward.placementId && completionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    unityRewardCallback.rewardDone()
            }
        }

    }

    // Runs after the listeners above are initialized
    init {
        configure()
    }

}
