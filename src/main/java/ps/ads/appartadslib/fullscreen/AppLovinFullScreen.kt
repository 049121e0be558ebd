/*
 * Asks the AppLovin ad service for the next interstitial while the object is being built, shows it
 * from the load callback through an interstitial dialog, and reports success or failure to the
 * caller's listener.
 */
package ps.ads.appartadslib.fullscreen

import android.app.Activity

import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.adview.AppLovinInterstitialAdDialog
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk

import timber.log.Timber

class AppLovinFullScreen(
        val activity: Activity,
        val listener: AppLovinFullScreenListener
) : AbstractFullScreen {

    private val appLovinListener = object : AppLovinAdLoadListener {

        override fun adReceived(ad: AppLovinAd) {
            listener.appLovinSuccess()
            interstitialAd.showAndRender(ad)
            Timber.i("adRecieved")
        }

        override fun failedToReceiveAd(errorCode: Int) {
            listener.appLovinFail()
            Timber.e("adFailed $errorCode")
        }

    }

    /**
     * The load starts in this property initializer, not in configureAndLoad, which is empty, so
     * the init call below starts nothing further.
     */
    private val instance = AppLovinSdk.getInstance(activity).adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, appLovinListener)

    override fun configureAndLoad() {
    }

    val interstitialAd: AppLovinInterstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity)

    init {
        configureAndLoad()
    }
}
