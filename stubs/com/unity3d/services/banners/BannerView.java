// Stand-in for Unity Ads (com.unity3d): the banner view, a placeholder; loaded when the placement id is non-empty.
package com.unity3d.services.banners;

import android.app.Activity;

import standin.StandIn;

public class BannerView extends StandIn.Placeholder {
    private final String placementId;
    private Listener listener;

    /**
     * The size is ignored here, unlike Unity Ads, which lays the banner out by it.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity, "Unity");
        this.placementId = placementId;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean filled = StandIn.has(placementId);
        StandIn.post(() -> {
            if (filled) listener.onBannerLoaded(this);
            else listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
        });
    }

    public static class Listener {
        public void onBannerLoaded(BannerView view) {
        }

        public void onBannerClick(BannerView view) {
        }

        public void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
        }

        public void onBannerLeftApplication(BannerView view) {
        }
    }
}
