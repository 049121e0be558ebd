// Stand-in for BitLabs (ai.bitlabs.sdk): works once started with a non-empty token; the offer wall pays 0 unless a test sets a reward.
package ai.bitlabs.sdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import ai.bitlabs.sdk.data.model.Survey;
import ai.bitlabs.sdk.util.OnExceptionListener;
import ai.bitlabs.sdk.util.OnResponseListener;
import ai.bitlabs.sdk.util.OnRewardListener;
import standin.StandIn;

public class BitLabs {
    private static boolean started;
    private static float reward;
    private static OnRewardListener rewardListener;

    /** For tests: what the user earned on the wall, as the vendor's server would say; paid once. */
    public static void setStandInReward(float amount) {
        reward = amount;
    }

    public static void init(Context context, String token, String uid) {
        started = StandIn.has(token);
    }

    public static void launchOfferWall(Context context) {
        StandIn.post(() -> {
            if (!started || reward <= 0 || rewardListener == null) return;
            float earned = reward;
            reward = 0;
            rewardListener.onReward(earned);
        });
    }

    public static void getSurveys(OnResponseListener<List<Survey>> onResponse, OnExceptionListener onException) {
        StandIn.post(() -> {
            if (started) onResponse.onResponse(Collections.singletonList(new Survey()));
            else onException.onException(new IllegalStateException("BitLabs is not initialised"));
        });
    }

    public static void setOnRewardListener(OnRewardListener listener) {
        rewardListener = listener;
    }
}
