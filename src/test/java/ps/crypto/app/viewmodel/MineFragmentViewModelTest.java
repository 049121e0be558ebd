/*
 * Tests the mining screen's boost and bonus timers against a local server, using Robolectric's
 * paused main looper. A boost writes POWER and BONUS_TIMER on the server and in the stored user.
 * Idling the looper for the boost length then runs the timer end, which zeroes the power and
 * reloads the user. The bonus button writes TIMER1 and BOOST1 on the server, and idling for the
 * cooldown ends the bonus timer. Timers advance only when the test idles the main looper, so the
 * expected states appear only after idleFor.
 */
package ps.crypto.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.crypto.app.ServerTestSupport.run;

import android.os.Looper;

import java.time.Duration;
import java.util.Date;

import localserver.LocalServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ps.crypto.app.ServerTestSupport;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.UserModel;
import ps.db.dbhelper.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentViewModelTest {
    private LocalServer server;
    private MineFragmentViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = ServerTestSupport.startServer();
        viewModel = new MineFragmentViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aBoostSetsPowerAndTimerAndTheEndOfTheTimerZeroesThePower() {
        String email = "boost@test.example";
        String refCode = String.valueOf(server.createUser(email, "pw", "NAME", 0).get("REF_CODE"));
        // The one-second margin lets a server timestamp stored with coarser precision still
        // compare as not earlier than the start.
        long before = System.currentTimeMillis() - 1000;
        // the user is loaded twice, each time with its transaction and referral list
        run(() -> viewModel.updateBoostTimer(1, 3, email, refCode, 60_000), AppState.UPDATE_USER_POWER_SUCCESS,
                AppState.USER_RECEIVED, AppState.USER_RECEIVED, AppState.TRANSACTION_IS_NULL, AppState.TRANSACTION_IS_NULL,
                "user", "user", "list_ref_user", "list_ref_user");
        // The second argument, 3, is the power written to the server. The last argument, 60_000
        // ms, is the one minute idled below.
        assertEquals(3, server.userField(email, "POWER"));
        assertTrue(((Date) server.userField(email, "BONUS_TIMER")).getTime() >= before);
        // The locally stored "user" entity must hold the new power after the reload.
        assertEquals(3, (int) DBHelper.Companion.getEntity("user", UserModel.class).getPower());

        // Idling one minute, the same as the 60_000 ms boost, fires the end of the timer. That
        // zeroes POWER and reloads the user once, so each state and key appears once here, against
        // twice in the boost step.
        run(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)), AppState.ZEROING_USER_POWER_SUCCESS,
                AppState.USER_RECEIVED, AppState.TRANSACTION_IS_NULL, "user", "list_ref_user");
        assertEquals(0, server.userField(email, "POWER"));
        // The timer text at its end reads as hours, minutes and seconds, all zero.
        assertEquals("0:00:00", viewModel.getCurrentTimerTime().getValue());
    }

    @Test
    public void theBonusButtonStartsItsCooldownOnTheServerAndTheTimerEnds() {
        String email = "bonus@test.example";
        String refCode = String.valueOf(server.createUser(email, "pw", "NAME", 0).get("REF_CODE"));
        long before = System.currentTimeMillis() - 1000;
        // The ref code picks the user. The 2 is written to BOOST1, and TIMER1 is set to the time
        // of the press.
        run(() -> viewModel.updateBonusButtonTimer(refCode, 2), AppState.UPDATE_BONUS_SUCCESS);
        assertTrue(((Date) server.userField(email, "TIMER1")).getTime() >= before);
        assertEquals(2, server.userField(email, "BOOST1"));

        run(() -> {
            // 600_000 ms is ten minutes, the same span idled on the next line, so the countdown
            // reaches zero inside this run block.
            viewModel.startBonusTimer(600_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        }, AppState.BONUS_TIMER_IS_OVER);
        assertEquals("0:00:00", viewModel.getBonusTime().getValue());
    }
}
