// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a rewarded ad; loaded when the unit id is non-empty, shown, rewarded, dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import standin.StandIn;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        boolean filled = StandIn.has(adUnitId);
        StandIn.post(() -> {
            if (filled) callback.onAdLoaded(new RewardedAd());
            else callback.onAdFailedToLoad(LoadAdError.NO_FILL);
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        StandIn.post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
            // The reward is granted on every show here, with no watching needed, and this
            // RewardItem carries no amount or type.
            listener.onUserEarnedReward(new RewardItem());
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }
}
