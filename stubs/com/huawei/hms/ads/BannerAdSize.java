// Stand-in for Huawei Ads (com.huawei.hms.ads): banner sizes.
package com.huawei.hms.ads;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize();
}
