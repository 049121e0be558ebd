// Stand-in for the AdMob native templates (com.google.android.ads.nativetemplates): the template view, a placeholder.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.nativead.NativeAd;

import standin.StandIn;

public class TemplateView extends StandIn.Placeholder {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs, "AdMob");
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
