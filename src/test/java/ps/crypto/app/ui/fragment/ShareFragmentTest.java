/*
 * Drives Main's share tab under Robolectric against a local server. Each test creates users on the
 * server, opens the tab for one of them through Tabs, taps its views, and then checks both the
 * screen and the server's user fields. The server and AppRunner are per-test fields, and close()
 * ends the app after each test. One test covers showing, copying and sharing the user's own code
 * and listing its referrals; the other covers applying a friend's code, including the refusals.
 */
package ps.crypto.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;
import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.ui.MainActivity;
import ps.crypto.app.ui.dialogs.ReceivedDialog;
import ps.crypto.app.ui.dialogs.ReferralsDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShareFragmentTest {
    private final LocalServer server = AppRunner.server();
    private final AppRunner app = new AppRunner();

    @After
    public void close() {
        app.close();
    }

    /**
     * Signs the user in, starts Main, taps the bottom-navigation item at index 1 and returns the
     * share fragment's root view.
     */
    private View shareTab(String email) {
        MainActivity main = Tabs.main(app, email);
        return Tabs.tab(app, main, 1, ShareFragment.class).requireView();
    }

    /**
     * Reads the user's referral code straight from the server; String.valueOf turns the stored
     * field into text so it can be compared with what the screen and clipboard show.
     */
    private String code(String email) {
        return String.valueOf(server.userField(email, "REF_CODE"));
    }

    @Test
    public void showsTheCodeCopiesAndSharesItAndListsTheReferrals() {
        String email = "share@example.org";
        server.createUser(email, "password1", "Share", 0);
        // Each friend stores the user's code as ENTERED_CODE, which is what makes the referrals
        // dialog below count 2 and list both emails.
        for (String friend : new String[] {"share-b@example.org", "share-c@example.org"}) {
            server.createUser(friend, "password1", "Friend", 0);
            server.setUserField(friend, "ENTERED_CODE", code(email));
        }
        View share = shareTab(email);
        assertEquals(code(email), ((TextView) share.findViewById(R.id.userRefferalCode_textView)).getText().toString());

        share.findViewById(R.id.copyButton_imageView).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code(email), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied", Tabs.toast());

        share.findViewById(R.id.shareButton_imageView).performClick();
        // Runs the app clock so the chooser can go out; app.outside holds the intents the app sent
        // out of itself, and the chooser is the first of them.
        app.run(Duration.ofSeconds(1));
        Intent chooser = app.outside.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains(code(email)));

        share.findViewById(R.id.getReferrals_button).performClick();
        ReferralsDialog dialog = app.untilFragment(ReferralsDialog.class);
        app.run(Duration.ofSeconds(1));
        assertEquals("2", ((TextView) dialog.requireDialog().findViewById(R.id.ref_counter)).getText().toString());
        RecyclerView list = dialog.requireDialog().findViewById(R.id.ref_recyclerView);
        // The list's first row is its header, so the two friends follow a row reading Name.
        assertEquals(Arrays.asList("Name", "share-b@example.org", "share-c@example.org"), Tabs.rows(list, R.id.refEmail_textView));

        app.recreate(); // as on a rotation: the dialog keeps its list
        ReferralsDialog again = app.untilFragment(ReferralsDialog.class);
        // A count of 2 after recreation shows the dialog came back with its data without another
        // tap on the button.
        assertEquals("2", ((TextView) again.requireDialog().findViewById(R.id.ref_counter)).getText().toString());
    }

    @Test
    public void appliesAFriendsKnownCodeOnceAndRefusesOthersWithTheirToasts() {
        String email = "apply@example.org";
        String friend = "apply-friend@example.org";
        server.createUser(email, "password1", "Apply", 100);
        server.createUser(friend, "password1", "Friend", 0);
        View share = shareTab(email);
        EditText field = share.findViewById(R.id.refCode_editText);
        View apply = share.findViewById(R.id.setReferrals_button);

        // A seven-character code and the user's own code get the same refusal, which is asserted
        // right after the click without running the app clock.
        for (String wrong : new String[] {"1234567", code(email)}) {
            field.setText(wrong);
            apply.performClick();
            assertEquals("Enter a friend's 8-character code, not your own", Tabs.toast());
        }
        // This code has the right length but matches no user. The test waits for the server's
        // answer and then checks that nothing changed: no referral for the friend, no entered
        // code, and VALUE still 100.
        field.setText("00000000");
        apply.performClick();
        app.until(() -> "This code does not exist".equals(Tabs.toast()));
        assertEquals(0, server.userField(friend, "REFERALS"));
        assertEquals("", server.userField(email, "ENTERED_CODE"));
        assertEquals(100L, server.userField(email, "VALUE"));

        field.setText(code(friend));
        apply.performClick();

        // Applying the friend's code shows the reward dialog and raises VALUE from 100 to 600, so
        // the +0.005 LTC shown corresponds to 500 VALUE units.
        ReceivedDialog received = app.untilFragment(ReceivedDialog.class);
        app.run(Duration.ofSeconds(1));
        assertEquals("+0.005 LTC", ((TextView) received.requireDialog().findViewById(R.id.receiveDialog_text_textView)).getText().toString());
        app.until(() -> server.userField(email, "VALUE").equals(600L));
        assertEquals(1, server.userField(friend, "REFERALS"));
        assertEquals(code(friend), server.userField(email, "ENTERED_CODE"));
        // Both the field and the button end up disabled, which is how a code can be applied only
        // once.
        assertFalse(field.isEnabled());
        assertFalse(apply.isEnabled());
    }
}
