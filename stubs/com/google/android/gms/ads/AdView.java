// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the banner view, a placeholder; loaded when the unit id is non-empty.
package com.google.android.gms.ads;

import android.content.Context;

import standin.StandIn;

public class AdView extends StandIn.Placeholder {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context, "AdMob");
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike AdMob's view, which needs a size before loading, no check comes first here; fill
     * rests only on a non-empty unit id.
     */
    public void loadAd(AdRequest request) {
        boolean filled = StandIn.has(adUnitId);
        StandIn.post(() -> {
            if (filled) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
        });
    }
}
