// Stand-in for the AppLovin SDK (com.applovin): the ad service; loads fill once the SDK is initialized.
package com.applovin.sdk;

public class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        boolean filled = AppLovinSdk.initialized;
        standin.StandIn.post(() -> {
            if (filled) listener.adReceived(new AppLovinAd() { });
            else listener.failedToReceiveAd(204);
        });
    }
}
