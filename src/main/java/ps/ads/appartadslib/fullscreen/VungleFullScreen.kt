/*
 * Loads a Vungle placement when constructed and plays it once loaded. configureAndLoad first
 * checks that the SDK is initialised and reports failure if it is not. Otherwise it loads with a
 * callback that starts playback with playListener and reports success, or reports failure on a
 * load error. Every playListener method is empty, so playback errors and the end of play reach no
 * caller.
 */
package ps.ads.appartadslib.fullscreen

import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import timber.log.Timber

class VungleFullScreen(val vungleListener: VungleListener, val placementId: String) : AbstractFullScreen {
    init {
        configureAndLoad()
    }

    override fun configureAndLoad() {

        if (Vungle.isInitialized()) {
            val loadCallback: LoadAdCallback = object : LoadAdCallback {
                override fun onAdLoad(id: String?) {
                    Timber.i("loaded fullscreen")
                    // Success is reported right after play is requested, without waiting for the
                    // ad to start.
                    Vungle.playAd(placementId, null, playListener)
                    vungleListener.success()
                }

                override fun onError(id: String?, cause: VungleException?) {
                    Timber.e("fs load err $cause")
                    vungleListener.fail()
                }
            }

            // Each call builds a fresh callback, so repeated calls each play and report once their
            // own load finishes.
            Vungle.loadAd(placementId, loadCallback)
        } else {
            vungleListener.fail()
        }
    }

    val playListener: PlayAdCallback = object : PlayAdCallback {
        override fun creativeId(creativeId: String?) {
            
        }

        override fun onAdStart(id: String?) {
            
        }

        override fun onAdEnd(id: String?) {
            
        }

        override fun onAdEnd(id: String?, completed: Boolean, isCTAClicked: Boolean) {
           
        }

        override fun onAdClick(id: String?) {
           
        }

        override fun onAdRewarded(id: String?) {
          
        }

        override fun onAdLeftApplication(id: String?) {
           
        }

        override fun onError(id: String?, cause: VungleException?) {
            
        }

        override fun onAdViewed(id: String?) {
           
        }
    }

}
