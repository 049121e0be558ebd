// Stand-in for Vungle (com.vungle.warren): the banner view, a placeholder.
package com.vungle.warren;

import android.content.Context;

import standin.StandIn;

public class VungleBanner extends StandIn.Placeholder {
    public VungleBanner(Context context) {
        super(context, "Vungle");
    }
}
