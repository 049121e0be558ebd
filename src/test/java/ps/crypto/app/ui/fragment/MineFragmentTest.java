/*
 * Launches MainActivity for a new user on the shared local server and works the Mine tab.
 * Connecting starts MineService, which mines toward claims that the server credits. Boosts, the
 * extra bonus, partner offers, the spotlight, the rating dialog and a lost network are checked
 * through server fields, view texts and notifications. Every test calls open first, which sets
 * email, main and mine for the helpers, and close runs after each test. Waiting is done by
 * app.until or by runUntil, which steps the clock one second at a time.
 */
package ps.crypto.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.robinhood.ticker.TickerView;
import com.tapjoy.Tapjoy;
import com.zaldaro.materialrating.MaterialRatingApp;

import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.service.MineService;
import ps.crypto.app.ui.ErrorActivity;
import ps.crypto.app.ui.MainActivity;
import ps.crypto.app.ui.dialogs.BoosterDialog;
import ps.crypto.app.ui.dialogs.PartnersDialog;
import ps.crypto.app.ui.dialogs.ReceivedDialog;
import ps.crypto.app.utils.LocalInstance;

/** The Mine tab and MineService as Main joins them, for a known user against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MineFragmentTest {
    /**
     * One runner per test instance; open launches it and close releases it after each test.
     */
    private final AppRunner app = new AppRunner();
    private String email;
    private MainActivity main;
    private MineFragment mine;

    @After
    public void close() {
        app.close();
    }

    /** Starts the app for a new server user (balance 5000, then the given fields) and waits for the Mine tab. */
    private void open(String name, Object... fields) {
        // The name makes up the email, so each test has a user of its own.
        email = name + "@example.org";
        AppRunner.server().createUser(email, "secret", name, 5000);
        // fields must come in key and value pairs: open("bonus", "BOOST1", 7) sets BOOST1 to 7,
        // and an odd count reads past the end of the array.
        for (int i = 0; i < fields.length; i += 2) {
            AppRunner.server().setUserField(email, (String) fields[i], fields[i + 1]);
        }
        AppRunner.install(email);
        prefs().edit().putLong("firstDialogTime", System.currentTimeMillis()).commit();
        app.launch();
        main = app.until(MainActivity.class);
        // Waits for both, so main and mine are set before any helper reads a view.
        mine = app.untilFragment(MineFragment.class);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
    }

    private <T extends View> T view(int id) {
        return mine.requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Object server(String key) {
        return AppRunner.server().userField(email, key);
    }

    private long serverValue() {
        // The server may hand back any Number type, so the value is widened to long.
        return ((Number) server("VALUE")).longValue();
    }

    private int serverPower() {
        return ((Number) server("POWER")).intValue();
    }

    private static long mined() {
        return MineService.getMinedValue().getValue();
    }

    /** Runs the app's clock a second at a time until the condition holds (at most 10 minutes). */
    private void runUntil(BooleanSupplier condition) {
        // After 600 one-second steps, the final check fails the test if the condition still does
        // not hold.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            app.run(Duration.ofSeconds(1));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Draws the Mine tab's MotionLayout until it rests in the given state. */
    private boolean reaches(int state) {
        MotionLayout scene = (MotionLayout) mine.requireView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(scene.getWidth(), scene.getHeight(), Bitmap.Config.ARGB_8888));
        // Up to 200 frames of 16 ms, about 3.2 s on the app's clock. Each frame is drawn so the
        // transition advances.
        for (int i = 0; i < 200 && scene.getCurrentState() != state; i++) {
            scene.draw(canvas);
            app.run(Duration.ofMillis(16));
        }
        return scene.getCurrentState() == state;
    }

    /** Taps the start button and waits for the connection stages to end in MineService running. */
    private MineService connect() {
        view(R.id.startMine_button).performClick();
        // Returns once the runner reports the service, so callers can read its notification.
        app.until(() -> app.service(MineService.class) != null);
        return app.service(MineService.class);
    }

    /** The text of MineService's ongoing notification as it shows now. */
    private static String notice(MineService service) {
        // The notification is looked up by the id of the service's latest foreground notification;
        // its big text holds the progress.
        Notification notice = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(shadowOf(service).getLastForegroundNotificationId());
        return notice.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
    }

    /** A finger's tap, which (unlike performClick) a view that is not clickable ignores. */
    private static void tap(View view) {
        // Down and up events 50 ms apart at the view's point (1, 1), both timed from the current
        // uptime.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void connectRunsTheStagesAndStartsMineServiceWithTheDelaysFromIntConfig() {
        open("connect");
        // Before connecting, the progress text shows the connect prompt.
        assertEquals(mine.getString(R.string.mine_fragment_connect_text), text(R.id.miningProgress_textView));
        // A slow pace: the first step comes no sooner than baseDellayMillis / 6 + 200 = 10 200 ms.
        LocalInstance.getInstance().getIntConfig().setBaseDellayMillis(60000);

        connect();

        assertTrue(MineFragment.connected);
        assertEquals(mine.getString(R.string.mine_fragment_connection_final_stage_text), text(R.id.connectionStatus_textView));
        assertTrue(reaches(R.id.connect));
        assertTrue("START_BANNER_ADS put the banner in", ((ViewGroup) main.findViewById(R.id.adView)).getChildCount() > 0);
        // Ten seconds is below the 10 200 ms first step, so nothing has been mined yet; runUntil
        // then waits for the first unit.
        app.run(Duration.ofSeconds(10));
        assertEquals(0, mined());
        runUntil(() -> mined() == 1);
    }

    @Test
    public void mineServiceMinesToTheClaimThresholdAndTheServerHoldsTheClaim() {
        open("mine");
        MineService service = connect();
        // The notification starts at 0.0.
        assertEquals(mine.getString(R.string.mine_service_progress, "0.0"), notice(service));

        runUntil(() -> mined() == 1);
        // One mined unit shows as 10 in the tab and as 10.0 in the notification.
        assertEquals(mine.getString(R.string.mine_fragment_mining_progress_text, "10", "0"), text(R.id.miningProgress_textView));
        assertEquals(mine.getString(R.string.mine_service_progress, "10.0"), notice(service));
        // The first claim adds 100 to the starting 5000, and the bag shows 5100 as 0.051.
        runUntil(() -> serverValue() == 5100);
        assertEquals(main.getString(R.string.main_activity_bag_value, "0.051"),
                ((TickerView) main.findViewById(R.id.bagValue_textView)).getText());

        // Away from the app while the service mines on: coming back credits each claim it made meanwhile.
        app.until(() -> LocalInstance.getInstance().getUser().getValue() == 5100);
        // Once the local user holds 5100, the first claim has been taken in. Claims are counted
        // from here.
        runUntil(() -> mined() < 10);
        int before = MineService.getMineCount();
        app.away();
        // Runs until at least two claims were made while away and the mined count is under 10
        // again.
        runUntil(() -> MineService.getMineCount() >= before + 2 && mined() < 10);
        int claims = MineService.getMineCount() - before;
        app.back();
        // The server value is compared only after it has moved off 5100.
        app.until(() -> serverValue() != 5100);
        // For example, two claims made while away leave the server at 5100 + 200 = 5300.
        assertEquals(5100 + 100 * claims, serverValue());
    }

    @Test
    public void stopButtonStopsMineServiceAndDisconnects() {
        open("stop");
        connect();
        assertTrue(reaches(R.id.connect));

        view(R.id.stopMining_button).performClick();
        app.until(() -> app.service(MineService.class) == null);

        assertFalse(MineFragment.connected);
        assertTrue(reaches(R.id.disconnect));
    }

    @Test
    public void rewardedBoostRaisesPowerOnTheServerUntilTheBoostTimerEnds() {
        open("boost");
        connect();
        // A 60 000 ms boost timer, so the tab's countdown shows 0:00:5x within a few seconds of
        // boosting.
        LocalInstance.getInstance().getIntConfig().setTimer(60000);

        view(R.id.booster_button).performClick();
        app.untilFragment(BoosterDialog.class).getDialog().findViewById(R.id.boost_button).performClick();

        // Boosting sets the server's POWER to 1. It drops back to 0 when the timer ends, and the
        // tab then shows 0:00:00.
        app.until(() -> serverPower() == 1);
        app.until(() -> text(R.id.timerTime_textview).startsWith("0:00:5"));
        runUntil(() -> serverPower() == 0);
        assertEquals("0:00:00", text(R.id.timerTime_textview));
    }

    @Test
    public void rewardedBoostKeepsPowerAtTen() {
        Date boosted = new Date();
        // The user starts with POWER 10 and a BONUS_TIMER of now.
        open("boostmax", "POWER", 10, "BONUS_TIMER", boosted);
        connect();

        // The twenty percent label opens the same boost dialog.
        view(R.id.twentyPercent_textView).performClick();
        app.untilFragment(BoosterDialog.class).getDialog().findViewById(R.id.boost_button).performClick();

        // A changed BONUS_TIMER shows the boost reached the server, yet POWER stays at 10.
        app.until(() -> !boosted.equals(server("BONUS_TIMER")));
        assertEquals(10, serverPower());
    }

    @Test
    public void boostDialogRecreatedByAndroidClosesAndTheBoostButtonOpensAWorkingOne() {
        open("boostagain");
        connect();
        view(R.id.booster_button).performClick();
        app.untilFragment(BoosterDialog.class);

        // Recreation replaces the fragment, so mine is looked up again before its views are used.
        app.recreate(); // as on a rotation
        mine = app.untilFragment(MineFragment.class);
        app.run(Duration.ofSeconds(1));
        view(R.id.booster_button).performClick();
        app.untilFragment(BoosterDialog.class).getDialog().findViewById(R.id.boost_button).performClick();
        app.until(() -> serverPower() == 1);
    }

    @Test
    public void extraBonusCreditsBoost1AndCannotBeTakenAgainWithinItsCooldown() {
        open("bonus", "BOOST1", 7);
        View bonus = view(R.id.extraBonus_button);
        // A BOOST1 of 7 shows as 0.00007 on the button.
        assertEquals(mine.getString(R.string.mine_fragment_extra_bonus_button_text, "0.00007"), text(R.id.extraBonus_button));

        // tap is used instead of performClick, so the second tap depends on the button's clickable
        // state.
        tap(bonus);
        app.until(() -> serverValue() == 5007);
        // Right after the claim the cooldown reads 0:09:5x, just under ten minutes.
        app.until(() -> text(R.id.extraBonus_button).startsWith("0:09:5"));
        tap(bonus);
        app.run(Duration.ofSeconds(2));

        // The tap during the cooldown credited nothing: the server still holds 5007.
        assertEquals(5007, serverValue());
        assertFalse(bonus.isClickable());
    }

    @Test
    public void extraBonusCooldownIsRestoredOnOpen() {
        // A TIMER1 of now makes the cooldown show at open, before any tap.
        open("cooldown", "TIMER1", new Date());

        assertFalse(view(R.id.extraBonus_button).isClickable());
        app.until(() -> text(R.id.extraBonus_button).startsWith("0:09:5"));
    }

    @Test
    public void tapJoyWallCreditReachesTheServerAndOpensReceivedDialog() {
        open("partner");
        connect();
        // Tapjoy reports a balance of 30. The received dialog shows it as 0.003, and the server
        // credits it as 300.
        Tapjoy.setStandInBalance(30);

        view(R.id.tapJoy_button).performClick();
        app.untilFragment(PartnersDialog.class).getDialog().findViewById(R.id.boost_button).performClick();

        ReceivedDialog received = app.untilFragment(ReceivedDialog.class);
        assertEquals(main.getString(R.string.task_row_reward_value_text, "0.003"),
                ((TextView) received.getDialog().findViewById(R.id.receiveDialog_text_textView)).getText().toString());
        app.until(() -> serverValue() == 5300);
    }

    @Test
    public void featureTappedWhileDisconnectedPointsAtTheStartButton() {
        open("spotlight");
        ViewGroup window = (ViewGroup) main.getWindow().getDecorView();
        // The overlay's custom_text view is absent before the tap.
        assertNull(window.findViewById(R.id.custom_text));

        // Tapped while the tab is not connected.
        view(R.id.pollfish_button).performClick();
        app.run(Duration.ofSeconds(1));

        assertNotNull("the spotlight's overlay is shown", window.findViewById(R.id.custom_text));
        // While the spotlight shows, swiping between the tabs is turned off.
        assertFalse(((ViewPager2) main.findViewById(R.id.viewPager2)).isUserInputEnabled());
    }

    @Test
    public void ratingDialogShowsAfterEnoughLaunchesAndRatingRecordsIt() {
        // A launch counter of 5, set before open, makes the rating dialog appear among the tab's
        // child fragments.
        prefs().edit().putInt("LAUNCH_COUNTER", 5).commit();
        open("rating");
        MaterialRatingApp rating = null;
        // Keeps the last MaterialRatingApp found; if none is found, the next assertion fails.
        for (Fragment fragment : mine.getChildFragmentManager().getFragments()) {
            if (fragment instanceof MaterialRatingApp) {
                rating = (MaterialRatingApp) fragment;
            }
        }
        assertNotNull(rating);

        ((RatingBar) rating.requireView().findViewById(com.zaldaro.materialrating.R.id.rtb)).setRating(5);
        rating.requireView().findViewById(com.zaldaro.materialrating.R.id.lib_rate_button).performClick();

        // Rating and pressing the button marks the rating as done and resets the launch counter to
        // 0.
        assertTrue(prefs().getBoolean(MaterialRatingApp.RATE_IS_DONE, false));
        assertEquals(0, prefs().getInt("LAUNCH_COUNTER", -1));
    }

    @Test
    public void lostNetworkWhileMiningStopsMiningAndOpensTheErrorScreen() {
        open("offline");
        MineService service = connect();

        // Clearing the active network makes the device appear offline while mining.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // runUntil steps a second at a time until the error screen is in front.
        runUntil(() -> app.front() instanceof ErrorActivity);

        app.until(() -> app.service(MineService.class) == null);
        // Once the service is gone, its wake lock is no longer held.
        assertFalse("the wake lock goes with the service", ShadowPowerManager.getLatestWakeLock().isHeld());
        // Thirty more seconds give any late notice time to appear before the check.
        app.run(Duration.ofSeconds(30));
        assertTrue("no ongoing notice is left", shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
    }
}
