/*
 * Each test opens the sign-in screen through the launcher and moves its MotionLayout between the
 * signIn, registration and recovery states. It checks toasts, the user records on the shared local
 * server and the email saved in preferences. open or openFromCarousel must run first, because they
 * set app, screen and root, which every helper reads. The helpers fill TextInputLayouts and click
 * with the toast history cleared. They then wait with app.until for the expected toast text or
 * layout state, so each mistake is checked by the toast it raises rather than by timing.
 */
package ps.crypto.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.ui.dialogs.PolicyDialog;
import ps.crypto.app.utils.LocalInstance;

/** The sign-in screen as the app opens it: from the launcher through the carousel, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SignInActivityTest {
    /**
     * The same server the launched app talks to, read afterwards to check what each action stored.
     */
    private final LocalServer server = AppRunner.server();
    private AppRunner app;
    private SignInActivity screen;
    /**
     * Parent of the logo view; its current state tells which form is showing.
     */
    private MotionLayout root;

    @Test
    public void newUserRegistersOnTheScreenAndReachesMain() {
        AppRunner.install(null);
        app = new AppRunner().launch();
        // After install(null) the policy dialog comes first, and it is ticked and continued before
        // the carousel can be used.
        DialogFragment policy = app.untilFragment(PolicyDialog.class);
        policy.getDialog().findViewById(R.id.acceptCheckBox).performClick();
        policy.getDialog().findViewById(R.id.continue_button).performClick();
        openFromCarousel();
        click(R.id.goReg_button);
        settle(R.id.registration);
        type(R.id.regEmail_editText, "newcomer@signin.example.org");
        type(R.id.regPassword_editText, "secret123");
        type(R.id.regRepeatPassword_editText, "secret123");
        click(R.id.registration_button);
        app.until(MainActivity.class);
        // The server keeps the password exactly as it was typed.
        assertEquals("secret123", server.userField("newcomer@signin.example.org", "PASSWORD"));
        assertEquals(screen.getString(R.string.sign_in_register_success_text), toast());
        // Joining the three fields gives an empty string only if all three were cleared after the
        // success.
        assertEquals("", text(R.id.regEmail_editText) + text(R.id.regPassword_editText) + text(R.id.regRepeatPassword_editText));
        // After registering, the layout has moved back to the signIn state.
        assertEquals(R.id.signIn, root.getCurrentState());
        assertEquals("newcomer@signin.example.org", savedEmail());
    }

    @Test
    public void registrationMistakesShowTheirToastAndChangeNothing() {
        // Created before launch so that the last attempt hits an email that is already taken.
        server.createUser("taken@signin.example.org", "oldpass12", "NAME", 0);
        open();
        click(R.id.goReg_button);
        settle(R.id.registration);
        register("", "secret123", "secret123", R.string.splashscreen_activity_toast_user_email_is_empty);
        register("fresh@signin", "secret123", "secret123", R.string.splashscreen_activity_toast_incorrect_user_email);
        // A password with leading and trailing spaces is rejected rather than trimmed.
        register("fresh@signin.example.org", " short12 ", " short12 ", R.string.splashscreen_activity_toast_incorrect_password_type);
        register("fresh@signin.example.org", "secret123", "secret124", R.string.sign_in_activity_toast_password_don_t_match);
        // None of the four rejected attempts created the account.
        assertNull(server.user("fresh@signin.example.org"));
        register("taken@signin.example.org", "secret123", "secret123", R.string.splashscreen_activity_toast_user_is_already_registered);
        // The duplicate attempt left the existing password untouched.
        assertEquals("oldpass12", server.userField("taken@signin.example.org", "PASSWORD"));
        assertEquals(R.id.registration, root.getCurrentState());
    }

    @Test
    public void registeredUserSignsInAndReachesMainAfterEachMistakeShowsItsToast() {
        server.createUser("member@signin.example.org", "secret123", "NAME", 0);
        open();
        // A password made only of spaces counts as an empty field.
        signIn("member@signin.example.org", "  ", R.string.splashscreen_activity_toast_sig_in_fields_is_empty);
        signIn("member@signin", "secret123", R.string.splashscreen_activity_toast_incorrect_user_email);
        signIn("stranger@signin.example.org", "secret123", R.string.splashscreen_activity_toast_user_is_not_registered);
        // A wrong password draws the same toast as an unknown email.
        signIn("member@signin.example.org", "wrong1234", R.string.splashscreen_activity_toast_user_is_not_registered);
        // None of the failed attempts saved an email.
        assertEquals("", savedEmail());
        type(R.id.email_editText, " member@signin.example.org "); // spaces a keyboard left
        type(R.id.password_editText, "secret123");
        click(R.id.signIn_button);
        app.until(MainActivity.class);
        // The surrounding spaces were dropped before the email was saved and set on the local
        // user.
        assertEquals("member@signin.example.org", savedEmail());
        assertEquals("member@signin.example.org", LocalInstance.getInstance().getUser().getEmail());
    }

    @Test
    public void recoveryMailsThePasswordOfAKnownEmailOnly() {
        server.createUser("forgetful@signin.example.org", "secret123", "NAME", 0);
        open();
        click(R.id.forgetPassword_textView);
        settle(R.id.recovery);
        recover("", R.string.splashscreen_activity_toast_user_email_is_empty);
        recover("forgetful@signin", R.string.splashscreen_activity_toast_incorrect_user_email);
        // The mail count taken before the unknown email. The next assertion uses it to prove that
        // email sent nothing, and get(mails) below reads the first new mail.
        int mails = server.outbox().size();
        recover("stranger@signin.example.org", R.string.splashscreen_activity_toast_user_is_not_registered);
        assertEquals(mails, server.outbox().size());
        recover("forgetful@signin.example.org", R.string.sign_in_recovery_success_text);
        LocalServer.Mail mail = server.outbox().get(mails);
        assertEquals("forgetful@signin.example.org", mail.to);
        // The mail carries the stored password at its end.
        assertTrue(mail.message.endsWith("secret123"));
    }

    @Test
    public void googleAccountIsRegisteredAfterACancelledSignInChangedNothing() {
        open();
        click(R.id.googleSignIn_button);
        // An OK result with no account extras leaves the server without the user and the sign-in
        // screen in front.
        answerGoogle(new Intent());
        assertNull(server.user("google@signin.example.org"));
        assertEquals(SignInActivity.class, app.front().getClass());
        click(R.id.googleSignIn_button);
        // The Google id becomes the stored PASSWORD and the display name becomes NAME, as the
        // assertions below check.
        answerGoogle(new Intent().putExtra(GoogleSignIn.EXTRA_ID, "g-1234").putExtra(GoogleSignIn.EXTRA_EMAIL, "google@signin.example.org")
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Goo Gle"));
        app.until(MainActivity.class);
        assertEquals("Goo Gle", server.userField("google@signin.example.org", "NAME"));
        assertEquals("g-1234", server.userField("google@signin.example.org", "PASSWORD"));
        assertEquals("google@signin.example.org", savedEmail());
    }

    @Test
    public void backReturnsToSignInAndTwiceOnSignInLeaves() {
        open();
        click(R.id.forgetPassword_textView);
        settle(R.id.recovery);
        // Back from recovery or from registration only returns to the signIn state.
        screen.onBackPressed();
        settle(R.id.signIn);
        click(R.id.goReg_button);
        settle(R.id.registration);
        screen.onBackPressed();
        settle(R.id.signIn);
        // On signIn the first back shows a toast and keeps the activity; the second back finishes
        // it.
        screen.onBackPressed();
        assertEquals(screen.getString(R.string.sign_in_activity_toast_close_activity), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Waits until no activity is left in front.
        app.until(() -> app.front() == null);
    }

    /** A user whose saved email the server does not know: the splash forgets it and the carousel leads here. */
    private void open() {
        AppRunner.install("gone@signin.example.org");
        app = new AppRunner().launch();
        openFromCarousel();
    }

    /**
     * Sets screen and root for the helpers. root is taken as the logo's parent, so the logo must
     * sit directly inside the MotionLayout.
     */
    private void openFromCarousel() {
        app.until(CarouselActivity.class).findViewById(R.id.reg_button).performClick();
        screen = app.until(SignInActivity.class);
        root = (MotionLayout) screen.findViewById(R.id.appLogo_imageView).getParent();
    }

    /**
     * Fills all three fields, empty ones included, so values from the previous call never carry
     * over, then waits for the given toast.
     */
    private void register(String email, String password, String repeat, int toast) {
        type(R.id.regEmail_editText, email);
        type(R.id.regPassword_editText, password);
        type(R.id.regRepeatPassword_editText, repeat);
        click(R.id.registration_button);
        expectToast(toast);
    }

    /**
     * As with register, both fields are always overwritten before the click.
     */
    private void signIn(String email, String password, int toast) {
        type(R.id.email_editText, email);
        type(R.id.password_editText, password);
        click(R.id.signIn_button);
        expectToast(toast);
    }

    private void recover(String email, int toast) {
        type(R.id.recoveryEmail_editText, email);
        click(R.id.recovery_button);
        expectToast(toast);
    }

    /** Answers the sign-in intent the screen started, as the account picker would. */
    private void answerGoogle(Intent result) {
        // Takes the intent started by the last Google click, so each call needs exactly one click
        // before it. The result is delivered as RESULT_OK whatever extras it holds.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
        // A tenth of a second on the app's clock lets the screen act on the result.
        app.run(Duration.ofMillis(100));
    }

    private void settle(int state) {
        // A bitmap the size of root gives the layout a surface to draw on. Drawing it on each poll
        // advances its transition before the state is compared.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        app.until(() -> {
            root.draw(canvas);
            return root.getCurrentState() == state;
        });
    }

    private void click(int id) {
        // Clearing old toasts means expectToast can only be satisfied by a toast this click
        // raises, even when two attempts in a row expect the same text.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
    }

    /**
     * The ids name TextInputLayouts; the text goes into each one's inner EditText.
     */
    private void type(int layout, String text) {
        ((TextInputLayout) screen.findViewById(layout)).getEditText().setText(text);
    }

    private String text(int layout) {
        return ((TextInputLayout) screen.findViewById(layout)).getEditText().getText().toString();
    }

    private void expectToast(int text) {
        // Polls until the latest toast's text matches the string resource.
        app.until(() -> screen.getString(text).equals(toast()));
    }

    private static String toast() {
        // The app's toasts carry a custom view, so the text is read from its txtvw TextView. The
        // result is null when no toast was shown since the last reset.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString();
    }

    private static String savedEmail() {
        // Reads EMAIL from the app's preferences, or an empty string when it was never stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE)
                .getString("EMAIL", "");
    }
}
