package ps.ads.appartadslib.fullscreen

import android.app.Activity

import com.appodeal.ads.Appodeal
import com.appodeal.ads.InterstitialCallbacks

import timber.log.Timber

class AppodealFullScreen(
        val activity: Activity,
        val id: String,
        val listener: AppodealFullScreenListener
) : AbstractFullScreen {

    /**
     * Runs before appoListener is initialized, so only SDK initialization happens here.
     */
    init {
        Appodeal.initialize(activity, id, Appodeal.INTERSTITIAL)
    }

    /**
     * True while nothing was loaded for the show requested with this object: the ad that loads next
     * is shown once. Later loads (the SDK caches the next ad after each one closes) are not shown.
     */
    private var isShowPending = false

    override fun configureAndLoad() {
        Appodeal.setInterstitialCallbacks(appoListener)
        Appodeal.isInitialized(Appodeal.INTERSTITIAL)
        isShowPending = !Appodeal.isLoaded(Appodeal.INTERSTITIAL)
    }

    val appoListener: InterstitialCallbacks = object : InterstitialCallbacks {
        override fun onInterstitialLoaded(isPrecache: Boolean) {
            Timber.i("Loaded $isPrecache")
            if (isShowPending) {
                isShowPending = false
                Appodeal.show(activity, Appodeal.INTERSTITIAL)
            }
        }

        override fun onInterstitialFailedToLoad() {
            listener.appodealFail()
            Timber.i("failedToLoad")
        }

        // Success is reported when the ad shows: an ad loaded before these callbacks were set
        // reports no load here.
        override fun onInterstitialShown() {
            Timber.i("shown")
            listener.appodealSuccess()
        }

        // A show failure also reports failure.
        override fun onInterstitialShowFailed() {
            listener.appodealFail()
            Timber.i("showFail")
        }

        override fun onInterstitialClicked() {
            Timber.i("clicked")
        }

        override fun onInterstitialClosed() {
            Timber.i("closed")
        }

        override fun onInterstitialExpired() {
            Timber.i("expired")
        }
    }

    // runs after appoListener is set so the callbacks are registered
    init {
        configureAndLoad()
    }

}
