// Stand-in for Huawei Ads (com.huawei.hms.ads): the native loader; its listeners are those set before build(); loaded when the ad id is non-empty.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import standin.StandIn;

public class NativeAdLoader {
    private final String adId;
    private final NativeAd.NativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    private NativeAdLoader(Builder builder) {
        adId = builder.adId;
        loadedListener = builder.loadedListener;
        adListener = builder.adListener;
    }

    /**
     * This stub ignores count and delivers at most one ad, and only when an AdListener is set,
     * unlike Huawei Ads, which can return several.
     */
    public void loadAds(AdParam param, int count) {
        boolean filled = StandIn.has(adId);
        StandIn.post(() -> {
            if (adListener == null) return;
            if (filled) {
                if (loadedListener != null) loadedListener.onNativeAdLoaded(new NativeAd());
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailed(AdListener.NO_AD);
            }
        });
    }

    public static class Builder {
        private final String adId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
