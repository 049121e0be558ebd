// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): an app-open ad: shown, then its countdown ends.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.StandIn;

public class TTAppOpenAd {
    private AppOpenAdInteractionListener listener;

    public interface AppOpenAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdSkip();

        void onAdCountdownToZero();
    }

    public void setOpenAdInteractionListener(AppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAppOpenAd(Activity activity) {
        StandIn.post(() -> {
            listener.onAdShow();
            listener.onAdCountdownToZero();
        });
    }
}
