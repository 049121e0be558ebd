// Stand-in for Appodeal (com.appodeal.ads): the native ad view, a placeholder.
package com.appodeal.ads.native_ad.views;

import android.content.Context;

import com.appodeal.ads.NativeAd;

import standin.StandIn;

public class NativeAdViewAppWall extends StandIn.Placeholder {
    public NativeAdViewAppWall(Context context, NativeAd ad) {
        super(context, "Appodeal");
    }
}
