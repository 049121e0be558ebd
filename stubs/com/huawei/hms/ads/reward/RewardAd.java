// Stand-in for Huawei Ads (com.huawei.hms.ads): a rewarded ad; loaded when the ad id is non-empty, opened, rewarded, closed.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import standin.StandIn;

public class RewardAd {
    private final String adId;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        boolean filled = StandIn.has(adId);
        StandIn.post(() -> {
            if (filled) listener.onRewardedLoaded();
            else listener.onRewardAdFailedToLoad(AdListener.NO_AD);
        });
    }

    /**
     * The ad always rewards here, with an empty Reward, unlike Huawei Ads, which rewards only a
     * completed ad.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
        StandIn.post(() -> {
            listener.onRewardAdOpened();
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }
}
