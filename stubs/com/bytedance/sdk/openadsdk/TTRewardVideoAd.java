// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): a rewarded video: shown, completed, reward verified, closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.StandIn;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        StandIn.post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
            // The reward is always verified here, with amount 0 and an empty name, unlike Pangle's
            // configured reward.
            listener.onRewardVerify(true, 0, "", 0, "");
            listener.onAdClose();
        });
    }
}
