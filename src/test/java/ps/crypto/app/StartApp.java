package ps.crypto.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogManager;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ps.crypto.app.ui.SplashScreenActivity;
import ps.crypto.app.ui.dialogs.PolicyDialog;

/**
 * The README's start command: starts the local server, then the app from its launcher under
 * Robolectric, runs it until it settles, prints the screen in front with its visible texts (and
 * those of any dialog on it) and saves the window as target/start-app.png. Not a test: pom.xml
 * keeps it out of `mvn test`; run it with -Dtest=StartApp and these settings:
 * start.port (the server's port, a free one if unset), start.email (a user who signed in before;
 * created on the server if it does not know the email), start.accept=true (accept the policy
 * dialog when it shows), start.plug=true (the server's plug screen on), start.server=stopped (the
 * server stops before the app starts), start.network=off (no network).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws IOException {
        LogManager.getLogManager().reset(); // the HTTP client's log lines
        LocalServer server = AppRunner.server(Integer.getInteger("start.port", 0));
        String email = System.getProperty("start.email", "");
        if (!email.isEmpty() && server.user(email) == null) {
            server.createUser(email, "password", email.split("@")[0], 0);
        }
        server.setPlugScreen(Boolean.getBoolean("start.plug"));
        AppRunner.install(email.isEmpty() ? null : email);
        System.out.println("Server: " + server.baseUrl() + (email.isEmpty() ? "" : "  signed in before: " + email));
        if ("stopped".equals(System.getProperty("start.server"))) {
            server.stop();
            System.out.println("Server stopped");
        }
        if ("off".equals(System.getProperty("start.network"))) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            System.out.println("Network off");
        }

        AppRunner app = new AppRunner().launch();
        settle(app);
        PolicyDialog policy = dialog(app, PolicyDialog.class);
        if (policy != null && Boolean.getBoolean("start.accept")) {
            report(app, "start-policy.png");
            System.out.println("Accepting the policy");
            ((CompoundButton) policy.getDialog().findViewById(R.id.acceptCheckBox)).setChecked(true);
            policy.getDialog().findViewById(R.id.continue_button).performClick();
            app.until(() -> dialog(app, PolicyDialog.class) == null);
            settle(app);
        }
        report(app, "start-app.png");
    }

    /** Runs the app until a screen other than the splash, or a dialog, is in front, and a while after. */
    private static void settle(AppRunner app) {
        app.until(() -> !(app.front() instanceof SplashScreenActivity) || !dialogs(app.front()).isEmpty());
        app.run(Duration.ofSeconds(3));
        app.until(() -> !(app.front() instanceof SplashScreenActivity) || !dialogs(app.front()).isEmpty());
    }

    private static void report(AppRunner app, String png) throws IOException {
        Activity screen = app.front();
        View window = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(window);
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        window.draw(canvas);
        for (DialogFragment dialog : dialogs(screen)) {
            System.out.println("Dialog: " + dialog.getClass().getSimpleName());
            View dialogWindow = dialog.getDialog().getWindow().getDecorView();
            printTexts(dialogWindow);
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.save();
            canvas.translate((bitmap.getWidth() - dialogWindow.getWidth()) / 2f, (bitmap.getHeight() - dialogWindow.getHeight()) / 2f);
            dialogWindow.draw(canvas);
            canvas.restore();
        }
        File file = new File("target", png);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved: " + file.getPath());
    }

    /** Prints the texts of the views in the window, checkboxes as [x] or [ ], buttons in brackets. */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            if (view instanceof CompoundButton) {
                text = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + text;
            } else if (view instanceof Button) {
                text = "[" + text + "]";
            }
            System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static <T extends DialogFragment> T dialog(AppRunner app, Class<T> type) {
        for (DialogFragment dialog : dialogs(app.front())) {
            if (type.isInstance(dialog)) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** The dialogs showing on the screen, also those its fragments show. */
    private static List<DialogFragment> dialogs(Activity screen) {
        List<DialogFragment> dialogs = new ArrayList<>();
        if (screen instanceof FragmentActivity) {
            collect(((FragmentActivity) screen).getSupportFragmentManager(), dialogs);
        }
        return dialogs;
    }

    private static void collect(FragmentManager fragments, List<DialogFragment> dialogs) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                dialogs.add((DialogFragment) fragment);
            }
            if (fragment.isAdded()) {
                collect(fragment.getChildFragmentManager(), dialogs);
            }
        }
    }
}
