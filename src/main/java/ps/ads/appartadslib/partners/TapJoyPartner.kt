/*
 * Drives a TapJoy offer wall from construction: configure first queries the currency balance, then
 * requests the placement's content. The balance query is asynchronous; a positive balance, when
 * crediting is not done on the server, is spent in full and credited locally after a delay. The
 * placement listener shows content as soon as it is ready and reports opening or request failure
 * to both the listener and the credit callback.
 */
package ps.ads.appartadslib.partners

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJGetCurrencyBalanceListener
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJPlacementVideoListener
import com.tapjoy.TJSpendCurrencyListener
import com.tapjoy.Tapjoy

import ps.ads.appartadslib.PartnersNetwork
import ps.ads.appartadslib.callbacks.IPartnersCredited

import timber.log.Timber

class TapJoyPartner(
    val activity: Activity,
    val listener: TapJoyPartnerListener,
    val placementId: String,
    val creditCallback: IPartnersCredited,
    val partner: PartnersNetwork?,
    val isCreditOnServer: Boolean
) : Partners.AbstractPartners {


    /**
     * Null until requestOfferWall runs; replaced on each call to configure.
     */
    private var offerWallPlacement: TJPlacement? = null


    /**
     * Attached to the placement before content is requested; it only logs video events.
     */
    private val tjPlacementVideoListener: TJPlacementVideoListener = object : TJPlacementVideoListener {
        override fun onVideoStart(placement: TJPlacement) {
            Timber.tag("TapJoy").i("Video has started has started for: ${placement.name}")
        }

        override fun onVideoError(placement: TJPlacement, errorMessage: String) {
            Timber.tag("TapJoy").i("Video error: ${errorMessage} for ${placement.name}")
        }

        override fun onVideoComplete(placement: TJPlacement) {
            Timber.tag("TapJoy").i("Video has completed for: ${placement.name}")
        }
    }
    /**
     * Only request failure and content show reach the listener and credit callback; the other
     * events log or do nothing.
     */
    private val tjPlacementListener: TJPlacementListener = object : TJPlacementListener {
        override fun onRequestSuccess(placement: TJPlacement) {
            Timber.i("TapJoy onRequestSuccess for placement ${placement.name}")
        }

        override fun onRequestFailure(placement: TJPlacement, error: TJError) {
            listener.tapJoyFail()
            Timber.i("TapJoy onRequestFailure for placement ${placement.name}")
            creditCallback.isPartnerOpen(false,"tapjoy")
        }

        // Shows content immediately, so success is reported from onContentShow rather than here.
        override fun onContentReady(placement: TJPlacement) {
            Timber.i("TapJoy onContentReady for placement ${placement.name}")
            placement.showContent()
        }

        override fun onContentShow(placement: TJPlacement) {
            Timber.i("TapJoy onContentShow for placement ${placement.name}")
            listener.tapJoySuccess()
            creditCallback.isPartnerOpen(true,"tapjoy")
        }

        override fun onContentDismiss(placement: TJPlacement) {
            Timber.i("TapJoy onContentDismiss for placement ${placement.name}")
        }

        override fun onClick(placement: TJPlacement) {
            Timber.i("TapJoy onClick for placement ${placement.name}")
        }

        override fun onPurchaseRequest(placement: TJPlacement, request: TJActionRequest, productId: String) {

        }

        override fun onRewardRequest(placement: TJPlacement, request: TJActionRequest, itemId: String, quantity: Int) {


        }

    }

    /**
     * Declared after both listener properties, so they are initialized before configure uses them.
     */
    init {
        configure()
    }

    /**
     * The balance query runs asynchronously, so its spend and credit may finish before or after
     * the offer wall request.
     */
    override fun configure() {
        checkTapJoyBalance()
        requestOfferWall()
    }

    private fun callSpendCurrency(amount: Int) {
        Tapjoy.spendCurrency(amount, object : TJSpendCurrencyListener {
            // Only a spent amount is credited, 5 seconds later on the main thread; a failed spend
            // leaves it on the TapJoy balance and credits nothing.
            override fun onSpendCurrencyResponse(currencyName: String, balance: Int) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Credits the requested amount rather than the balance from the response, with
                    // 0.0 as the second value.
                    creditCallback.getCredit(amount.toDouble(), 0.0, PartnersNetwork.TAPJOY)
                }, 5000L)
            }

            override fun onSpendCurrencyResponseFailure(error: String) {

            }
        })
    }

    //tap joy balance
    private fun checkTapJoyBalance() {
        Tapjoy.getCurrencyBalance(object : TJGetCurrencyBalanceListener {
            override fun onGetCurrencyBalanceResponse(currencyName: String?, balance: Int) {
                // Only a positive balance with server crediting off is acted on; otherwise nothing
                // is spent or credited here.
                if (balance > 0 && !isCreditOnServer) {
                    // The whole balance is spent, and once spent credited; e.g. balance 30 gives
                    // getCredit(30, 0.0, TAPJOY).
                    callSpendCurrency(balance)
                }
            }

            override fun onGetCurrencyBalanceResponseFailure(error: String?) {
                Timber.i(" -- ${error}")
            }

        })
    }

    /**
     * Sets the activity, builds the placement with the shared listener, attaches the video
     * listener and requests content; from there the listener callbacks drive showing.
     */
    private fun requestOfferWall() {
        Tapjoy.setActivity(activity)
        offerWallPlacement = Tapjoy.getPlacement(
            placementId,
            tjPlacementListener
        )
        Timber.i(" Tapjoy 55555")
        // If getPlacement returned null, both calls are skipped.
        offerWallPlacement?.setVideoListener(tjPlacementVideoListener)
        offerWallPlacement?.requestContent()
    }

}
