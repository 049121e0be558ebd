/*
 * Runs MainActivity's own jobs against the local server. Each test creates a user with chosen
 * fields, installs it as signed in, and launches from the launcher to Main. It then checks ads,
 * the welcome and special offers, partner rewards, referral payouts, build reporting, the loading
 * overlay, the error route and the double-back exit. Results are read either from server fields or
 * from views, dialogs, toasts and log lines. The tests share three things: the redPhoenix_litecoin
 * preferences, the user and config in LocalInstance, and the server. They wait with app.until and
 * app.untilFragment and let time pass with app.run.
 */
package ps.crypto.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.robinhood.ticker.TickerView;
import com.tapjoy.Tapjoy;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.models.AppState;
import ps.crypto.app.ui.dialogs.PartnersRewardDialog;
import ps.crypto.app.ui.dialogs.ReceivedDialog;
import ps.crypto.app.ui.dialogs.WelcomeDialog;
import ps.crypto.app.ui.dialogs.WelcomeSpecialDialog;
import ps.crypto.app.utils.LocalInstance;
import ps.crypto.app.viewmodel.MainActivityViewModel;

/** Main's own jobs, each run through MainActivity for a known user set up on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {
    /**
     * This is the exact build-and-package string expected in the server's BUILD_AND_PACKAGE field.
     * buildIsReportedAndAnEmailWithoutAtIsFixed compares it as a whole.
     */
    private static final String BUILD = "2.26.29-d82e851 + ps.litecoin.app";
    /**
     * JUnit makes a new instance for each test, so each test gets its own AppRunner. The server is
     * whatever AppRunner.server() returns.
     */
    private final LocalServer server = AppRunner.server();
    private final AppRunner app = new AppRunner();

    /** Installs the known user and runs the app from its launcher to Main. */
    private MainActivity open(String email, boolean welcomeDue) {
        AppRunner.install(email);
        // Stamping firstDialogTime with the current time counts the welcome offer as just shown,
        // so tests that are not about it don't get a WelcomeDialog. With welcomeDue true, the
        // preference is left as install set it.
        if (!welcomeDue) {
            prefs().edit().putLong("firstDialogTime", System.currentTimeMillis()).commit();
        }
        return app.launch().until(MainActivity.class);
    }

    private static android.content.SharedPreferences prefs() {
        // These are the app preferences the tests read and write: ACCEPT_POLICY, firstDialogTime
        // and firstScumDialogTime.
        return RuntimeEnvironment.getApplication().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String bag(MainActivity main) {
        // Returns the balance text as Main's ticker shows it. One unit of VALUE is 0.00001 LTC, so
        // 6000 shows as "0.06 LTC".
        return ((TickerView) main.findViewById(R.id.bagValue_textView)).getText();
    }

    private static boolean logged(String text) {
        // Searches every line that ShadowLog has captured so far in the test. A message logged at
        // any earlier point therefore still matches.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    private <T extends Fragment> T shown(MainActivity main, Class<T> dialog) {
        // Returns the first fragment of the given type among Main's top-level fragments, or null
        // if there is none. Fragments nested inside the tabs are not searched.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(dialog::isInstance).map(dialog::cast).findFirst().orElse(null);
    }

    @Test
    public void interstitialRunsAfterTheNumberOfPageChangesSetByProgress() {
        String email = "interstitial@example.org";
        server.createUser(email, "pw", "Ads", 950_000); // 95 % of the way: an interstitial every other page change
        MainActivity main = open(email, false);
        // Three seconds pass before the tab click. This lets the test show that neither the
        // welcome offer nor the Yandex fullscreen ad appears on its own.
        app.run(Duration.ofSeconds(3));
        assertNull("the offer waits for its timer", shown(main, WelcomeDialog.class));
        assertFalse(logged("Network - yandex \nType -fullscreen"));

        ((ViewGroup) main.findViewById(R.id.navigation_tab)).getChildAt(0).performClick();

        // The click on the first navigation item is the page change that brings the interstitial.
        // It is observed only through its log line.
        app.until(() -> logged("Network - yandex \nType -fullscreen"));
    }

    @Test
    public void welcomeOfferOpensAfterStartAndItsOkOpensTheConfiguredLink() {
        String email = "welcome@example.org";
        server.createUser(email, "pw", "Welcome", 5000);
        // welcomeDue is true, so firstDialogTime is not stamped and the welcome offer is due.
        open(email, true);

        WelcomeDialog welcome = app.untilFragment(WelcomeDialog.class);
        assertEquals("Try the partner offer and earn extra coins.", text(welcome.getDialog(), R.id.welcomeDialog_text_textView));
        // The time is taken before the click. The firstDialogTime written on OK can then be
        // checked to be no earlier than this.
        long before = System.currentTimeMillis();
        welcome.getDialog().findViewById(R.id.okWelcome_button).performClick();
        // Waits until the dialog fragment is removed, then takes the last intent in app.outside.
        // That intent must be a VIEW intent for the configured offer link.
        app.until(() -> !welcome.isAdded());

        Intent link = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/offer", link.getDataString());
        assertTrue(prefs().getLong("firstDialogTime", 0) >= before);
    }

    @Test
    public void welcomeOfferThatComesDueWhileMainIsAwayShowsWhenItIsBack() {
        String email = "welcome-away@example.org";
        server.createUser(email, "pw", "Welcome", 5000);
        MainActivity main = open(email, true);
        // Main is away for three seconds and the offer does not show meanwhile. When Main comes
        // back to the front, the dialog must appear.
        app.away();
        app.run(Duration.ofSeconds(3));
        assertNull(shown(main, WelcomeDialog.class));

        app.back();
        app.untilFragment(WelcomeDialog.class);
    }

    @Test
    public void oldAccountWithBalanceOverTheThresholdsGetsTheSpecialOffer() {
        String email = "special@example.org";
        server.createUser(email, "pw", "Special", 2_000_000);
        // The account is backdated eight days and holds 2,000,000 units (20 LTC). The test expects
        // the special offer for this user instead of the ordinary welcome offer.
        server.setUserField(email, "ACC_CREATED", new Date(System.currentTimeMillis() - Duration.ofDays(8).toMillis()));
        MainActivity main = open(email, true);

        WelcomeSpecialDialog special = app.untilFragment(WelcomeSpecialDialog.class);
        assertEquals("Special offer", text(special.getDialog(), R.id.specialWelcomeDialog_title_textView));
        assertNull(shown(main, WelcomeDialog.class));
        long before = System.currentTimeMillis();
        special.getDialog().findViewById(R.id.cancelSpecialWelcome_button).performClick();
        app.until(() -> !special.isAdded());
        // Cancelling the special offer stamps firstScumDialogTime, which is a separate preference
        // from the welcome offer's firstDialogTime.
        assertTrue(prefs().getLong("firstScumDialogTime", 0) >= before);
    }

    /**
     * An offer dialog that Android recreates (e.g. on rotation) has lost Main's partner callback:
     * it closes, and Main's new offer reports the wall's credit.
     */
    private void offerAfterRecreation(String email, long value, Class<? extends DialogFragment> offer, int ok) {
        // Both offer links are set to tapjoy, so the OK button of either offer goes to the Tapjoy
        // wall.
        LocalInstance.getInstance().getStringConfig().setDialogUrl("tapjoy");
        LocalInstance.getInstance().getStringConfig().setScumDialogUrl("tapjoy");
        app.untilFragment(offer);
        // Main is rebuilt as Android would rebuild it. The offer that comes back is a new fragment
        // instance, so it is looked up again instead of reusing the old reference.
        app.recreate();
        DialogFragment shown = app.untilFragment(offer);
        // Sets the Tapjoy balance to 30. The wait below expects the server's VALUE to rise by 300,
        // for example from 5000 to 5300.
        Tapjoy.setStandInBalance(30);
        shown.requireDialog().findViewById(ok).performClick();
        app.until(() -> Long.valueOf(value + 300).equals(server.userField(email, "VALUE")));
    }

    @Test
    public void offersRecreatedByAndroidGiveWayToMainsNewOnes() {
        String email = "welcome-again@example.org";
        server.createUser(email, "pw", "Welcome", 5000);
        open(email, true);
        // The same flow runs again for a second user within the same test, with a new install and
        // a new launch.
        offerAfterRecreation(email, 5000, WelcomeDialog.class, R.id.okWelcome_button);

        String special = "special-again@example.org";
        server.createUser(special, "pw", "Special", 2_000_000);
        server.setUserField(special, "ACC_CREATED", new Date(System.currentTimeMillis() - Duration.ofDays(8).toMillis()));
        open(special, true);
        // For the special offer the starting value is 2,000,000, so the wait expects 2,000,300.
        offerAfterRecreation(special, 2_000_000, WelcomeSpecialDialog.class, R.id.okSpecialWelcome_button);
    }

    @Test
    public void partnerRewardsAreShownClearedOnTheServerAndCredited() {
        String email = "partners@example.org";
        server.createUser(email, "pw", "Partners", 5000);
        // These are pending partner rewards. The test expects Bitlabs 5 to show as 0.0005 LTC and
        // to credit 50 units. It expects Offertoro 7 to show as 0.00007 LTC and to credit 7 units.
        server.setUserField(email, "BITLABS", 5L);
        server.setUserField(email, "OFFERTORO", 7L);
        open(email, false);

        PartnersRewardDialog bitlabs = app.untilFragment(PartnersRewardDialog.class);
        assertEquals("You earned 0.0005 LTC", reward(bitlabs));
        app.run(Duration.ofSeconds(1)); // the user reads it, while Main's check for Offertoro passes by
        bitlabs.requireView().findViewById(R.id.getBitlabsReward_button).performClick();
        // Getting the reward must clear Bitlabs on the local user and raise its value from 5000 to
        // 5050.
        app.until(() -> LocalInstance.getInstance().getUser().getBitlabs() == 0
                && LocalInstance.getInstance().getUser().getValue() == 5050);

        // Offertoro waits while the Bitlabs dialog is open: it comes on the next return to Main,
        // and is credited as much as it shows.
        app.away();
        app.back();
        // The Offertoro reward appears only after Main is left and entered again, as the comment
        // above describes.
        PartnersRewardDialog offertoro = app.untilFragment(PartnersRewardDialog.class);
        assertEquals("You earned 0.00007 LTC", reward(offertoro));
        // Closing the dialog instead of getting the reward still credits it. The server's
        // OFFERTORO goes to 0 and VALUE goes from 5050 to 5057.
        offertoro.requireView().findViewById(R.id.closeBitlabsRewardDialog_button).performClick();
        app.until(() -> Long.valueOf(0).equals(server.userField(email, "OFFERTORO"))
                && Long.valueOf(5057).equals(server.userField(email, "VALUE")));
    }

    @Test
    public void partnerRewardKeepsItsAmountWhenRecreatedAndIsCreditedOnceOnOkThenClose() {
        String email = "partners-again@example.org";
        server.createUser(email, "pw", "Partners", 5000);
        server.setUserField(email, "BITLABS", 5L);
        open(email, false);
        app.untilFragment(PartnersRewardDialog.class);

        // Recreating Main while the reward dialog shows checks that the new dialog keeps the
        // 0.0005 LTC amount.
        app.recreate();
        PartnersRewardDialog bitlabs = app.untilFragment(PartnersRewardDialog.class);
        assertEquals("You earned 0.0005 LTC", reward(bitlabs));
        bitlabs.requireView().findViewById(R.id.getBitlabsReward_button).performClick();
        // OK and then close are pressed back to back. After a further second VALUE must be 5050,
        // which is a single credit of 50 units.
        bitlabs.requireView().findViewById(R.id.closeBitlabsRewardDialog_button).performClick();
        app.until(() -> Long.valueOf(0).equals(server.userField(email, "BITLABS")));
        app.run(Duration.ofSeconds(1));
        assertEquals(5050L, server.userField(email, "VALUE"));
    }

    @Test
    public void mainRestoredInANewProcessWithItsDialogsShownGoesToTheSplash() {
        String email = "restored@example.org";
        server.createUser(email, "pw", "Restored", 5000);
        server.setUserField(email, "BITLABS", 5L);
        server.setUserField(email, "REFERALS", 1);
        MainActivity main = open(email, true);
        // Waits until each of the three dialogs called for by this user's fields and the due
        // welcome offer has been added.
        for (Class<? extends Fragment> dialog : Arrays.asList(PartnersRewardDialog.class, ReceivedDialog.class, WelcomeDialog.class)) {
            app.untilFragment(dialog);
        }
        app.away();
        Bundle state = new Bundle();
        // Main's state is saved while its dialogs are added. This is the bundle a new process
        // would receive.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);

        LocalInstance.getInstance().setUser(null); // a new process has nothing the splash loaded
        // Restores Main from that bundle. Then one second of main-looper time runs the pending
        // work, after which the restored Main must be finishing.
        ActivityController<MainActivity> restored = Robolectric.buildActivity(MainActivity.class).create(state);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(restored.get().isFinishing());
        restored.destroy();
        // Bitlabs is still 5 on the server, so the restored dialogs neither credited nor cleared
        // the reward.
        assertEquals(5L, server.userField(email, "BITLABS"));
    }

    private static String reward(PartnersRewardDialog dialog) {
        // Returns the amount text of a partner reward dialog, such as "You earned 0.0005 LTC".
        return ((TextView) dialog.requireView().findViewById(R.id.bitlabsRewardDialog_text_textView)).getText().toString();
    }

    @Test
    public void unpaidReferralsAreCreditedAndNoticed() {
        String email = "referrals@example.org";
        server.createUser(email, "pw", "Referrer", 5000);
        server.setUserField(email, "REFERALS", 3);
        // Three referrals with one already paid leave two to pay. The notice shows +0.01 LTC,
        // which is 1000 units. REF_PAYED must reach 3 and VALUE must reach 6000.
        server.setUserField(email, "REF_PAYED", 1);
        MainActivity main = open(email, false);

        ReceivedDialog received = app.untilFragment(ReceivedDialog.class);
        assertEquals("+0.01 LTC", text(received.getDialog(), R.id.receiveDialog_text_textView));
        app.until(() -> Integer.valueOf(3).equals(server.userField(email, "REF_PAYED"))
                && Long.valueOf(6000).equals(server.userField(email, "VALUE")));
        assertEquals("0.06 LTC", bag(main));

        // Waits until the local user has recorded the payout as well, so that the recreation below
        // happens after it.
        app.until(() -> LocalInstance.getInstance().getUser().getRefPayed() == 3);
        app.recreate(); // as on a rotation: the notice shown keeps its amount
        assertEquals("+0.01 LTC", text(app.untilFragment(ReceivedDialog.class).getDialog(), R.id.receiveDialog_text_textView));
    }

    @Test
    public void buildIsReportedAndAnEmailWithoutAtIsFixed() {
        String email = "reports@example.org";
        server.createUser(email, "pw", "Reporter", 5000);
        // The stored email has no @ sign. Main is expected to write back the signed-in email.
        server.setUserField(email, "EMAIL", "reportsexample.org");
        // 30 referrals or more are never paid out here.
        server.setUserField("reportsexample.org", "REFERALS", 30);
        open(email, false);

        app.until(() -> BUILD.equals(server.userField(email, "BUILD_AND_PACKAGE")));
        assertEquals(email, server.userField(email, "EMAIL"));
        // REF_PAYED stays 0 and VALUE stays 5000, which shows that the 30 referrals were not
        // credited.
        assertEquals(0, server.userField(email, "REF_PAYED"));
        assertEquals(5000L, server.userField(email, "VALUE"));
    }

    @Test
    public void partnerLoadingOverlayShowsUntilLoadingOffOrFifteenSeconds() {
        String email = "overlay@example.org";
        server.createUser(email, "pw", "Overlay", 5000);
        MainActivity main = open(email, false);
        // Asking ViewModelProvider with Main as the owner returns Main's own
        // MainActivityViewModel, the one whose app state Main observes.
        MainActivityViewModel states = new ViewModelProvider(main).get(MainActivityViewModel.class);
        View overlay = main.findViewById(R.id.imageViewAds);

        // The Mine tab posts these from its partner dialogs; setValue hands them to Main at once.
        states.getAppState().setValue(AppState.LOADING_ON_FOR_PARTNER);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        states.getAppState().setValue(AppState.LOADING_OFF);
        assertEquals(View.GONE, overlay.getVisibility());

        states.getAppState().setValue(AppState.LOADING_ON_FOR_PARTNER);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // No LOADING_OFF follows the second LOADING_ON_FOR_PARTNER. After 15 seconds the overlay
        // must hide by itself, and a toast must report the place in the queue.
        app.run(Duration.ofSeconds(15));
        app.until(() -> overlay.getVisibility() == View.GONE);
        assertTrue(toast().startsWith("The partner did not open. Your place in the queue:"));

        states.getAppState().setValue(AppState.PARTNERS_NOT_OPENED);
        // PARTNERS_NOT_OPENED shows its own toast, with a different text.
        assertEquals("No partner is available now, try later", toast());
    }

    private static String toast() {
        // Returns null when no toast has been shown or the latest toast has no view. Otherwise it
        // returns the text of the toast's txtvw label.
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return view == null ? null : ((TextView) view.findViewById(R.id.txtvw)).getText().toString();
    }

    @Test
    public void anErrorFromTheViewModelsOpensTheErrorScreen() {
        String email = "error@example.org";
        server.createUser(email, "pw", "Error", 5000);
        open(email, false);
        // Changing both ID and EMAIL leaves the server with no user matching the one the app
        // signed in with.
        server.setUserField(email, "ID", "gone");
        server.setUserField(email, "EMAIL", "gone@example.org");

        app.away();
        app.back(); // Main fetches its user again and the server no longer knows it
        assertNotNull(app.until(ErrorActivity.class));
    }

    @Test
    public void backTwiceLeavesMain() {
        String email = "back@example.org";
        server.createUser(email, "pw", "Back", 5000);
        MainActivity main = open(email, false);

        // The first back press only shows the exit hint and leaves Main running. The second back
        // press finishes Main.
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
