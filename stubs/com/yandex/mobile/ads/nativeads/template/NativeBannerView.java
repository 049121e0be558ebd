// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): the native template view, a placeholder.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;

import com.yandex.mobile.ads.nativeads.NativeAd;

import standin.StandIn;

public class NativeBannerView extends StandIn.Placeholder {
    public NativeBannerView(Context context) {
        super(context, "Yandex");
    }

    public void setAd(NativeAd ad) {
    }
}
