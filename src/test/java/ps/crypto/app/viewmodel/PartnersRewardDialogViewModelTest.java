/*
 * Checks that each partner-reward clear zeroes only its own server field. The user is found by the
 * ID string, not by email or ref code. The first clear must leave the other field at 9, so each
 * clear can be run on its own.
 */
package ps.crypto.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static ps.crypto.app.ServerTestSupport.run;

import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ps.crypto.app.ServerTestSupport;
import ps.crypto.app.models.AppState;

@RunWith(RobolectricTestRunner.class)
public class PartnersRewardDialogViewModelTest {

    @Test
    public void bitLabsAndOffertoroRewardsAreClearedByUserId() throws Exception {
        LocalServer server = ServerTestSupport.startServer();
        PartnersRewardDialogViewModel viewModel = new PartnersRewardDialogViewModel(RuntimeEnvironment.getApplication());
        String email = "partners@test.example";
        // ID comes back as a String, unlike REF_CODE, which comes back as an Integer.
        String userId = (String) server.createUser(email, "pw", "NAME", 0).get("ID");
        // The fields are seeded as Long so that after clearing they compare against 0L with
        // matching types.
        server.setUserField(email, "BITLABS", 7L);
        server.setUserField(email, "OFFERTORO", 9L);

        run(() -> viewModel.clearBitlabsReward(userId), AppState.CLEAR_PARTNERS_SUCCESS);
        assertEquals(0L, server.userField(email, "BITLABS"));
        // OFFERTORO still holds 9 after the BitLabs clear, which shows the clears do not zero both
        // fields together.
        assertEquals(9L, server.userField(email, "OFFERTORO"));
        run(() -> viewModel.clearOffertoroReward(userId), AppState.CLEAR_PARTNERS_SUCCESS);
        assertEquals(0L, server.userField(email, "OFFERTORO"));
    }
}
