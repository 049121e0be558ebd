/*
 * Tests applying a referral code through ShareFragmentViewModel against a local server. An unknown
 * code must report only a failure state. A known referrer code must raise the referrer's REFERALS,
 * record ENTERED_CODE on the applicant and set the applicant's balance. Reloading the referrer
 * then stores a referral list that names the applicant.
 */
package ps.crypto.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static ps.crypto.app.ServerTestSupport.run;
import static ps.crypto.app.ServerTestSupport.saveEmail;

import localserver.LocalServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ps.crypto.app.ServerTestSupport;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.ListOfRefUserModel;
import ps.db.dbhelper.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class ShareFragmentViewModelTest {
    private LocalServer server;
    private ShareFragmentViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = ServerTestSupport.startServer();
        viewModel = new ShareFragmentViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aReferralCodeRaisesTheReferrersCountAndListsTheApplicant() {
        String referrerCode = String.valueOf(server.createUser("referrer@test.example", "pw", "NAME", 0).get("REF_CODE"));
        // The applicant starts at 10. Its VALUE afterwards is exactly 60 rather than 70, so the
        // reward argument replaces the balance instead of adding to it.
        int applicantCode = (Integer) server.createUser("applicant@test.example", "pw", "NAME", 10).get("REF_CODE");
        // The applicant's email becomes the app's saved one, whose user record is reloaded after
        // the value update.
        saveEmail("applicant@test.example");

        // "1" matches no created user, so this call must post only the "not exist" state and store
        // nothing.
        run(() -> viewModel.applyRefCode(applicantCode, "1", 60L), AppState.REF_CODE_APPLIED_FAIL_USER_IS_NOT_EXIST);
        run(() -> viewModel.applyRefCode(applicantCode, referrerCode, 60L), AppState.REF_CODE_APPLIED_SUCCESS,
                AppState.UPDATE_VALUE_SUCCESS, AppState.USER_RECEIVED, AppState.TRANSACTION_IS_NULL, "user", "list_ref_user");
        assertEquals(1, server.userField("referrer@test.example", "REFERALS"));
        assertEquals(referrerCode, server.userField("applicant@test.example", "ENTERED_CODE"));
        assertEquals(60L, server.userField("applicant@test.example", "VALUE"));

        // Loading the referrer as the current user is what fills the local "list_ref_user" entity
        // checked below.
        run(() -> viewModel.getUserForDb("referrer@test.example"), AppState.USER_RECEIVED, AppState.TRANSACTION_IS_NULL,
                "user", "list_ref_user");
        ListOfRefUserModel referrals = DBHelper.Companion.getEntity("list_ref_user", ListOfRefUserModel.class);
        // The first listed referral is named by the applicant's email.
        assertEquals("applicant@test.example", referrals.getListOfRefUser().get(0).getName());
    }
}
