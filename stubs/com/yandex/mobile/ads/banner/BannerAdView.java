// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): the banner view, a placeholder; loaded when the unit id is non-empty.
package com.yandex.mobile.ads.banner;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

import standin.StandIn;

public class BannerAdView extends StandIn.Placeholder {
    private String adUnitId;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context, "Yandex");
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignored here; Yandex Mobile Ads needs a size set before loading.
     */
    public void setAdSize(AdSize size) {
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean filled = StandIn.has(adUnitId);
        StandIn.post(() -> {
            if (filled) listener.onAdLoaded();
            else listener.onAdFailedToLoad(AdRequestError.NO_FILL);
        });
    }
}
