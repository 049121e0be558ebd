/*
 * Tests the transactions tab (bottom-navigation index 4) and how the app moves a user's
 * withdrawals through their statuses, against a local server. The withdrawal test walks the
 * button's refusals in order before a request goes through: not mining, under the minimum, no
 * saved wallet, then one already open. The other tests seed a single transaction on the server
 * with a chosen status and age, start Main, and wait for the app to advance it or return its
 * value. Status 0 is listed as In progress, and going by the test names, 2 means started and 3
 * means failed.
 */
package ps.crypto.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;
import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.ui.MainActivity;
import ps.crypto.app.ui.dialogs.TransactionErrorDialog;
import ps.crypto.app.utils.LocalInstance;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TransactionFragmentTest {
    /**
     * One day in milliseconds, used to age the seeded transactions.
     */
    private static final long DAY = 86_400_000L;
    private final LocalServer server = AppRunner.server();
    private final AppRunner app = new AppRunner();
    /**
     * Set by each test once Main is launched; transactionTab depends on it.
     */
    private MainActivity main;

    @After
    public void close() {
        app.close();
    }

    private View transactionTab() {
        return Tabs.tab(app, main, 4, TransactionFragment.class).requireView();
    }

    /**
     * Runs the clock a second so the list is rebuilt, then reads one text per row; row 0 is the
     * header, so the first transaction is row 1.
     */
    private List<String> history(View tab, int textId) {
        app.run(Duration.ofSeconds(1));
        return Tabs.rows(tab.findViewById(R.id.transaction_recyclerView), textId);
    }

    /** Sets the user's VALUE on the server and lets the app fetch the user again, as on coming back to it. */
    private void setValue(String email, long value) {
        server.setUserField(email, "VALUE", value);
        Tabs.leaveFor(app, Duration.ofSeconds(1));
        // Waits until the app's own copy of the user holds the new value, so the taps that follow
        // see it.
        app.until(() -> LocalInstance.getInstance().getUser().getValue() == value);
    }

    /** A transaction of the user on the server with the given status and age. */
    private Map<String, Object> transaction(String email, int status, long age) {
        try {
            // Adds a transaction with VALUE 7000 through the server's API, then sets STATUS and
            // DATE on the stored record. The newly created user has no other transaction, so
            // get(0) is this one, and the tests later poll this same map for the app's changes.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/add_transaction.php?ID=" + email + "&VALUE=7000").openConnection();
            assertEquals(200, c.getResponseCode());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, Object> t = server.transactions(email).get(0);
        t.put("STATUS", status);
        t.put("DATE", new Date(System.currentTimeMillis() - age));
        return t;
    }

    @Test
    public void withdrawsWhenMiningAboveTheMinimumWithASavedWalletAndNoOpenTransaction() throws Exception {
        String email = "withdraw@example.org";
        server.createUser(email, "password1", "Withdraw", 500_000);
        // With MineFragment.connected false, a withdraw tap does not withdraw but switches the
        // pager to page 2.
        MineFragment.connected = false;
        main = Tabs.main(app, email);
        View tab = transactionTab();
        View withdraw = tab.findViewById(R.id.withdrawal_button);
        assertEquals(Arrays.asList("Transaction history", "No transactions yet"), history(tab, R.id.transactionHistory_textView));

        withdraw.performClick();
        app.run(Duration.ofSeconds(1));
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.viewPager2)).getCurrentItem());

        MineFragment.connected = true;
        tab = transactionTab();
        withdraw.performClick();
        // VALUE 500,000 is refused with the minimum toast; 1,000,000 passes that check and then
        // runs into the missing wallet.
        assertEquals("Minimum withdrawal: 10 LTC", Tabs.toast());
        setValue(email, 1_000_000);
        withdraw.performClick();
        assertEquals("Save your wallet first", Tabs.toast());
        // The refusals left the server untouched: no transaction was created and VALUE is
        // unchanged.
        assertTrue(server.transactions(email).isEmpty());
        assertEquals(1_000_000L, server.userField(email, "VALUE"));

        View wallet = Tabs.tab(app, main, 3, WalletFragment.class).requireView();
        ((EditText) wallet.findViewById(R.id.wallet_editText)).setText(WalletFragmentTest.ADDRESS);
        wallet.findViewById(R.id.enterWallet_button).performClick();
        tab = transactionTab();
        withdraw.performClick();

        assertEquals("Withdrawal request sent", Tabs.toast());
        String today = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        // The whole VALUE of 1,000,000 leaves the user, and the new transaction records 100,000
        // with status 0, listed as 1 LTC under today's date.
        app.until(() -> server.userField(email, "VALUE").equals(0L) && !server.transactions(email).isEmpty());
        Map<String, Object> sent = server.transactions(email).get(0);
        assertEquals(100_000L, ((Number) sent.get("VALUE")).longValue());
        assertEquals(0, sent.get("STATUS"));
        View history = tab;
        // history is a copy of tab, which is reassigned and so cannot be captured by the lambda.
        app.until(() -> "In progress".equals(history(history, R.id.transactionStatus_textView).get(1)));
        assertEquals("1 LTC", history(tab, R.id.transactionValue_textView).get(1));
        assertTrue(history(tab, R.id.transactionDate_textView).get(1).startsWith(today));
        // Reads the progress bar's private shownPercentage field by reflection; with VALUE now 0,
        // it must show 0.
        java.lang.reflect.Field shown = RoundedProgressBar.class.getDeclaredField("shownPercentage");
        shown.setAccessible(true);
        assertEquals(0f, shown.getFloat(tab.findViewById(R.id.mining_progressBar)), 0f);

        // With VALUE back at 1,000,000, the open status-0 transaction blocks a second request, and
        // the server stays unchanged.
        setValue(email, 1_000_000);
        withdraw.performClick();
        assertEquals("You already have a withdrawal in progress", Tabs.toast());
        assertEquals(1, server.transactions(email).size());
        assertEquals(1_000_000L, server.userField(email, "VALUE"));
    }

    @Test
    public void anInProgressTransactionIsStartedAfterFourteenDays() {
        String email = "age-started@example.org";
        server.createUser(email, "password1", "Age", 0);
        // A status-0 transaction fifteen days old must move to 2 once Main loads, being past the
        // fourteen days in the test name.
        Map<String, Object> t = transaction(email, 0, 15 * DAY);
        main = Tabs.main(app, email);
        app.until(() -> t.get("STATUS").equals(2));
    }

    @Test
    public void aStartedTransactionFailsAfterThirtyDays() {
        String email = "age-failed@example.org";
        server.createUser(email, "password1", "Age", 0);
        // A status-2 transaction 31 days old must move to 3.
        Map<String, Object> t = transaction(email, 2, 31 * DAY);
        main = Tabs.main(app, email);
        app.until(() -> t.get("STATUS").equals(3));
    }

    @Test
    public void aFailedTransactionReturnsItsValueFromTheErrorDialog() {
        String email = "failed-return@example.org";
        server.createUser(email, "password1", "Failed", 500); // mined since the withdrawal
        transaction(email, 3, DAY);
        main = Tabs.main(app, email);
        // A failed transaction makes Main show the error dialog. Returning adds the transaction's
        // 7000 to the 500 mined since, giving 7500, and removes the transaction, so the history
        // shows its empty row.
        TransactionErrorDialog dialog = app.untilFragment(TransactionErrorDialog.class);
        app.run(Duration.ofSeconds(1));
        dialog.requireDialog().findViewById(R.id.returnTransactionErrorWelcome_button).performClick();

        app.until(() -> server.userField(email, "VALUE").equals(7500L) && server.transactions(email).isEmpty());
        View tab = transactionTab();
        app.until(() -> history(tab, R.id.transactionHistory_textView).equals(Arrays.asList("Transaction history", "No transactions yet")));
    }

    @Test
    public void theErrorDialogRecreatedByAndroidStillReturnsTheValue() {
        String email = "failed-recreated@example.org";
        server.createUser(email, "password1", "Failed", 0);
        transaction(email, 3, DAY);
        main = Tabs.main(app, email);
        app.untilFragment(TransactionErrorDialog.class);
        app.recreate(); // as on a rotation
        // The dialog rebuilt after recreation still knows its transaction: returning it takes
        // VALUE from 0 to 7000.
        app.untilFragment(TransactionErrorDialog.class).requireDialog()
                .findViewById(R.id.returnTransactionErrorWelcome_button).performClick();

        app.until(() -> server.userField(email, "VALUE").equals(7000L) && server.transactions(email).isEmpty());
    }

    @Test
    public void aFailedTransactionIsRetriedFromTheErrorDialog() {
        String email = "failed-retry@example.org";
        server.createUser(email, "password1", "Failed", 0);
        Map<String, Object> t = transaction(email, 3, DAY);
        main = Tabs.main(app, email);
        TransactionErrorDialog dialog = app.untilFragment(TransactionErrorDialog.class);
        app.run(Duration.ofSeconds(1));
        // Retrying resends the request: the toast matches a new withdrawal, the transaction moves
        // to status 2 and VALUE stays 0.
        dialog.requireDialog().findViewById(R.id.retryTransactionErrorWelcome_button).performClick();

        assertEquals("Withdrawal request sent", Tabs.toast());
        app.until(() -> t.get("STATUS").equals(2));
        assertEquals(0L, server.userField(email, "VALUE"));
    }
}
