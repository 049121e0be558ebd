// Stand-in for Appodeal (com.appodeal.ads): ads fill when initialized with a non-empty app key; show (cache for native) loads, shows and closes.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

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

    public static void initialize(Activity activity, String appKey, int adTypes) {
        Appodeal.appKey = appKey;
    }

    public static boolean isInitialized(int adTypes) {
        return StandIn.has(appKey);
    }

    public static boolean isLoaded(int adTypes) {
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
        StandIn.post(() -> {
            if (nativeCallbacks == null || adTypes != NATIVE) return;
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
        if (StandIn.has(appKey)) ads.add(new NativeAd());
        return ads;
    }

    public static boolean show(Activity activity, int adTypes) {
        boolean filled = StandIn.has(appKey);
        StandIn.post(() -> {
            if (adTypes == INTERSTITIAL && interstitialCallbacks != null) {
                if (!filled) {
                    interstitialCallbacks.onInterstitialFailedToLoad();
                    return;
                }
                interstitialCallbacks.onInterstitialLoaded(false);
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            } else if (adTypes == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                if (!filled) {
                    rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
                    return;
                }
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
                rewardedVideoCallbacks.onRewardedVideoShown();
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
