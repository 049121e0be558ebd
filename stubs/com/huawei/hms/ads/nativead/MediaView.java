// Stand-in for Huawei Ads (com.huawei.hms.ads): the media view of a native ad, a placeholder.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;

import standin.StandIn;

public class MediaView extends StandIn.Placeholder {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs, "Huawei");
    }

    public void setMediaContent(MediaContent content) {
    }
}
