// Stand-in for Huawei Ads (com.huawei.hms.ads): an interstitial; loaded when the ad id is non-empty, opened then closed.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class InterstitialAd {
    private String adId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdParam param) {
        boolean filled = StandIn.has(adId);
        StandIn.post(() -> {
            loaded = filled;
            if (filled) adListener.onAdLoaded();
            else adListener.onAdFailed(AdListener.NO_AD);
        });
    }

    /**
     * Nothing is shown here: the ad opens and closes at once, unlike Huawei Ads, where the user
     * closes it.
     */
    public void show(Activity activity) {
        loaded = false;
        StandIn.post(() -> {
            adListener.onAdOpened();
            adListener.onAdClosed();
        });
    }
}
