/*
 * Checks the policy dialog of a first launch. Continuing unticked raises a toast and stores
 * nothing, and the exit button exits with status 0. Ticking the box and then continuing stores
 * ACCEPT_POLICY and opens the carousel. exitStatusOf catches the exit through a SecurityManager so
 * the test JVM keeps running.
 */
package ps.crypto.app.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.databinding.ActivityAlertBinding;
import ps.crypto.app.ui.CarouselActivity;

@RunWith(RobolectricTestRunner.class)
public class PolicyDialogTest {

    @Test
    public void newUserMustTickThePolicyToGoOnAndMayExit() {
        AppRunner.install(null);
        AppRunner app = new AppRunner().launch();
        PolicyDialog dialog = app.untilFragment(PolicyDialog.class);
        app.until(() -> dialog.getDialog().isShowing());
        // The binding is made from the parent view of main_constraintLayout in the dialog.
        ActivityAlertBinding policy = ActivityAlertBinding.bind(
                (View) dialog.getDialog().findViewById(R.id.main_constraintLayout).getParent());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("redPhoenix_litecoin", 0);
        // The continue button must really be visible on screen, not just present in the layout.
        assertTrue(policy.continueButton.getGlobalVisibleRect(new Rect()));

        policy.continueButton.performClick();
        app.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(dialog.getString(R.string.policy_dialog_toast_text),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString());
        assertFalse(prefs.getBoolean("ACCEPT_POLICY", false));

        assertEquals(0, exitStatusOf(policy.exitButton));

        policy.acceptCheckBox.setChecked(true);
        policy.continueButton.performClick();
        app.until(CarouselActivity.class);
        assertTrue(prefs.getBoolean("ACCEPT_POLICY", false));
    }

    /** Clicks the view and returns the status it exits with, stopping the exit itself. */
    @SuppressWarnings("removal")
    private static int exitStatusOf(View view) {
        // The previous manager is put back in finally, and the status stays -1 if the click never
        // tried to exit.
        SecurityManager before = System.getSecurityManager();
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing here stops System.exit; the SecurityException is caught around the
                // click below.
                throw new SecurityException("exit " + code);
            }

            // Allowing every other permission lets the rest of the click run under this manager.
            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            view.performClick();
        } catch (SecurityException stopped) {
            // the app asked to exit
        } finally {
            System.setSecurityManager(before);
        }
        return status[0];
    }
}
