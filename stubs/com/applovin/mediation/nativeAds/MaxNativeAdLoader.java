// Stand-in for the AppLovin SDK (com.applovin): the MAX native loader; loaded when the unit id is non-empty.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import standin.StandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean filled = StandIn.has(adUnitId);
        StandIn.post(() -> {
            if (filled) listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() { });
            else listener.onNativeAdLoadFailed(adUnitId, new MaxError() { });
        });
    }

    /**
     * This does nothing in the stub; the real loader releases the native ad here.
     */
    public void destroy(MaxAd ad) {
    }
}
