// Stand-in for Google Mobile Ads (com.google.android.gms.ads): an interstitial; loaded when the unit id is non-empty, shown then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.StandIn;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean filled = StandIn.has(adUnitId);
        StandIn.post(() -> {
            if (filled) callback.onAdLoaded(new InterstitialAd());
            else callback.onAdFailedToLoad(LoadAdError.NO_FILL);
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Unlike AdMob, which displays the ad, this only fires showed then dismissed, and does nothing
     * at all when no callback is set.
     */
    public void show(Activity activity) {
        StandIn.post(() -> {
            if (fullScreenContentCallback == null) return;
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }
}
