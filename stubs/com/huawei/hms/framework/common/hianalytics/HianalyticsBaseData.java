// Stand-in for Huawei hianalytics (com.huawei.hms.framework.common.hianalytics): a report's fields, kept here only.
package com.huawei.hms.framework.common.hianalytics;

import java.util.LinkedHashMap;

public class HianalyticsBaseData {
    private final LinkedHashMap<String, String> data = new LinkedHashMap<>();

    public HianalyticsBaseData put(String key, String value) {
        data.put(key, value);
        return this;
    }
}
