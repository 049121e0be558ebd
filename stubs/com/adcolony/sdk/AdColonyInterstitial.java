// Stand-in for AdColony (com.adcolony.sdk): an interstitial: opened, rewarded when a reward listener is set, closed.
package com.adcolony.sdk;

import standin.StandIn;

public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        StandIn.post(() -> {
            listener.onOpened(this);
            if (AdColony.rewardListener != null) AdColony.rewardListener.onReward(new AdColonyReward());
            listener.onClosed(this);
        });
        return true;
    }
}
