// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): a load error.
package com.yandex.mobile.ads.common;

/**
 * Lacks the error code Yandex's getCode() gives.
 */
public class AdRequestError {
    public static final AdRequestError NO_FILL = new AdRequestError("No fill");
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}
