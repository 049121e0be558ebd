// Stand-in for Unity Ads (com.unity3d): loads fill when the placement id is non-empty; show starts and completes.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import standin.StandIn;

public class UnityAds {
    public enum UnityAdsLoadError { NO_FILL, TIMEOUT }

    /**
     * Empty here; Unity Ads lists show errors such as NOT_READY.
     */
    public enum UnityAdsShowError { }

    public enum UnityAdsShowCompletionState { COMPLETED }

    /**
     * Does nothing here; Unity Ads starts its SDK.
     */
    public static void initialize(Context context, String gameId) {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean filled = StandIn.has(placementId);
        StandIn.post(() -> {
            if (filled) listener.onUnityAdsAdLoaded(placementId);
            else listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        StandIn.post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
