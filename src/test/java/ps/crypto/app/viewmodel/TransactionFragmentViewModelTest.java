/*
 * Tests a withdrawal from start to end against a local server. A transaction is added and the
 * balance is zeroed. The stored user and transaction are then reloaded, the transaction status is
 * changed through TransactionErrorDialogViewModel, and the transaction is deleted. Each step
 * relies on the one before: the transaction ID read from the stored entity drives both the update
 * and the delete.
 */
package ps.crypto.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ps.crypto.app.ServerTestSupport.await;
import static ps.crypto.app.ServerTestSupport.run;
import static ps.crypto.app.ServerTestSupport.saveEmail;

import java.util.Map;

import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ps.crypto.app.ServerTestSupport;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.TransactionModel;
import ps.crypto.app.models.UserModel;
import ps.db.dbhelper.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class TransactionFragmentViewModelTest {

    @Test
    public void aWithdrawalAddsATransactionAndZeroesTheBalanceThenTheTransactionIsAgedAndDeleted() throws Exception {
        LocalServer server = ServerTestSupport.startServer();
        TransactionFragmentViewModel viewModel = new TransactionFragmentViewModel(RuntimeEnvironment.getApplication());
        String email = "withdraw@test.example";
        // A balance of 5000 gives a withdrawal of 5000 / 10, which is 500, the amount passed on
        // and checked against the stored transaction.
        Map<String, Object> user = server.createUser(email, "pw", "NAME", 5000);
        saveEmail(email);

        // as TransactionFragment.onWithdrawalClick: value / 10, the user's ID, then its ref code
        viewModel.addTransaction(500, (String) user.get("ID"));
        // The add posts nothing this test waits on, so the server's transaction list is polled.
        await("the transaction", () -> !server.transactions(email).isEmpty());
        // The balance goes to 0, not to 4500, so the whole balance is taken. The reload then
        // stores "transaction" along with "user" and "list_ref_user".
        run(() -> viewModel.minusUserValueForTransaction((Integer) user.get("REF_CODE")), AppState.UPDATE_VALUE_SUCCESS,
                AppState.USER_RECEIVED, AppState.TRANSACTION_RECEIVED, "user", "transaction", "list_ref_user");
        assertEquals(0L, server.userField(email, "VALUE"));
        assertEquals(0L, (long) DBHelper.Companion.getEntity("user", UserModel.class).getValue());
        TransactionModel transaction = DBHelper.Companion.getEntity("transaction", TransactionModel.class);
        assertEquals(500L, transaction.getValue());
        // A new transaction is stored with status 0.
        assertEquals(0, transaction.getStatus());

        // as TransactionFragment and TransactionErrorDialog
        TransactionErrorDialogViewModel dialog = new TransactionErrorDialogViewModel(RuntimeEnvironment.getApplication());
        // After the status is set to 3, the user is reloaded and the stored transaction must show
        // the new status.
        run(() -> dialog.updateTransaction(transaction.getTransactionsId(), 3, email), AppState.UPDATE_TRANSACTION_SUCCESS,
                AppState.USER_RECEIVED, AppState.TRANSACTION_RECEIVED, "user", "transaction", "list_ref_user");
        assertEquals(3, DBHelper.Companion.getEntity("transaction", TransactionModel.class).getStatus());
        // The delete posts TRANSACTION_IS_NULL and writes no "transaction" key, so the removal of
        // the stored entity is polled for separately below.
        run(() -> dialog.deleteTransaction(transaction.getTransactionsId(), email), AppState.TRANSACTION_DELETE,
                AppState.USER_RECEIVED, AppState.TRANSACTION_IS_NULL, "user", "list_ref_user");
        assertTrue(server.transactions(email).isEmpty());
        await("the stored transaction removed", () -> DBHelper.Companion.getEntity("transaction", TransactionModel.class) == null);
    }
}
