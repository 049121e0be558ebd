package ps.crypto.app.utils;

import android.os.CountDownTimer;

/**
 * The running boost and bonus timers, kept static so a new view model cancels the old timer
 * before starting its own.
 */
public class MutableVariables {
    public static CountDownTimer boostTimer;
    public static CountDownTimer bonusBoostTimer;
}
