/*
 * Reports client details to the server through ApiManager and logs each outcome without touching
 * app state. Both methods fetch the ApiManager with the Application and the inherited listener,
 * start one asynchronous request, and only write Timber logs from the Retrofit callbacks. Nothing
 * is returned to the caller, so a caller can learn the result only from the logs.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;

import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.ResultModel;
import ps.crypto.app.models.UserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MainActivityViewModel extends SharedViewModel {

    private Application applicationContext;

    public MainActivityViewModel(Application applicationContext) {
        super(applicationContext);
        this.applicationContext = applicationContext;
    }

    /**
     * Sends the uid together with a fixed build and package string; the success log needs both an
     * HTTP 2xx status and getSuccess() == 1 on the body.
     */
    public void updateBuildAndPackage(String uid) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        Timber.e("Build and package --- %s", "2.26.29-d82e851 + ps.litecoin.app");
        apiManager.updateBuildAndPackage(uid, "2.26.29-d82e851 + ps.litecoin.app", new Callback<ResultModel>() {
            @Override
            public void onResponse(final Call<ResultModel> call, Response<ResultModel> response) {
                Timber.i(response.message());
                // The body is read without a null check, so a successful response with an empty
                // body would throw here.
                if (response.isSuccessful() && response.body().getSuccess() == 1){
                    Timber.i("Update Build and package Success");
                } else {
                    Timber.i("Update Build and package Fail");
                }
            }

            @Override
            public void onFailure(final Call<ResultModel> call, Throwable t) {
                Timber.i("Update Build and package Fail");
            }
        });
    }

    /**
     * Passes the referral code and payed flag straight through to ApiManager.updateRefPayed.
     */
    public void updateRefPayed(String refCode, int payed) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.updateRefPayed(refCode, payed, new Callback<UserModel>() {
            @Override
            public void onResponse(final Call<UserModel> call, final Response<UserModel> response) {
                // Retrofit calls onResponse for any HTTP status, so this logs success without
                // looking at the status or the body.
                Timber.e("Update Ref Payed Success");
            }

            @Override
            public void onFailure(final Call<UserModel> call, Throwable t) {
                Timber.e("Update Ref Payed Fail");
            }
        });
    }
}
