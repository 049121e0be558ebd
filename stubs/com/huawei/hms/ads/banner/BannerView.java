// Stand-in for Huawei Ads (com.huawei.hms.ads): the banner view, a placeholder; loaded when the ad id is non-empty.
package com.huawei.hms.ads.banner;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

import standin.StandIn;

public class BannerView extends StandIn.Placeholder {
    private String adId;
    private BannerAdSize bannerAdSize;
    private AdListener adListener;

    public BannerView(Context context) {
        super(context, "Huawei");
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public BannerAdSize getBannerAdSize() {
        return bannerAdSize;
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
        this.bannerAdSize = bannerAdSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This is ignored in this stub, unlike Huawei Ads, where it sets how often the banner reloads.
     */
    public void setBannerRefresh(long seconds) {
    }

    public void loadAd(AdParam param) {
        boolean filled = StandIn.has(adId);
        StandIn.post(() -> {
            if (filled) adListener.onAdLoaded();
            else adListener.onAdFailed(AdListener.NO_AD);
        });
    }
}
