// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): an express banner; rendering gives a placeholder view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.StandIn;

public class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds here with a 320 by 50 placeholder, and onAdShow and onAdClicked never fire.
     */
    public void render() {
        StandIn.post(() -> listener.onRenderSuccess(new StandIn.Placeholder(context, "Pangle"), 320, 50));
    }
}
