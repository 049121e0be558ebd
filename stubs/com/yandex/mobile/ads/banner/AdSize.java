// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): banner sizes.
package com.yandex.mobile.ads.banner;

public class AdSize {
    public static final AdSize BANNER_320x50 = new AdSize();
}
