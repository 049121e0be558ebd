/*
 * Requests Tapjoy content for a placement when constructed and shows it once it is ready.
 * tjPlacementListener reports request success or failure to the RewardListener and calls
 * showContent when content is ready. tjPlacementVideoListener reports fail on a video error and
 * rewardDone when the video completes. Success comes on request success, before anything shows, so
 * one placement can report both success and a later fail from a video error.
 */
package ps.ads.appartadslib.reward

import android.app.Activity
import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJPlacementVideoListener
import com.tapjoy.Tapjoy
import ps.ads.appartadslib.callbacks.RewardCallback
import timber.log.Timber

class TapJoyReward(val activity: Activity, val placementId: String,val listener: RewardListener,val tapJoyRewardCallBack: RewardCallback) : AbstractReward(listener) {

    /**
     * Stays null until start stores the placement returned by Tapjoy.getPlacement.
     */
    private var rewardPlacement: TJPlacement? = null

    private val tjPlacementVideoListener = object : TJPlacementVideoListener {
        override fun onVideoStart(placement: TJPlacement) {
            Timber.tag("Tapjoy").i("Video has started has started for: " + placement.name)
        }

        override fun onVideoError(placement: TJPlacement, errorMessage: String) {
            Timber.tag("Tapjoy").i("Video error: $errorMessage for ${placement.name}")
            listener.fail()
        }

        // The reward is granted on video completion, while onRewardRequest below only logs.
        override fun onVideoComplete(placement: TJPlacement) {
            Timber.tag("Tapjoy").i("Video has completed for: ${placement.name}")
            tapJoyRewardCallBack.rewardDone()
        }

    }

    private val tjPlacementListener = object : TJPlacementListener {
        override fun onRequestSuccess(placement: TJPlacement) {
            Timber.i("Tapjoy onRequestSuccess for placement ${placement.name}")
            listener.success("TapJoy")
        }

        override fun onRequestFailure(placement: TJPlacement, error: TJError) {
            Timber.e("Tapjoy onRequestFailure for placement ${placement.name} \n error - $error")
            listener.fail()
        }

        // Content is shown the moment it is ready, so no separate show call is made.
        override fun onContentReady(placement: TJPlacement) {
            Timber.i("Tapjoy onContentReady for placement ${placement.name}")
            placement.showContent()
        }

        override fun onContentShow(placement: TJPlacement) {
            Timber.i("Tapjoy onContentShow for placement ${placement.name}")
        }

        override fun onContentDismiss(placement: TJPlacement) {
            Timber.i("Tapjoy onContentDismiss for placement ${placement.name}")
        }

        override fun onPurchaseRequest(placement: TJPlacement, request: TJActionRequest, productId: String) {
            Timber.i("Tapjoy onPurchaseRequest for placement ${placement.name}")
        }

        // Logging only; this callback never triggers rewardDone.
        override fun onRewardRequest(placement: TJPlacement, request: TJActionRequest, itemId: String, quantity: Int) {
            Timber.i("Tapjoy onRewardRequest for placement ${placement.name}")
        }

        override fun onClick(placement: TJPlacement) {
            Timber.i("Tapjoy onClick for placement ${placement.name}")
        }
    }

    /**
     * init follows both listener properties, so start passes non-null listeners to Tapjoy.
     */
    init {
        configure()
    }

    override fun configure() {
        start()
    }

    private fun start() {
        // The activity is handed to Tapjoy before the placement is fetched and requested.
        Tapjoy.setActivity(activity)
        rewardPlacement = Tapjoy.getPlacement(placementId, tjPlacementListener)
        // The video listener is attached before requestContent, so video callbacks from this
        // request reach it.
        rewardPlacement?.setVideoListener(tjPlacementVideoListener)
        rewardPlacement?.requestContent()
    }

}
