/*
 * Checks MainActivity's screen as it opens for a known user. The tests cover the five tabs against
 * the bottom navigation and swipes, the balance ticker under app states, the banner and the timing
 * of the loading overlay, and that every tab, list row and dialog Main can show inflates with its
 * key views. Each test creates a user on the server, installs it, and launches to Main. It then
 * pushes AppState values straight into Main's view model through post and waits on views with
 * app.until. close runs after every test.
 */
package ps.crypto.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belmevan.custombottomnavigation.CustomBottomNavigation;
import com.robinhood.ticker.TickerView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ps.ads.appartadslib.PartnersNetwork;
import ps.ads.appartadslib.callbacks.IPartnersCredited;
import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.models.AppState;
import ps.crypto.app.ui.dialogs.BoosterDialog;
import ps.crypto.app.ui.dialogs.PartnersRewardDialog;
import ps.crypto.app.ui.dialogs.ReceivedDialog;
import ps.crypto.app.ui.dialogs.ReferralsDialog;
import ps.crypto.app.ui.dialogs.TransactionErrorDialog;
import ps.crypto.app.ui.dialogs.WelcomeDialog;
import ps.crypto.app.ui.dialogs.WelcomeSpecialDialog;
import ps.crypto.app.ui.fragment.MineFragment;
import ps.crypto.app.ui.fragment.ShareFragment;
import ps.crypto.app.ui.fragment.TaskFragment;
import ps.crypto.app.ui.fragment.TransactionFragment;
import ps.crypto.app.ui.fragment.WalletFragment;
import ps.crypto.app.utils.LocalInstance;
import ps.crypto.app.viewmodel.MainActivityViewModel;
import standin.StandIn;

