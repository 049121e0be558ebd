/*
 * Tests SharedViewModel's balance update and user loading against a local server. A valid value
 * must reach both the server and the locally stored user. A negative one must be refused and leave
 * the server value as it was. A referral-list request the server refuses must leave no stored
 * list, and an empty email must load no user at all.
 */
package ps.crypto.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static ps.crypto.app.ServerTestSupport.run;
import static ps.crypto.app.ServerTestSupport.saveEmail;
import static ps.crypto.app.ServerTestSupport.setServer;

import localserver.LocalServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ps.crypto.app.ServerTestSupport;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.ListOfRefUserModel;
import ps.crypto.app.models.UserModel;
import ps.db.dbhelper.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class SharedViewModelTest {
    private LocalServer server;
    private SharedViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = ServerTestSupport.startServer();
        viewModel = new SharedViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aBalanceSetReachesTheServerAndTheStoredUser() {
        int refCode = (Integer) server.createUser("balance@test.example", "pw", "NAME", 10).get("REF_CODE");
        saveEmail("balance@test.example");
        // 1234 replaces the starting 10, and the reload writes the same value into the stored
        // "user" entity.
        run(() -> viewModel.addNewValueToServer(1234L, refCode), AppState.UPDATE_VALUE_SUCCESS,
                AppState.USER_RECEIVED, AppState.TRANSACTION_IS_NULL, "user", "list_ref_user");
        assertEquals(1234L, server.userField("balance@test.example", "VALUE"));
        assertEquals(1234L, (long) DBHelper.Companion.getEntity("user", UserModel.class).getValue());

        // A negative value must post UPDATE_VALUE_FAIL without a reload, and the next assertion
        // shows that the server keeps 1234.
        run(() -> viewModel.addNewValueToServer(-1L, refCode), AppState.UPDATE_VALUE_FAIL);
        assertEquals(1234L, server.userField("balance@test.example", "VALUE"));
    }

    @Test
    public void aReferralListTheServerRefusesIsStoredAsNoList() {
        server.createUser("nolist@test.example", "pw", "NAME", 0);
        run(() -> {
            viewModel.getUserForDb("nolist@test.example");
            // The base URL is changed inside the run block, after getUserForDb has started, so the
            // user fetch still succeeds while the later requests fail.
            setServer(server.baseUrl() + "missing/"); // the transaction and referral list requests then get 404
        }, AppState.USER_RECEIVED, AppState.TRANSACTION_IS_NULL, "user", "list_ref_user");
        // A refused list is stored as absent (null), not as an empty list.
        assertNull(DBHelper.Companion.getEntity("list_ref_user", ListOfRefUserModel.class));
    }

    @Test
    public void withoutAKnownEmailNoUserIsLoaded() {
        // An empty email posts USER_IS_NULL and no entity key, so no request result is stored.
        run(() -> viewModel.getUserForDb(""), AppState.USER_IS_NULL);
    }
}
