/*
 * Adds two fixed entries, an SDK version string and an interface name, to the analytics base data
 * map each time an instance is built.
 */
package com.huawei.hms.framework.network.grs.c.b;

import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;

public class a_2 extends HianalyticsBaseData {
    public static final String TAG = "HianalyticsBaseData";

    public a_2() {
        put("sdk_version", "4.0.20.302");
        put("if_name", "NetworkKit-grs");
    }
}
