/*
 * Checks that when the plug screen is switched on at the local server, a user installed as signed
 * in who launches the app reaches the alert screen, which shows the maintenance text and an Update
 * button.
 */
package ps.crypto.app.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ps.crypto.app.AppRunner;
import ps.crypto.app.R;

@RunWith(RobolectricTestRunner.class)
public class AlertActivityTest {

    @Test
    public void plugScreenOnOpensAlertWithItsTextAndButton() {
        AppRunner.server().createUser("plug@example.org", "password1", "Plug", 500);
        AppRunner.install("plug@example.org");
        AppRunner.server().setPlugScreen(true);
        try {
            AlertActivity alert = new AppRunner().launch().until(AlertActivity.class);

            assertEquals("The service is under maintenance. Please update the app.",
                    ((TextView) alert.findViewById(R.id.alertText_textView)).getText().toString());
            assertEquals("Update", ((TextView) alert.findViewById(R.id.continue_button)).getText().toString());
        } finally {
            // Resets the flag in finally, even when an assertion above fails, because it was set
            // on the server that AppRunner.server() returns.
            AppRunner.server().setPlugScreen(false);
        }
    }
}
