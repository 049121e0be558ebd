// Stand-in for Huawei Ads (com.huawei.hms.ads): SDK start-up (no key).
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    public static void init(Context context) {
    }
}
