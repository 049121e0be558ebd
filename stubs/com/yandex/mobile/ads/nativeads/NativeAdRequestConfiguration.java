// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): a native request.
package com.yandex.mobile.ads.nativeads;

import java.util.Map;

public class NativeAdRequestConfiguration {
    final String adUnitId;

    private NativeAdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * Parameters are dropped here; Yandex sends them with the request.
         */
        public Builder setParameters(Map<String, String> parameters) {
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(adUnitId);
        }
    }
}
