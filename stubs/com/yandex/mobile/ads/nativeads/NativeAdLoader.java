// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): the native loader; loaded when the unit id is non-empty.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;

import standin.StandIn;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        boolean filled = StandIn.has(configuration.adUnitId);
        StandIn.post(() -> {
            if (filled) listener.onAdLoaded(new NativeAd());
            else listener.onAdFailedToLoad(AdRequestError.NO_FILL);
        });
    }
}
