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

    override fun configureAndLoad() {
        Appodeal.setInterstitialCallbacks(appoListener)
        Appodeal.isInitialized(Appodeal.INTERSTITIAL)
        Appodeal.isLoaded(Appodeal.INTERSTITIAL)
    }

    val appoListener: InterstitialCallbacks = object : InterstitialCallbacks {
        override fun onInterstitialLoaded(isPrecache: Boolean) {
            Timber.i("Loaded $isPrecache")
            listener.appodealSuccess()
        }

        override fun onInterstitialFailedToLoad() {
            listener.appodealFail()
            Timber.i("failedToLoad")
        }

        override fun onInterstitialShown() {
            Timber.i("shown")
        }

        // A show failure also reports failure, so the listener may hear fail after a successful
        // load.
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
