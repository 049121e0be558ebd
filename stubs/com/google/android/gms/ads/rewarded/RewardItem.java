// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the reward item (amounts are the server's: none here).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
