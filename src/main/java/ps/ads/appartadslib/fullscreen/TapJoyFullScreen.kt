/*
 * Requests a Tapjoy placement on construction and shows its content as soon as it is ready.
 * configureAndLoad hands the activity to Tapjoy, gets the placement with tjPlacementListener,
 * attaches the video listener and requests content. The request result is reported to the caller,
 * and onContentReady calls showContent. Success is therefore reported when the request succeeds,
 * before anything is shown. A video error after that still calls tapJoyFail, so one ad can report
 * both success and failure.
 */
package ps.ads.appartadslib.fullscreen

import android.app.Activity
import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJPlacementVideoListener
import com.tapjoy.Tapjoy
import timber.log.Timber

class TapJoyFullScreen(val activity: Activity, val placementId: String, val listener: TapJoyFullScreenListener) : AbstractFullScreen {

    /**
     * Null until configureAndLoad runs, and replaced by a new placement on each later call.
     */
    private var interstitialPlacement: TJPlacement? = null

    private val tjPlacementVideoListener: TJPlacementVideoListener = object : TJPlacementVideoListener {
        override fun onVideoStart(placement: TJPlacement) {
            Timber.tag("Tapjoy").i("Video has started has started for: " + placement.name)
        }

        override fun onVideoError(placement: TJPlacement, errorMessage: String) {
            Timber.tag("Tapjoy").i("Video error: " + errorMessage + " for " + placement.name)
            listener.tapJoyFail()
        }

        override fun onVideoComplete(placement: TJPlacement) {
            Timber.tag("Tapjoy").i("Video has completed for: " + placement.name)

        }
    }

    private val tjPlacementListener: TJPlacementListener = object : TJPlacementListener {
        override fun onRequestSuccess(placement: TJPlacement) {
            Timber.i("Tapjoy onRequestSuccess for placement ${placement.name}")

            listener.tapJoySuccess()
        }

        override fun onRequestFailure(placement: TJPlacement, error: TJError) {
            Timber.e("Tapjoy onRequestFailure for placement ${placement.name} \n error - $error")

            listener.tapJoyFail()
        }

        // Shows the ad straight from the callback. The caller is not asked first and gets no
        // separate notice of the show.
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

        override fun onRewardRequest(placement: TJPlacement, request: TJActionRequest, itemId: String, quantity: Int) {
            Timber.i("Tapjoy onRewardRequest for placement ${placement.name}")
        }

        override fun onClick(placement: TJPlacement) {
            Timber.i("Tapjoy onClick for placement ${placement.name}")
        }
    }

    /**
     * Must stay below both listener properties, because properties initialise in declaration order
     * and configureAndLoad passes both to the placement.
     */
    init {
        configureAndLoad()
    }

    override fun configureAndLoad() {
        //Make sure to set the activity when you are going to use Tapjoy SDK.
        Tapjoy.setActivity(activity)

        //Start caching this placement with a TJPlacementListener to monitor status.
        interstitialPlacement = Tapjoy.getPlacement(placementId, tjPlacementListener)
        // The video listener is attached before requestContent, so video events for this request
        // reach it.
        interstitialPlacement?.setVideoListener(tjPlacementVideoListener)
        interstitialPlacement?.requestContent()

    }
}
