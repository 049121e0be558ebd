/*
 * Applies a referral code the user typed in, through a chain of server calls, and copies the
 * user's own code to the clipboard. applyRefCode first calls updateReferrals with the entered
 * code. Only on success does it go on to updateEnteredCode, and only that call's success leads to
 * addNewValueToServer and REF_CODE_APPLIED_SUCCESS. Each step starts from its predecessor's
 * callback, so the order is fixed and a failure stops the chain. Outcomes reach the UI only
 * through setAppState.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.ResultModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ShareFragmentViewModel extends SharedViewModel {

    private Application applicationContext;

    public ShareFragmentViewModel(Application applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
    }

    /**
     * newValue is carried unchanged down to addNewValueToServer at the end of the chain.
     */
    public void applyRefCode(final int userRefCode, final String enteredCode, final long newValue) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.updateReferrals(enteredCode, new Callback<ResultModel>() {
            @Override
            public void onResponse(final Call<ResultModel> call, Response<ResultModel> response) {
                // Success requires a 2xx status, a non-null body and getSuccess() == 1; anything
                // else stops the chain here.
                if (response.isSuccessful() && response.body() != null && response.body().getSuccess() == 1) {
                    updateEnteredCode(userRefCode, enteredCode, newValue);
                    Timber.d("Ref code applying success");
                } else {
                    Timber.e("Ref code applying fail - body is null ");
                    // A response that comes back but is rejected maps to
                    // REF_CODE_APPLIED_FAIL_USER_IS_NOT_EXIST, unlike a transport failure below.
                    setAppState(AppState.REF_CODE_APPLIED_FAIL_USER_IS_NOT_EXIST);
                }
            }
            @Override
            public void onFailure(final Call<ResultModel> call, Throwable t) {
                Timber.e("Ref code applying fail - %s", t.toString());
                // A transport error gives the generic REF_CODE_APPLIED_FAIL state.
                setAppState(AppState.REF_CODE_APPLIED_FAIL);
            }
        });
    }

    /**
     * Sends the user's own numeric code as a string alongside the entered code; called only from
     * applyRefCode's success branch.
     */
    private void updateEnteredCode(final int userRefCode, final String enteredCode, final long newValue) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.updateEnteredCode(String.valueOf(userRefCode), enteredCode, new Callback<ResultModel>() {
            @Override
            public void onResponse(final Call<ResultModel> call, Response<ResultModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getSuccess() == 1) {
                    Timber.d("Ref code applying fail - body is null ");
                    // REF_CODE_APPLIED_SUCCESS is set right after addNewValueToServer is called,
                    // without checking any result from it.
                    addNewValueToServer(newValue, userRefCode);
                    setAppState(AppState.REF_CODE_APPLIED_SUCCESS);
                } else {
                    Timber.e("Ref code applying fail 2 - body is null ");
                    setAppState(AppState.REF_CODE_APPLIED_FAIL);
                }
            }
            @Override
            public void onFailure(final Call<ResultModel> call, Throwable t) {
                Timber.e("Ref code applying fail - %s", t.toString());
                setAppState(AppState.REF_CODE_APPLIED_FAIL);
            }
        });
    }

    /**
     * Places refCode on the system clipboard as plain text under the label "CryptoReborn",
     * replacing whatever was copied before.
     */
    public void copyButton(String refCode) {
        ClipboardManager clipboard = (ClipboardManager) applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("CryptoReborn", refCode);
        clipboard.setPrimaryClip(clip);
    }
}
