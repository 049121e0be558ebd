// Stand-in for Appodeal (com.appodeal.ads): a native ad.
package com.appodeal.ads;

public class NativeAd {
}
