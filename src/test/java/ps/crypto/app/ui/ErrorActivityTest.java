/*
 * Launches the app with no active network and expects the error screen. While offline, reconnect
 * only shows the check-internet toast. Once the saved network is restored, reconnect goes back to
 * the splash, which then shows its policy dialog because no policy acceptance was stored.
 */
package ps.crypto.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.ui.dialogs.PolicyDialog;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    @Test
    public void noNetworkOpensErrorAndReconnectWithNetworkReturnsToSplash() {
        AppRunner.install(null);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Keeps the original network info so it can be restored later. Setting null is how the
        // shadow reports that there is no active network.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppRunner app = new AppRunner().launch();

        ErrorActivity error = app.until(ErrorActivity.class);
        error.findViewById(R.id.errorReconnect_button).performClick();
        assertEquals(error.getString(R.string.error_screen_check_internet),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        error.findViewById(R.id.errorReconnect_button).performClick();
        app.until(SplashScreenActivity.class);
        app.untilFragment(PolicyDialog.class);
    }
}
