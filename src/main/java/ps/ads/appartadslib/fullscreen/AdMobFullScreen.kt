/*
 * Starts an AdMob interstitial load with a default request as soon as an object is built; the
 * caller's load callback gets the loaded ad or the error, and this class never shows it.
 */
package ps.ads.appartadslib.fullscreen

import android.app.Activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdMobFullScreen(
        val activity: Activity,
        private val id: String,
        val listener: InterstitialAdLoadCallback
) : AbstractFullScreen {


    override fun configureAndLoad() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(activity, id, adRequest, listener)
    }

    var fullScreen : InterstitialAd? = null
        private set

    init {
        configureAndLoad()
    }
}
