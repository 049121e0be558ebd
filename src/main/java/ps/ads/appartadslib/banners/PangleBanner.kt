package ps.ads.appartadslib.banners

import android.app.Activity
import android.widget.LinearLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

class PangleBanner(
    val activity: Activity,
    val placementId: String,
    val listener: TTAdNative.NativeExpressAdListener
) :
    Banner {

    /**
     * Without a successful init nothing is loaded and listener hears an error at once.
     */
    init {
        if (TTAdSdk.isInitSuccess()) {
            configureAndLoad()
        } else listener.onError(-1, "Pangle is not initialized")

    }

    private fun configureAndLoad() {
        // banner with width 320dp and height 50dp
        val slot = AdSlot.Builder()
            .setCodeId(placementId)
            .setExpressViewAcceptedSize(320f, 50f)
            .build()
        // create TTAdNative
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, listener)

    }


    /**
     * Left empty on purpose. Express ad views reach the caller only through listener.
     */
    override fun load(layout: LinearLayout) {

    }

}
