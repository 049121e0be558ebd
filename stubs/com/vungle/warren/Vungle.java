// Stand-in for Vungle (com.vungle.warren): init succeeds with a non-empty app id; loads fill when the placement id is non-empty; play starts, is viewed, rewards and ends.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import standin.StandIn;

public class Vungle {
    static Context context;
    private static final Set<String> loaded = new LinkedHashSet<>();

    /**
     * Calls back before returning, unlike Vungle, whose init completes asynchronously.
     */
    public static void init(String appId, Context context, InitCallback callback) {
        if (StandIn.has(appId)) {
            Vungle.context = context;
            callback.onSuccess();
        } else {
            callback.onError(new VungleException("Empty app id"));
        }
    }

    public static boolean isInitialized() {
        return context != null;
    }

    /**
     * Only placements loaded and not yet played here; Vungle returns the placements configured for
     * the app.
     */
    public static Collection<String> getValidPlacements() {
        return loaded;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        boolean filled = StandIn.has(placementId);
        StandIn.post(() -> {
            if (filled) {
                loaded.add(placementId);
                callback.onAdLoad(placementId);
            } else {
                callback.onError(placementId, new VungleException("No fill"));
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        loaded.remove(placementId);
        StandIn.post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId);
        });
    }
}
