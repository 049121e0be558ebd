// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): a reward (amounts are the server's: none here).
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
