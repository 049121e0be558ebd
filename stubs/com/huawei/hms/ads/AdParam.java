// Stand-in for Huawei Ads (com.huawei.hms.ads): request parameters.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
