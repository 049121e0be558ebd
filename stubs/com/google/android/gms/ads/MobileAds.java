// Stand-in for Google Mobile Ads (com.google.android.gms.ads): SDK start-up; nothing to do here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
