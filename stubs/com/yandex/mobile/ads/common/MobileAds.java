// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): SDK start-up (no key): always completes.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }

    public static void setLocationConsent(boolean consent) {
    }
}
