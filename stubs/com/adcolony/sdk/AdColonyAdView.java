// Stand-in for AdColony (com.adcolony.sdk): the ad view, a placeholder.
package com.adcolony.sdk;

import android.content.Context;

import standin.StandIn;

public class AdColonyAdView extends StandIn.Placeholder {
    AdColonyAdView(Context context) {
        super(context, "AdColony");
    }
}