/** Main as the app opens it: a known user launched from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {
    /**
     * A fresh runner is made for each test. main is set by start and read by post and tab, so
     * those two may only be called after a launch.
     */
    private final AppRunner app = new AppRunner();
    private MainActivity main;

    @After
    public void close() {
        // Runs after every test, including one that failed.
        app.close();
    }

    private MainActivity launch(String email, long value) {
        // The user is created with the given value, in units of 0.00001 LTC, and signed in with
        // password1.
        AppRunner.server().createUser(email, "password1", "Main", value);
        return start(email);
    }

    private MainActivity start(String email) {
        AppRunner.install(email);
        main = app.launch().until(MainActivity.class);
        return main;
    }

    /** Delivers a state as the app's setAppState does, at once, so no state posted meanwhile replaces it. */
    private void post(AppState state) {
        new ViewModelProvider(main).get(MainActivityViewModel.class).getAppState().setValue(state);
    }

    private Fragment tab(int index) {
        // Main's pager fragments are tagged "f" plus their position. The result is null until that
        // page has been created.
        return main.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void opensOnMineAndTheTabsFollowTheBottomNavigationAndSwipes() {
        launch("tabs@example.org", 1000);
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        CustomBottomNavigation navigation = main.findViewById(R.id.navigation_tab);
        Class<?>[] tabs = {TaskFragment.class, ShareFragment.class, MineFragment.class, WalletFragment.class, TransactionFragment.class};
        // Each of the five navigation items is a TextView. Index 1 of its compound drawables, the
        // top one, must be set as its icon.
        assertEquals(5, navigation.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertNotNull("icon of item " + i, ((TextView) navigation.getChildAt(i)).getCompoundDrawables()[1]);
        }
        // Main opens on page 2, which is the Mine tab, and that item must be selected.
        app.until(() -> tab(2) != null && tab(2).isResumed());
        assertEquals(2, pager.getCurrentItem());
        assertTrue(navigation.getChildAt(2).isSelected());

        // The clicks go out of order and include both ends. Each click must move the pager to that
        // page and resume a fragment of the matching class.
        for (int i : new int[] {0, 4, 1, 3}) {
            navigation.getChildAt(i).performClick();
            // The loop variable is copied into an effectively final local so the lambda can use
            // it.
            int selected = i;
            app.until(() -> tab(selected) != null && tab(selected).isResumed());
            assertEquals(selected, pager.getCurrentItem());
            assertTrue(tabs[selected].isInstance(tab(selected)));
        }
        for (int i : new int[] {2, 0, 3}) {
            // Moving the pager with setCurrentItem must update the navigation as well. Exactly the
            // item of the page that was moved to is selected, and no other item.
            pager.setCurrentItem(i, true);
            int selected = i;
            app.until(() -> tab(selected).isResumed());
            assertTrue(tabs[selected].isInstance(tab(selected)));
            for (int item = 0; item < 5; item++) {
                assertEquals("item " + item + " on page " + selected, item == selected, navigation.getChildAt(item).isSelected());
            }
        }

        post(AppState.LOCK_SCREEN); // while the spotlight shows, no swiping
        assertFalse(pager.isUserInputEnabled());
        post(AppState.UNLOCK_SCREEN);
        // UNLOCK_SCREEN turns swiping back on.
        assertTrue(pager.isUserInputEnabled());
    }

    @Test
    public void theBalanceShowsTheUsersValueAndFollowsTheAppStates() {
        launch("balance@example.org", 123456);
        TickerView balance = main.findViewById(R.id.bagValue_textView);
        // 123456 units show as 1.23456 LTC, because one unit is 0.00001 LTC.
        assertEquals("1.23456 LTC", balance.getText());

        post(AppState.UPDATE_BAG); // a claim adds miningIncrementToServer (100)
        // The claim adds 100 units: 123456 plus 100 is 123556, which shows as 1.23556 LTC.
        app.until(() -> "1.23556 LTC".equals(balance.getText()));

        AppRunner.server().setUserField("balance@example.org", "VALUE", 250000L);
        post(AppState.UPDATE_VALUE_SUCCESS); // Main reloads the user
        app.until(() -> LocalInstance.getInstance().getUser().getValue() == 250000L);
        post(AppState.SET_NEW_BAG);
        // SET_NEW_BAG puts the reloaded 250000 units on the ticker. The ticker shows "2.5 LTC".
        app.until(() -> "2.5 LTC".equals(balance.getText()));

        post(AppState.SET_ZERO_BAG);
        // SET_ZERO_BAG makes the ticker read "0 LTC" even though the stored value is 250000.
        app.until(() -> "0 LTC".equals(balance.getText()));

        // a reload that finds no user opens the error screen
        AppRunner.server().setUserField("balance@example.org", "ID", "gone");
        // With both ID and EMAIL changed, the server no longer matches the user the app holds.
        AppRunner.server().setUserField("balance@example.org", "EMAIL", "gone@example.org");
        post(AppState.UPDATE_VALUE_SUCCESS);
        app.until(ErrorActivity.class);
    }

    @Test
    public void theBannerShowsInAdViewAndTheLoadingOverlayShowsAndHides() {
        launch("banner@example.org", 1000);
        LinearLayout adView = main.findViewById(R.id.adView);
        View overlay = main.findViewById(R.id.imageViewAds);
        View progress = main.findViewById(R.id.progressBarAds);

        post(AppState.START_BANNER_ADS);
        // The banner is added to adView asynchronously, so the test waits for a child to appear.
        // That child must be a StandIn.Placeholder whose text names the network.
        app.until(() -> adView.getChildCount() > 0);
        assertTrue(adView.getChildAt(0) instanceof StandIn.Placeholder);
        // AdMob (banner priority 1) is not started by the splash: Yandex (2) fills
        assertEquals("Yandex", ((TextView) adView.getChildAt(0)).getText().toString());

        post(AppState.LOADING_ON);
        // LOADING_ON shows both the overlay and its progress bar.
        app.until(() -> overlay.getVisibility() == View.VISIBLE && progress.getVisibility() == View.VISIBLE);
        app.run(Duration.ofSeconds(15)); // the overlay goes by itself when nothing opens
        // After 15 seconds with nothing opening, both views hide by themselves.
        app.until(() -> overlay.getVisibility() == View.GONE && progress.getVisibility() == View.GONE);
        post(AppState.LOADING_ON);
        app.until(() -> overlay.getVisibility() == View.VISIBLE && progress.getVisibility() == View.VISIBLE);
        post(AppState.LOADING_OFF);
        // LOADING_OFF hides both views at once, without waiting for the timer.
        app.until(() -> overlay.getVisibility() == View.GONE && progress.getVisibility() == View.GONE);

        // a partner wall that opens (its answer ends in LOADING_OFF) gets no "did not open" toast later
        int toasts = ShadowToast.shownToastCount();
        post(AppState.LOADING_ON_FOR_PARTNER);
        app.until(() -> overlay.getVisibility() == View.VISIBLE);
        post(AppState.LOADING_OFF);
        // 20 seconds is past the 15-second limit, so a late "did not open" toast would have been
        // shown by now.
        app.run(Duration.ofSeconds(20));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // one that never answers gets it at 15 s, and the overlay goes
        post(AppState.LOADING_ON_FOR_PARTNER);
        // 14 seconds and then 2 more seconds bracket the 15-second mark. There is no toast before
        // it and exactly one after it.
        app.run(Duration.ofSeconds(14));
        assertEquals(toasts, ShadowToast.shownToastCount());
        app.run(Duration.ofSeconds(2));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString()
                .startsWith("The partner did not open."));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void everyFragmentDialogAndRowOfMainInflates() throws IOException {
        String email = "inflate@example.org";
        AppRunner.server().createUser(email, "password1", "Main", 1000);
        AppRunner.server().setUserField(email, "REFERALS", 1); // a referral to pay: ReceivedDialog
        AppRunner.server().setUserField(email, "BITLABS", 5L); // a partner reward: PartnersRewardDialog
        AppRunner.server().createUser("friend@example.org", "password1", "Friend", 0);
        // The friend's ENTERED_CODE is set to this user's REF_CODE, so the referrals dialog has a
        // friend to list.
        AppRunner.server().setUserField("friend@example.org", "ENTERED_CODE",
                String.valueOf(AppRunner.server().userField(email, "REF_CODE")));
        start(email);

        // Each tab's view must contain these views. Pages 0 to 4 are the task, share, mine, wallet
        // and transaction tabs, as the first test checks.
        shows(tab(0).requireView(), R.id.taskFragment_recyclerView, R.id.recyclerIsEmptyTitle_textView);
        shows(tab(1).requireView(), R.id.getReferrals_button, R.id.refCode_editText);
        shows(tab(2).requireView(), R.id.startMine_button, R.id.booster_button, R.id.timerTime_textview);
        shows(tab(3).requireView(), R.id.wallet_editText, R.id.enterWallet_button);
        shows(tab(4).requireView(), R.id.transaction_recyclerView, R.id.mining_progressBar);
        // The task list must lay out a first row with its title, execute button and reward.
        shows(row(tab(0).requireView().findViewById(R.id.taskFragment_recyclerView), 0),
                R.id.taskTitle_textView, R.id.executeButton_textView, R.id.rewardValue_textView);
        RecyclerView transactions = tab(4).requireView().findViewById(R.id.transaction_recyclerView);
        // With no transactions yet, the history list shows a title row at position 0 and an
        // empty-state row at position 1.
        assertEquals(main.getString(R.string.transaction_fragment_transaction_history_title_text),
                ((TextView) row(transactions, 0).findViewById(R.id.transactionHistory_textView)).getText().toString());
        assertEquals(main.getString(R.string.transaction_fragment_transaction_empty_text),
                ((TextView) row(transactions, 1).findViewById(R.id.transactionHistory_textView)).getText().toString());

        // The three dialogs called for by the user's fields are awaited in turn. The welcome offer
        // is due because start does not stamp firstDialogTime.
        shows(dialog(app.untilFragment(WelcomeDialog.class)), R.id.welcomeDialog_title_textView, R.id.okWelcome_button);
        shows(dialog(app.untilFragment(ReceivedDialog.class)), R.id.receiveDialog_title_textView, R.id.receiveDialog_text_textView);
        shows(dialog(app.untilFragment(PartnersRewardDialog.class)), R.id.bitlabsRewardDialog_title_textView, R.id.getBitlabsReward_button);

        tab(1).requireView().findViewById(R.id.getReferrals_button).performClick();
        // The referrals dialog opens from the share tab's button. Row 1 is also checked for a
        // number view.
        View referrals = dialog(app.untilFragment(ReferralsDialog.class));
        shows(referrals, R.id.ref_counter, R.id.ref_recyclerView);
        RecyclerView referralRows = referrals.findViewById(R.id.ref_recyclerView);
        shows(row(referralRows, 0), R.id.refEmail_textView, R.id.refSum_textView);
        shows(row(referralRows, 1), R.id.refNumber_textView, R.id.refEmail_textView, R.id.refSum_textView);

        // a withdrawal that failed (status 3), loaded when Main reloads the user
        serverPost("add_transaction.php", "ID=" + email + "&VALUE=5");
        // The server's own transaction record is changed to status 3 before the reload reads it.
        AppRunner.server().transactions(email).get(0).put("STATUS", 3);
        post(AppState.UPDATE_VALUE_SUCCESS);
        shows(dialog(app.untilFragment(TransactionErrorDialog.class)), R.id.transactionErrorDialog_title_textView, R.id.returnTransactionErrorWelcome_button);
        // Waits until row 1 is the transaction row, with its status view, in place of the
        // empty-state row.
        app.until(() -> transactions.findViewHolderForAdapterPosition(1) != null
                && transactions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.transactionStatus_textView) != null);
        shows(row(transactions, 1), R.id.transactionDate_textView, R.id.transactionValue_textView);

        post(AppState.GO_TO_MINE_FRAGMENT); // the spotlight on the start button
        // The spotlight's text view is looked up in the window's decor view rather than in Main's
        // content.
        app.until(() -> main.getWindow().getDecorView().findViewById(R.id.custom_text) != null);

        post(AppState.PARTNERS_NOT_OPENED);
        app.until(() -> ShadowToast.getLatestToast() != null);
        // PARTNERS_NOT_OPENED shows the app's custom toast, with the all-partners error text in
        // its txtvw label.
        assertEquals(main.getString(R.string.activity_main_all_partners_error_toast_text),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString());

        // Each with a callback: without one (as when Android recreates it) a dialog closes at once.
        BoosterDialog.newInstance(24, null, null, () -> { }).show(main.getSupportFragmentManager(), "BoosterDialogFragment");
        shows(dialog(app.untilFragment(BoosterDialog.class)), R.id.boostDialog_title_textView, R.id.boost_button);
        // The special offer gets an IPartnersCredited whose two methods do nothing.
        WelcomeSpecialDialog.newInstance(new IPartnersCredited() {
            @Override
            public void getCredit(double credits, double totalCredits, PartnersNetwork partner) {
            }

            @Override
            public void isPartnerOpen(boolean isOpen, String partner) {
            }
        }).show(main.getSupportFragmentManager(), "SpecialWelcomeDialogFragment");
        shows(dialog(app.untilFragment(WelcomeSpecialDialog.class)), R.id.specialWelcomeDialog_title_textView, R.id.okSpecialWelcome_button);
    }

    private static void shows(View root, int... ids) {
        for (int id : ids) {
            // If a view is missing, the failure message names it by its resource entry name.
            assertNotNull(root.getResources().getResourceEntryName(id), root.findViewById(id));
        }
    }

    private static View dialog(DialogFragment dialog) {
        // A dialog fragment's views are searched through the decor view of its dialog's window.
        return dialog.requireDialog().getWindow().getDecorView();
    }

    /** The row at the position once the list has laid it out. */
    private View row(RecyclerView list, int position) {
        // Rows exist only after the list has laid them out, so the runner keeps going until the
        // holder for that position appears.
        app.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void serverPost(String endpoint, String form) throws IOException {
        // Posts a form straight to the server's API under api/, without going through the app.
        // Reading the whole response makes the request complete, and HttpURLConnection turns an
        // error status into an IOException.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRunner.server().baseUrl() + "api/" + endpoint).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        connection.getInputStream().readAllBytes();
    }
}
