// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): a feed (native) ad whose title names the network.
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.List;

public class TTFeedAd {
    public String getTitle() {
        return "Pangle";
    }

    public String getDescription() {
        return "";
    }

    public TTImage getIcon() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public int getImageMode() {
        return 0;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }
}
