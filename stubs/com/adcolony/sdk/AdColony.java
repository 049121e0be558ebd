// Stand-in for AdColony (com.adcolony.sdk): configure succeeds with a non-empty app id; requests fill when the zone id is non-empty.
package com.adcolony.sdk;

import android.app.Activity;

import standin.StandIn;

public class AdColony {
    private static Activity activity;
    static AdColonyRewardListener rewardListener;

    public static boolean configure(Activity activity, String appId) {
        if (StandIn.has(appId)) AdColony.activity = activity;
        return StandIn.has(appId);
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        // This stub fills from the zone id and the configured activity alone; the real SDK asks
        // its ad server.
        boolean filled = StandIn.has(zoneId) && activity != null;
        StandIn.post(() -> {
            if (filled) listener.onRequestFilled(new AdColonyAdView(activity));
            else listener.onRequestNotFilled(new AdColonyZone(zoneId));
        });
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        boolean filled = StandIn.has(zoneId) && activity != null;
        StandIn.post(() -> {
            if (filled) listener.onRequestFilled(new AdColonyInterstitial(listener));
            else listener.onRequestNotFilled(new AdColonyZone(zoneId));
        });
        return true;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }
}
