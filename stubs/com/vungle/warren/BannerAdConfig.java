// Stand-in for Vungle (com.vungle.warren): banner configuration.
package com.vungle.warren;

public class BannerAdConfig {
    private AdConfig.AdSize adSize;

    public AdConfig.AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Ignored here; Vungle mutes the banner.
     */
    public void setMuted(boolean muted) {
    }
}
