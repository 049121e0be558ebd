// Stand-in for Pollfish (com.pollfish): a survey arrives when the key is non-empty and again after each one shown; it is worth 0 unless a test sets a reward.
package com.pollfish;

import android.app.Activity;

import com.pollfish.builder.Params;
import com.pollfish.callback.SurveyInfo;

import standin.StandIn;

public class Pollfish {
    private static int reward;
    private static Params params;
    private static boolean present;

    /** For tests: what the next survey pays, as the vendor's server would say; paid once. */
    public static void setStandInReward(int amount) {
        reward = amount;
    }

    public static void initWith(Activity activity, Params params) {
        Pollfish.params = params;
        boolean filled = StandIn.has(params.apiKey);
        StandIn.post(() -> {
            present = filled;
            if (filled) receive();
            else params.notAvailableListener.onPollfishSurveyNotAvailable();
        });
    }

    /** The next survey arrives, worth what a test set (then 0 again). */
    private static void receive() {
        SurveyInfo survey = new SurveyInfo(reward);
        reward = 0;
        params.receivedListener.onPollfishSurveyReceived(survey);
    }

    public static boolean isPollfishPresent() {
        return present;
    }

    public static void show(Activity activity) {
        if (!present) return;
        StandIn.post(() -> {
            params.openedListener.onPollfishOpened();
            receive();
        });
    }
}
