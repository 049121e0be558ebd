/*
 * Checks Main's task tab, the first bottom-navigation item, against a local server. Each test
 * seeds the user fields that decide which rows appear (QUEST, TEN, DAILY, REFERALS, REF_PAYED),
 * opens the list and reads row titles through Tabs.rows. It then taps rows and watches the reward
 * dialog, the intents sent out of the app and the server's VALUE. Server fields are checked with
 * app.until, which waits for them, while dialog texts are read through untilFragment. Quest timing
 * is driven by Tabs.leaveFor, which advances the app's clock while the user is away.
 */
package ps.crypto.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;
import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.ui.MainActivity;
import ps.crypto.app.ui.dialogs.ReceivedDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TaskFragmentTest {
    private final LocalServer server = AppRunner.server();
    private final AppRunner app = new AppRunner();

    @After
    public void close() {
        app.close();
    }

    /**
     * Starts Main for the user, switches to tab 0 and returns its RecyclerView; Tabs.tab has
     * already run the clock a second, so the rows are laid out.
     */
    private RecyclerView taskList(String email) {
        MainActivity main = Tabs.main(app, email);
        TaskFragment task = Tabs.tab(app, main, 0, TaskFragment.class);
        return task.requireView().findViewById(R.id.taskFragment_recyclerView);
    }

    private static List<String> titles(RecyclerView list) {
        return Tabs.rows(list, R.id.taskTitle_textView);
    }

    /** The list is hidden and the empty state's image, title and text show, laid out with their size. */
    private static void assertEmptyStateShown(RecyclerView list) {
        // The list is expected to be INVISIBLE rather than GONE. Each empty-state view must also
        // have a non-zero width and height, so a view that is marked visible but was never
        // measured fails.
        assertEquals(View.INVISIBLE, list.getVisibility());
        for (int id : new int[] {R.id.recyclerIsEmptyText_imageView, R.id.recyclerIsEmptyTitle_textView, R.id.recyclerIsEmptyText_textView}) {
            View empty = list.getRootView().findViewById(id);
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertTrue("shown with its size", empty.getWidth() > 0 && empty.getHeight() > 0);
        }
    }

    /**
     * Waits for the reward dialog to be attached and reads one of its texts; used right after a
     * tap and before checking the server.
     */
    private String text(int id) {
        return ((TextView) app.untilFragment(ReceivedDialog.class).requireDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void listsDailyInviteAndQuestsLeftToDoAndInvitesThroughTheShareChooser() {
        String email = "task-list@example.org";
        server.createUser(email, "password1", "Task", 0);
        // QUEST holds the ids of finished quests; with q10 in it, the guide quest is left out of
        // the list below.
        server.setUserField(email, "QUEST", "q10");
        RecyclerView list = taskList(email);

        assertEquals(Arrays.asList("Daily bonus", "Invite 10 friends", "Visit the news page", "Check the blog"), titles(list));

        // Row 1 is the invite row. With no referrals it opens the share chooser carrying the
        // user's code and credits nothing, so TEN and VALUE both stay 0.
        list.getChildAt(1).performClick();
        app.run(Duration.ofSeconds(1));
        Intent chooser = app.outside.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains(String.valueOf(server.userField(email, "REF_CODE"))));
        assertEquals(0, server.userField(email, "TEN"));
        assertEquals(0L, server.userField(email, "VALUE"));
    }

    @Test
    @Config(qualifiers = "en-rGB-w411dp-h891dp")
    public void dailyBonusIsCreditedAndTheEmptiedListShowsItsEmptyViews() {
        String email = "task-daily@example.org";
        server.createUser(email, "password1", "Daily", 100);
        // Under this en-GB configuration, QUEST g1 together with TEN 1 leaves only the daily
        // bonus, so claiming it empties the list.
        server.setUserField(email, "QUEST", "g1");
        server.setUserField(email, "TEN", 1);
        Date before = new Date(System.currentTimeMillis() - 1000);
        RecyclerView list = taskList(email);
        assertEquals(Arrays.asList("Daily bonus"), titles(list));

        list.getChildAt(0).performClick();

        assertEquals("+0.01 LTC", text(R.id.receiveDialog_text_textView));
        // VALUE rises from 100 to 1100, the 1000 units behind the +0.01 LTC shown, and DAILY moves
        // past before, a time one second earlier than opening the tab.
        app.until(() -> server.userField(email, "VALUE").equals(1100L) && ((Date) server.userField(email, "DAILY")).after(before));
        // The extra second lets the list refresh after the credit before the empty state is
        // checked.
        app.run(Duration.ofSeconds(1));
        assertEmptyStateShown(list);
    }

    @Test
    @Config(qualifiers = "en-rGB-w411dp-h891dp")
    public void aUserWithNothingLeftToDoSeesTheEmptyStateLaidOut() {
        String email = "task-empty@example.org";
        server.createUser(email, "password1", "Empty", 100);
        server.setUserField(email, "QUEST", "g1");
        server.setUserField(email, "TEN", 1);
        // A DAILY of now means the daily bonus was already claimed, so with the invite and the
        // quests done nothing is left to list.
        server.setUserField(email, "DAILY", new Date());
        RecyclerView list = taskList(email);

        assertEmptyStateShown(list);
    }

    @Test
    public void inviteTenCreditsTheRewardOnceTenFriendsJoined() {
        String email = "task-ten@example.org";
        server.createUser(email, "password1", "Ten", 100);
        // Ten referrals, all paid, make the invite row claimable rather than a share action; a
        // DAILY 23 hours ago still keeps the daily bonus out of the list.
        server.setUserField(email, "REFERALS", 10);
        server.setUserField(email, "REF_PAYED", 10);
        server.setUserField(email, "DAILY", new Date(System.currentTimeMillis() - 23 * 3600_000L));
        RecyclerView list = taskList(email);
        assertEquals(Arrays.asList("Invite 10 friends", "Visit the news page", "Read the guide", "Check the blog"), titles(list));

        list.getChildAt(0).performClick();

        assertEquals("+0.05 LTC", text(R.id.receiveDialog_text_textView));
        // The +0.05 LTC raises VALUE from 100 to 5100 and sets TEN to 1, and app.outside staying
        // empty shows that no chooser was opened.
        app.until(() -> server.userField(email, "VALUE").equals(5100L) && server.userField(email, "TEN").equals(1));
        assertTrue(app.outside.isEmpty());
    }

    @Test
    public void questIsCreditedOnceAfterTheInactivityTimeAndCancelledOnAnEarlyReturn() {
        String email = "task-quest@example.org";
        server.createUser(email, "password1", "Quest", 100);
        server.setUserField(email, "TEN", 1);
        server.setUserField(email, "DAILY", new Date());
        RecyclerView list = taskList(email);
        assertEquals(Arrays.asList("Visit the news page", "Read the guide", "Check the blog"), titles(list));

        // Row 1 is the guide quest. Its link leaves the app as an intent, and the reward comes
        // only after the user has stayed away long enough.
        list.getChildAt(1).performClick();
        app.run(Duration.ofSeconds(1));
        assertEquals("https://example.org/quest/guide", app.outside.get(0).getDataString());
        // Thirty-one seconds away is enough: the dialog shows +0.01 LTC, VALUE goes from 100 to
        // 1100 and q10 joins QUEST.
        Tabs.leaveFor(app, Duration.ofSeconds(31));

        assertEquals("+0.01 LTC", text(R.id.receiveDialog_text_textView));
        app.until(() -> server.userField(email, "VALUE").equals(1100L)
                && Arrays.asList(((String) server.userField(email, "QUEST")).split(" ")).contains("q10"));
        // Dismissing the dialog and running the clock lets the list drop the finished guide quest.
        app.untilFragment(ReceivedDialog.class).dismiss();
        app.run(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("Visit the news page", "Check the blog"), titles(list));

        // A second absence with no quest pending must credit nothing.
        Tabs.leaveFor(app, Duration.ofSeconds(31));
        // The news quest is opened but the user returns after only 10 seconds, which cancels it.
        // Neither the 31 seconds spent inside the app nor the later 31-second absence may credit
        // it afterwards.
        list.getChildAt(0).performClick();
        Tabs.leaveFor(app, Duration.ofSeconds(10));
        app.run(Duration.ofSeconds(31));
        Tabs.leaveFor(app, Duration.ofSeconds(31));

        assertNull(findReceived());
        assertEquals(Arrays.asList("Visit the news page", "Check the blog"), titles(list));
        assertEquals(1100L, server.userField(email, "VALUE"));
        // QUEST ids are appended after a space, so the one finished quest reads ' q10', and VALUE
        // still at 1100 confirms there was no second credit.
        assertEquals(" q10", server.userField(email, "QUEST"));
    }

    /** The French quests (stubs/localserver/data/106/quest/fr.json): one without a reward, one without a link, then more than a screen. */
    @Test
    @Config(qualifiers = "fr-rFR-w411dp-h891dp")
    public void aQuestWithoutLinkOpensNothingAndRowsReusedAfterOneWithoutRewardShowTheirReward() {
        String email = "task-rows@example.org";
        server.createUser(email, "password1", "Rows", 100);
        server.setUserField(email, "TEN", 1);
        server.setUserField(email, "DAILY", new Date());
        RecyclerView list = taskList(email);
        // The first quest has no reward, so its reward view is GONE; the second has no link, so
        // tapping it sends no intent.
        assertEquals(Arrays.asList("Read without a reward", "A quest without a link"), titles(list).subList(0, 2));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.rewardValue_textView).getVisibility());

        list.getChildAt(1).performClick();
        app.run(Duration.ofSeconds(1));
        assertTrue(app.outside.isEmpty());

        // Scrolls 100 pixels at a time until the last visible row is Quest 29, so the rows that
        // showed the rewardless quest get reused for later quests.
        while (!"Quest 29".equals(titles(list).get(list.getChildCount() - 1))) {
            list.scrollBy(0, 100);
            app.run(Duration.ofMillis(50));
            for (int i = 0; i < list.getChildCount(); i++) {
                View reward = list.getChildAt(i).findViewById(R.id.rewardValue_textView);
                // Rows titled Quest must show their reward. Any other row is expected to have its
                // own visibility, so only Quest rows can fail, with the title as the message.
                assertEquals(titles(list).get(i), titles(list).get(i).startsWith("Quest") ? View.VISIBLE : reward.getVisibility(), reward.getVisibility());
            }
        }
    }

    /**
     * Looks only at the fragments attached right now, without waiting, so it can prove that no
     * reward dialog appeared; untilFragment would wait for one instead.
     */
    private ReceivedDialog findReceived() {
        for (androidx.fragment.app.Fragment f : ((MainActivity) app.front()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ReceivedDialog) {
                return (ReceivedDialog) f;
            }
        }
        return null;
    }
}
