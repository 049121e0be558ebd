package ps.crypto.app.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades a view out as feedback for a tap that leaves the screen.
 */
public class FadeOutAnimation {

    public static void setUpFadeAnimation(View view) {
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(500);
        view.startAnimation(fadeOut);
    }
}
