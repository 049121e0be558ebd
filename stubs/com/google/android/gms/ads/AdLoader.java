// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the native ad loader; loaded when the unit id is non-empty.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import standin.StandIn;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Fill here rests only on a non-empty unit id, not on a server answer, and no fill always
     * gives the one NO_FILL error.
     */
    public void loadAd(AdRequest request) {
        boolean filled = StandIn.has(builder.adUnitId);
        StandIn.post(() -> {
            if (filled) {
                builder.nativeListener.onNativeAdLoaded(new NativeAd());
                builder.adListener.onAdLoaded();
            } else {
                builder.adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
