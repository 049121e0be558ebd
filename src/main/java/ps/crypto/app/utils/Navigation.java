/*
 * Switches between screens: each public method names one target activity and passes it to open.
 * open starts that activity with an explicit intent and then finishes the caller, so pressing back
 * on the new screen never leads to the old one.
 */
package ps.crypto.app.utils;

import android.app.Activity;
import android.content.Intent;

import ps.crypto.app.ui.AlertActivity;
import ps.crypto.app.ui.CarouselActivity;
import ps.crypto.app.ui.ErrorActivity;
import ps.crypto.app.ui.MainActivity;
import ps.crypto.app.ui.ServerLostActivity;
import ps.crypto.app.ui.SignInActivity;
import ps.crypto.app.ui.SplashScreenActivity;

/**
 * Moves between the app's screens: each call starts the screen and finishes the one it is called
 * from.
 */
public class Navigation {

    public static void openError(Activity activity) {
        open(activity, ErrorActivity.class);
    }

    public static void openServerLost(Activity activity) {
        open(activity, ServerLostActivity.class);
    }

    public static void openMain(Activity activity) {
        open(activity, MainActivity.class);
    }

    public static void openAlert(Activity activity) {
        open(activity, AlertActivity.class);
    }

    public static void openCarousel(Activity activity) {
        open(activity, CarouselActivity.class);
    }

    public static void openSignIn(Activity activity) {
        open(activity, SignInActivity.class);
    }

    public static void openSplash(Activity activity) {
        open(activity, SplashScreenActivity.class);
    }

    private static void open(Activity activity, Class<? extends Activity> screen) {
        // No intent flags are set, so only the calling activity is finished and any screens below
        // it in the task stay. The caller must be a live activity, because it is the context of
        // the intent.
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }
}
