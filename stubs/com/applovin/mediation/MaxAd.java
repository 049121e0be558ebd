// Stand-in for the AppLovin SDK (com.applovin): a MAX ad.
package com.applovin.mediation;

public interface MaxAd {
}
