/*
 * Clears two partner reward balances on the server for a referral code and reports each result
 * through setAppState. Both methods follow the same path: fetch ApiManager with the Application
 * and the inherited listener, send the request, then map the callback to CLEAR_PARTNERS_SUCCESS or
 * CLEAR_PARTNERS_FAIL. Success needs a 2xx status, a non-null body and getSuccess() == 1. A
 * transport failure also shows a toast with the same error string. A rejected response does not
 * show it.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import ps.crypto.app.R;
import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.ResultModel;
import ps.crypto.app.utils.CustomToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PartnersRewardDialogViewModel extends SharedViewModel {

    private Application applicationContext;

    public PartnersRewardDialogViewModel(@NonNull Application applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
    }

    /**
     * Sends the clear request through apiManager.clearBitlabs; the outcome arrives only through
     * setAppState and, when the transport fails, a toast.
     */
    public void clearBitlabsReward (final String refCode) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.clearBitlabs(refCode, new Callback<ResultModel>() {
            @Override
            public void onResponse(final Call<ResultModel> call, Response<ResultModel> response) {
                Timber.i("Clear Bitlabs response");
                // The null check before getSuccess() keeps an empty 2xx body from throwing, and
                // such a body counts as a failure.
                if (response.isSuccessful() && response.body() != null && response.body().getSuccess() == 1) {
                    Timber.i("Clear Bitlabs Success");
                    setAppState(AppState.CLEAR_PARTNERS_SUCCESS);
                } else {
                    Timber.e("Clear Bitlabs fail - body is null");
                    setAppState(AppState.CLEAR_PARTNERS_FAIL);
                }
            }
            @Override
            public void onFailure(final Call<ResultModel> call, Throwable t) {
                Timber.e("Clear Bitlabs fail - %s", t.toString());
                setAppState(AppState.CLEAR_PARTNERS_FAIL);
                // The toast is built with the Application context, so it does not depend on any
                // Activity being alive.
                CustomToast.createCustomToast(applicationContext,
                        applicationContext.getResources().getString(R.string.bitlabs_reward_dialog_error_text));
            }
        });
    }

    /**
     * Same flow as the method above, but the request goes through clearOfferToro. The logs and the
     * toast text are the same as above.
     */
    public void clearOffertoroReward (final String refCode) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.clearOfferToro(refCode, new Callback<ResultModel>() {
            @Override
            public void onResponse(final Call<ResultModel> call, Response<ResultModel> response) {
                Timber.i("Clear Bitlabs response");
                if (response.isSuccessful() && response.body() != null && response.body().getSuccess() == 1) {
                    Timber.i("Clear Bitlabs Success");
                    setAppState(AppState.CLEAR_PARTNERS_SUCCESS);
                } else {
                    Timber.e("Clear Bitlabs fail - body is null");
                    setAppState(AppState.CLEAR_PARTNERS_FAIL);
                }
            }
            @Override
            public void onFailure(final Call<ResultModel> call, Throwable t) {
                Timber.e("Clear Bitlabs fail - %s", t.toString());
                setAppState(AppState.CLEAR_PARTNERS_FAIL);
                CustomToast.createCustomToast(applicationContext,
                        applicationContext.getResources().getString(R.string.bitlabs_reward_dialog_error_text));
            }
        });
    }
}
