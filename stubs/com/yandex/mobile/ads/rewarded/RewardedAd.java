// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): a rewarded ad; loaded when the unit id is non-empty, shown, rewarded, dismissed.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

import standin.StandIn;

public class RewardedAd {
    private String adUnitId;
    private RewardedAdEventListener listener;

    public RewardedAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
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
     * Always rewards, loaded or not, with a Reward lacking Yandex's getAmount() and getType().
     */
    public void show() {
        StandIn.post(() -> {
            listener.onAdShown();
            listener.onRewarded(new Reward());
            listener.onAdDismissed();
        });
    }
}
