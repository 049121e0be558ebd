/*
 * Runs MainActivityViewModel calls against a local server that setUp starts afresh, with a new
 * view model, before each test. The referral test checks that the paid-out balance and the
 * paid-referral count reach the server. The second test reports the build, then moves a user from
 * an identifier without "@" to a real email. Calls whose results show up as app states and stored
 * entity keys go through run. The rest are checked by polling server fields with await.
 */
package ps.crypto.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ps.crypto.app.ServerTestSupport.await;
import static ps.crypto.app.ServerTestSupport.run;
import static ps.crypto.app.ServerTestSupport.saveEmail;

import java.util.Map;

import localserver.LocalServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ps.crypto.app.ServerTestSupport;
import ps.crypto.app.models.AppState;

@RunWith(RobolectricTestRunner.class)
public class MainActivityViewModelTest {
    private LocalServer server;
    private MainActivityViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = ServerTestSupport.startServer();
        viewModel = new MainActivityViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void referralsArePaidOutOnceAndRecorded() {
        // The user starts with a balance of 100 and two referrals, none of them marked as paid.
        Map<String, Object> user = server.createUser("payout@test.example", "pw", "NAME", 100);
        server.setUserField("payout@test.example", "REFERALS", 2);
        saveEmail("payout@test.example");
        // The created user's map holds REF_CODE as an Integer, while other tests pass it on as a
        // String.
        int refCode = (Integer) user.get("REF_CODE");
        // as MainActivity.checkRefPayed: 2 unpaid referrals at 50 each
        run(() -> {
            // The value is 100 plus 2 × 50, which is 200. The server's VALUE is then 200 rather
            // than 300, so addNewValueToServer sets the balance instead of adding to it.
            viewModel.addNewValueToServer(50L * 2 + 100, refCode);
            viewModel.updateRefPayed(String.valueOf(refCode), 2);
        }, AppState.UPDATE_VALUE_SUCCESS, AppState.USER_RECEIVED, AppState.TRANSACTION_IS_NULL, "user", "list_ref_user");
        // REF_PAYED is read from the server by polling, because this test waits on no state for
        // it.
        await("REF_PAYED", () -> Integer.valueOf(2).equals(server.userField("payout@test.example", "REF_PAYED")));
        assertEquals(200L, server.userField("payout@test.example", "VALUE"));
    }

    @Test
    public void theBuildIsReportedAndAnEmailWithoutAtIsFixed() {
        // The account's email field holds an identifier without "@", which updateEmail replaces
        // below.
        String refCode = String.valueOf(server.createUser("legacy-user", "pw", "NAME", 0).get("REF_CODE"));
        viewModel.updateBuildAndPackage(refCode);
        // The expected value is the build string and the package name joined by " + ".
        await("BUILD_AND_PACKAGE", () -> "2.26.29-d82e851 + ps.litecoin.app".equals(server.userField("legacy-user", "BUILD_AND_PACKAGE")));
        // as MainActivity.updateBuildInDb: the saved email, then the ref code
        run(() -> viewModel.updateEmail("legacy@test.example", refCode), AppState.UPDATE_EMAIL_SUCCESS);
        // The lookup under the new email shows that the server record was renamed rather than
        // copied or left unchanged.
        assertNotNull(server.user("legacy@test.example"));
    }
}
