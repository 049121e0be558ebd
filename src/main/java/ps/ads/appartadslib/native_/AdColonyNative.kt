/*
 * Requests a banner-sized AdColony ad view as soon as the object is built and reports the outcome
 * through NativeListener. On a fill, the delivered view replaces whatever the frame held and
 * success() is called. When there is no fill, the zone is logged and fail() is called.
 */
package ps.ads.appartadslib.native_

import android.app.Activity
import android.widget.FrameLayout

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyZone

import timber.log.Timber

class AdColonyNative(val activity: Activity, private val nativeId: String, private val adColonyId: String,
                     val frame: FrameLayout,
                     val listener: NativeListener) {
    private val adColonyListener = object : AdColonyAdViewListener() {
        override fun onRequestFilled(ad: AdColonyAdView?) {
            // Clearing the frame first means a later fill replaces the earlier banner instead of
            // stacking on it; success() fires only once the view is attached.
            frame.removeAllViewsInLayout()
            Timber.tag("Ads AdColony").i("request filled")
            frame.addView(ad)
            listener.success()

        }

        override fun onOpened(ad: AdColonyAdView?) {
            super.onOpened(ad)
        }

        override fun onRequestNotFilled(zone: AdColonyZone?) {
            super.onRequestNotFilled(zone)
            Timber.tag("Ads AdColony").e("request not filled - $zone")
            listener.fail()
        }

    }
    init {
        // Runs during construction, so the request is already in flight when the constructor
        // returns; nativeId is the id handed to requestAdView.
        AdColony.requestAdView(nativeId, adColonyListener, AdColonyAdSize.BANNER)
    }
    interface NativeListener{
        fun success()
        fun fail()
    }

}
