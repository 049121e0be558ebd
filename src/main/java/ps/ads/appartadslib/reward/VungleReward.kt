/*
 * Loads and plays one Vungle rewarded ad for vungleRewardPlacement, starting from init. configure
 * first requires an initialized SDK. loadAdCallback then checks canPlayAd before calling playAd
 * with playListener. Each failure point (no init, a load error, an unplayable ad, a play error)
 * calls listener.fail(). The start of playback reports success("vungle") and onAdRewarded fires
 * the reward callback. The other play events are ignored.
 */
package ps.ads.appartadslib.reward

import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import ps.ads.appartadslib.callbacks.RewardCallback
import timber.log.Timber

class VungleReward(
    val listener: RewardListener,
    val rewardListener: RewardCallback,
    val vungleRewardPlacement: String
) : AbstractReward(listener) {

    override fun configure() {
        // Without an initialized SDK nothing is loaded, and the failure is reported synchronously
        // during construction.
        if (Vungle.isInitialized()){
            Vungle.loadAd(vungleRewardPlacement,loadAdCallback)
        }else{
            Timber.i("fail no init")
            listener.fail()
        }
    }

    val playListener = object : PlayAdCallback {
        override fun onAdEnd(placementId: String?) {

        }

        override fun onAdEnd(placementId: String?, completed: Boolean, isCTAClicked: Boolean) {

        }

        override fun onAdStart(placementId: String?) {
            // Success is reported at the start of playback, before and independent of any reward.
            listener.success("vungle")
        }

        override fun onAdClick(placementId: String?) {

        }

        override fun onAdLeftApplication(placementId: String?) {

        }

        override fun onAdViewed(placementId: String?) {

        }

        override fun onAdRewarded(placementId: String?) {
            rewardListener.rewardDone()
        }

        override fun onError(placementId: String?, exception: VungleException?) {
            listener.fail()
            Timber.e("fail $exception")
        }

        override fun creativeId(creativeId: String?) {

        }
    }

    val loadAdCallback = object : LoadAdCallback {
        override fun onAdLoad(placementId: String?) {
            // Checks the configured placement rather than the placementId argument passed to the
            // callback.
            if (Vungle.canPlayAd(vungleRewardPlacement)){
                Vungle.playAd(vungleRewardPlacement,null,playListener)
            }else{
                listener.fail()
                Timber.i("fail cant play")
            }
        }

        override fun onError(placementId: String?, exception: VungleException?) {
            listener.fail()
            Timber.e("fail $exception")
        }
    }

    // Runs after the callbacks above are initialized
    init {
        configure()
        // Logs the SDK's list of valid placements after the load request has been issued or has
        // failed.
        Timber.i(Vungle.getValidPlacements().toString())
    }
}
