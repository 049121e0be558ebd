// Stand-in for the AppLovin SDK (com.applovin): the interstitial; no listener is set on it, so showing reports nothing.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    public void showAndRender(AppLovinAd ad) {
    }
}
