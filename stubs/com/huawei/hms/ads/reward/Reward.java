// Stand-in for Huawei Ads (com.huawei.hms.ads): a reward (amounts are the server's: none here).
package com.huawei.hms.ads.reward;

public class Reward {
}
