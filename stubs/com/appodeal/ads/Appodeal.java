// Stand-in for Appodeal (com.appodeal.ads): ads fill when initialized with a non-empty app key; initialize loads interstitials and rewarded videos, show shows and closes them; a banner's show and a native cache load and show.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.StandIn;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int NATIVE = 512;
    public static final int REWARDED_VIDEO = 128;
    private static String appKey;
    private static BannerCallbacks bannerCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;
    private static NativeCallbacks nativeCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static final Set<Integer> loading = new HashSet<>();
    private static final Set<Integer> loaded = new HashSet<>();
    private static boolean nativeLoaded;

    /** Autocache: an interstitial or rewarded video neither loaded nor loading is loaded; the answer goes to the callbacks set by then. */
    public static void initialize(Activity activity, String appKey, int adTypes) {
        Appodeal.appKey = appKey;
        // Only a single INTERSTITIAL or REWARDED_VIDEO value starts a load here, but the real SDK
        // takes a bitmask of ad types, so a combined value such as INTERSTITIAL | REWARDED_VIDEO
        // loads nothing in this stub.
        if ((adTypes != INTERSTITIAL && adTypes != REWARDED_VIDEO) || loaded.contains(adTypes) || !loading.add(adTypes)) return;
        boolean filled = StandIn.has(appKey);
        StandIn.post(() -> {
            loading.remove(adTypes);
            if (filled) loaded.add(adTypes);
            if (adTypes == INTERSTITIAL && interstitialCallbacks != null) {
                if (filled) interstitialCallbacks.onInterstitialLoaded(false);
                else interstitialCallbacks.onInterstitialFailedToLoad();
            } else if (adTypes == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                if (filled) rewardedVideoCallbacks.onRewardedVideoLoaded(false);
                else rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            }
        });
    }

    public static boolean isInitialized(int adTypes) {
        // This stub ignores the ad type, whereas the real SDK answers per type.
        return StandIn.has(appKey);
    }

    public static boolean isLoaded(int adTypes) {
        if (adTypes == INTERSTITIAL || adTypes == REWARDED_VIDEO) return loaded.contains(adTypes);
        return StandIn.has(appKey);
    }

    public static View getBannerView(Context context) {
        return new StandIn.Placeholder(context, "Appodeal");
    }

    public static void set728x90Banners(boolean enabled) {
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void cache(Activity activity, int adTypes) {
        boolean filled = StandIn.has(appKey);
        if (adTypes == NATIVE) nativeLoaded = false;
        StandIn.post(() -> {
            if (nativeCallbacks == null || adTypes != NATIVE) return;
            nativeLoaded = filled;
            if (!filled) {
                nativeCallbacks.onNativeFailedToLoad();
                return;
            }
            nativeCallbacks.onNativeLoaded();
            nativeCallbacks.onNativeShown(new NativeAd());
        });
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        if (nativeLoaded) ads.add(new NativeAd());
        return ads;
    }

    /** An interstitial or rewarded video shows only once loaded, and is used up by the show. */
    public static boolean show(Activity activity, int adTypes) {
        boolean filled = StandIn.has(appKey);
        if ((adTypes == INTERSTITIAL || adTypes == REWARDED_VIDEO) && !loaded.remove(adTypes)) return false;
        StandIn.post(() -> {
            if (adTypes == INTERSTITIAL && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            } else if (adTypes == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoShown();
                // The amount here is always 0 with an empty currency name, whereas the real SDK
                // reports the reward configured for the placement.
                rewardedVideoCallbacks.onRewardedVideoFinished(0, "");
                rewardedVideoCallbacks.onRewardedVideoClosed(true);
            } else if (bannerCallbacks != null && adTypes != INTERSTITIAL && adTypes != REWARDED_VIDEO) {
                if (!filled) {
                    bannerCallbacks.onBannerFailedToLoad();
                    return;
                }
                bannerCallbacks.onBannerLoaded(50, false);
                bannerCallbacks.onBannerShown();
            }
        });
        return filled;
    }
}
