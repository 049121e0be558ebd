/*
 * Configures AdColony with the given id and requests one banner-sized ad view during construction;
 * getBanner returns that request's Boolean result, and outcomes reach the listener.
 */
package ps.ads.appartadslib.banners

import android.app.Activity
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.AdColonyAdViewListener

class AdColonyBanner(val activity: Activity, adColonyId: String, adColonyBanner: String,listener: AdColonyAdViewListener) {

    private val adColony = AdColony.configure(activity, adColonyId)
    private val banner = AdColony.requestAdView(adColonyBanner, listener, AdColonyAdSize.BANNER)
    fun getBanner(): Boolean {
        return banner
    }

}
