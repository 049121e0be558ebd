/*
 * Tests the task screen's quest, daily and ten-invites updates against a local server. The calls
 * are made directly, and their effects are checked by polling server fields with await, not by
 * waiting for app states.
 */
package ps.crypto.app.viewmodel;

import static ps.crypto.app.ServerTestSupport.await;

import java.util.Date;

import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ps.crypto.app.ServerTestSupport;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentViewModelTest {

    @Test
    public void aQuestIsMarkedDoneAndTheDailyAndTenInvitesBonusesAreTaken() throws Exception {
        LocalServer server = ServerTestSupport.startServer();
        TaskFragmentViewModel viewModel = new TaskFragmentViewModel(RuntimeEnvironment.getApplication());
        String email = "tasks@test.example";
        String refCode = String.valueOf(server.createUser(email, "pw", "NAME", 0).get("REF_CODE"));
        // The one-second margin lets a DAILY timestamp stored with coarser precision still compare
        // as not earlier than the start.
        long before = System.currentTimeMillis() - 1000;

        viewModel.finishQuestTimerAction("q1", "", refCode);
        viewModel.updateDaily(refCode);
        viewModel.updateTen(refCode);
        // The caller passes the quests done so far, and the new list is that list, a space and the
        // code. For example, "" becomes " q1", and " q1" then becomes " q1 q10". TEN is expected
        // to become 1.
        await("QUEST, DAILY and TEN", () -> " q1".equals(server.userField(email, "QUEST"))
                && ((Date) server.userField(email, "DAILY")).getTime() >= before
                && Integer.valueOf(1).equals(server.userField(email, "TEN")));

        // The list stored above is passed back in, so the server value grows by appending rather
        // than being reset.
        viewModel.finishQuestTimerAction("q10", " q1", refCode);
        await("the second quest", () -> " q1 q10".equals(server.userField(email, "QUEST")));
    }
}
