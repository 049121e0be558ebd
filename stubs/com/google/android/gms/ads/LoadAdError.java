// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a load error (no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
