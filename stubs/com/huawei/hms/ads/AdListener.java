// Stand-in for Huawei Ads (com.huawei.hms.ads): ad events.
package com.huawei.hms.ads;

public class AdListener {
    /** The error code of a request that found no ad. */
    public static final int NO_AD = 3;

    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeave() {
    }

    public void onAdClosed() {
    }
}
