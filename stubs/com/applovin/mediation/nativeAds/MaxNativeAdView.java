// Stand-in for the AppLovin SDK (com.applovin): the MAX native view, a placeholder.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import standin.StandIn;

public class MaxNativeAdView extends StandIn.Placeholder {
    public MaxNativeAdView(Context context) {
        super(context, "AppLovin");
    }
}
