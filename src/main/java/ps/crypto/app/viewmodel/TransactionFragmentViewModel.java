/*
 * Sends transaction additions and deletions through the ApiManager singleton and logs each outcome
 * with Timber. Each request is built with the inherited listener. After a delete gets any
 * response, the view model reloads the user's transactions through the inherited getTransaction.
 * minusUserValueForTransaction sets a bag value to zero on a short delay rather than at once.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;
import android.os.Handler;

import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.ListOfTransactionModel;
import ps.crypto.app.models.ResultModel;
import ps.crypto.app.utils.VersionConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TransactionFragmentViewModel extends SharedViewModel {

    private Application applicationContext;

    public TransactionFragmentViewModel(Application application) {
        super(application);
        applicationContext = application;
    }

    public void addTransaction(long value, String userId) {
        // The amount is divided by VersionConstants.incrementer before it is sent. The callbacks
        // only log, so the ResultModel body is never read.
        ApiManager.getInstance(applicationContext, listener).addTransaction(userId, value/VersionConstants.incrementer, new Callback<ResultModel>() {
            @Override
            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                Timber.e("Add transaction Success");
            }

            @Override
            public void onFailure(Call<ResultModel> call, Throwable t) {
                Timber.e("Add transaction Fail");
            }
        });
    }

    /**
     * Overrides the SharedViewModel version so that a delete also reloads the list for userId.
     */
    @Override
    public void deleteTransaction(int id, String userId) {
        ApiManager.getInstance(applicationContext, listener).deleteTransaction(id, new Callback<ListOfTransactionModel>() {
            @Override
            public void onResponse(Call<ListOfTransactionModel> call, Response<ListOfTransactionModel> response) {
                // Retrofit calls onResponse for any HTTP reply, error codes included, so this
                // reload also runs when the server refuses the delete.
                getTransaction(userId);
                Timber.e("Transaction deleted");
            }

            @Override
            public void onFailure(Call<ListOfTransactionModel> call, Throwable t) {
                Timber.e("Transaction delete fail");
            }
        });
    }

    public void minusUserValueForTransaction(int transactionBagValueId) {
        // A Handler built with no Looper argument binds to the calling thread's Looper, so this
        // method must be called on a thread that has one. The update runs 500 ms later on that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateBagValue(transactionBagValueId, 0L);
            }
        }, 500);
    }
}
