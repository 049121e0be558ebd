// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): an image of a feed ad (none given here).
package com.bytedance.sdk.openadsdk;

public class TTImage {
    public boolean isValid() {
        return false;
    }

    public String getImageUrl() {
        return null;
    }
}
