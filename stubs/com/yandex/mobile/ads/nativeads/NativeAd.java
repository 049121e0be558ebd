// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): a native ad.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
}
