// Stand-in for TapJoy (com.tapjoy): a placement; content is ready when it is named; shown content plays and is dismissed.
package com.tapjoy;

import standin.StandIn;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void requestContent() {
        boolean filled = StandIn.has(name);
        StandIn.post(() -> {
            if (!filled) {
                listener.onRequestFailure(this, new TJError(204, "No content"));
                return;
            }
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    /**
     * Every showing here reports a completed video, unlike Tapjoy, which does so only for video
     * content watched to the end.
     */
    public void showContent() {
        StandIn.post(() -> {
            listener.onContentShow(this);
            if (videoListener != null) videoListener.onVideoStart(this);
            if (videoListener != null) videoListener.onVideoComplete(this);
            listener.onContentDismiss(this);
        });
    }
}
