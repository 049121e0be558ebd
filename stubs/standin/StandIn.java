// Shared by the ad and offer-wall stand-ins in stubs/ (no SDK class): answers on the main looper and the placeholder view.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public final class StandIn {
    private StandIn() {}

    /** A key, unit or placement id counts when it is non-empty. */
    public static boolean has(String id) {
        return id != null && !id.isEmpty();
    }

    /** Runs an SDK's answer on the main looper, after the caller's own code. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** A solid placeholder naming the network, where its ad view would be. */
    public static class Placeholder extends TextView {
        public Placeholder(Context context, String network) {
            this(context, null, network);
        }

        public Placeholder(Context context, AttributeSet attrs, String network) {
            super(context, attrs);
            setText(network);
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            setBackgroundColor(0xFF37474F);
            setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        }
    }
}
