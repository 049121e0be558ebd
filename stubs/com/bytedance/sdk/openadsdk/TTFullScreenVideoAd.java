// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): a full-screen video: shown, completed, closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.StandIn;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Every show runs straight through show, completion and close, and never skip or bar click,
     * unlike a user-driven Pangle video.
     */
    public void showFullScreenVideoAd(Activity activity) {
        StandIn.post(() -> {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
