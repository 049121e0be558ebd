// Stand-in for Huawei Ads (com.huawei.hms.ads): the media of a native ad.
package com.huawei.hms.ads.nativead;

public class MediaContent {
}
