// Stand-in for AdColony (com.adcolony.sdk): ad view sizes.
package com.adcolony.sdk;

public class AdColonyAdSize {
    public static final AdColonyAdSize BANNER = new AdColonyAdSize();
}
