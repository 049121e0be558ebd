// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): an interstitial; loaded when the unit id is non-empty, shown then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

import standin.StandIn;

public class InterstitialAd {
    private String adUnitId;
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean filled = StandIn.has(adUnitId);
        StandIn.post(() -> {
            if (filled) listener.onAdLoaded();
            else listener.onAdFailedToLoad(AdRequestError.NO_FILL);
        });
    }

    /**
     * Fires shown then dismissed even with nothing loaded, and never onImpression, which Yandex
     * Mobile Ads reports.
     */
    public void show() {
        StandIn.post(() -> {
            listener.onAdShown();
            listener.onAdDismissed();
        });
    }
}
