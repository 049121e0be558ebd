/*
 * Loads a Unity placement on construction and shows it from the load callback. The init block
 * invokes the fullScreen lambda, which starts the load with unityListener. A completed load calls
 * UnityAds.show with unityShowListener, which reports a show start as shown and a show failure as
 * failed. configureAndLoad does nothing, so calling it again does not reload.
 */
package ps.ads.appartadslib.fullscreen

import android.app.Activity
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import timber.log.Timber

class UnityFullScreen(activity: Activity, private val placementId: String, val listener: UnityFullScreenListener) : AbstractFullScreen {

    private val unityShowListener: IUnityAdsShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            s: String?,
            unityAdsShowError: UnityAds.UnityAdsShowError?,
            s1: String?,
        ) {
            listener.onUnityFail()
            Timber.i("adFail show")
        }

        override fun onUnityAdsShowStart(s: String?) {
            listener.onUnityShown()
            Timber.i("adShown")

        }

        override fun onUnityAdsShowClick(s: String?) {
            Timber.i("click")
        }

        override fun onUnityAdsShowComplete(
            s: String?,
            unityAdsShowCompletionState: UnityAds.UnityAdsShowCompletionState?,
        ) {
            Timber.i("show complete")
        }
    }

    private val unityListener: IUnityAdsLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(s: String?) {
            UnityAds.show(activity, placementId, unityShowListener)
        }

        override fun onUnityAdsFailedToLoad(
            s: String?,
            unityAdsLoadError: UnityAds.UnityAdsLoadError?,
            s1: String?,
        ) {
            // A load timeout is only logged. The caller hears nothing, and no show follows.
            if (unityAdsLoadError != UnityAds.UnityAdsLoadError.TIMEOUT)
                listener.onUnityFail()

            Timber.e("adFail to load $unityAdsLoadError")

        }
    }

    /**
     * Holds the only load call. Invoking it again would start another load and, on success,
     * another show.
     */
    private val fullScreen = {
        UnityAds.load(placementId, unityListener)
    }

    init {
        fullScreen()
        configureAndLoad()
    }

    override fun configureAndLoad() {
        // the ad is already loaded on construction
    }
}
