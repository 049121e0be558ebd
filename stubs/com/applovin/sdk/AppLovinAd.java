// Stand-in for the AppLovin SDK (com.applovin): an ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
