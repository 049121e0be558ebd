// Stand-in for Huawei Ads (com.huawei.hms.ads): a native ad whose title names the network.
package com.huawei.hms.ads.nativead;

public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public String getTitle() {
        return "Huawei";
    }

    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    public String getAdSource() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }
}
