/*
 * Network actions run through ApiManager, and their results are cached as JSON strings in DBHelper
 * entities ("user", "transaction", "list_ref_user", "plug_screen"). Each outcome is reported by
 * posting an AppState to a static LiveData that every instance shares. getUserForDb is the refresh
 * hub: deleteTransaction, updateTransaction and updateBagValue call it after a server success. It
 * then chains getTransaction and getListOfRefUser from the user it received. Alongside these are
 * local checks for network connectivity and for a running MineService.
 */
package ps.crypto.app.viewmodel;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ps.crypto.app.callbacks.OnConnectionTimeoutListener;
import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.ListOfRefUserModel;
import ps.crypto.app.models.ListOfTransactionModel;
import ps.crypto.app.models.ListOfUserModel;
import ps.crypto.app.models.PlugScreenModel;
import ps.crypto.app.models.ResultModel;
import ps.crypto.app.service.MineService;
import ps.crypto.app.utils.AppConstants;
import ps.db.dbhelper.DBHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SharedViewModel extends AndroidViewModel {
    private Application applicationContext;
    /**
     * Static, so every SharedViewModel instance and the static timeout listener write to and
     * expose the same object. A screen observing it sees states caused by any instance's requests,
     * and the last value outlives each view model.
     */
    private static MutableLiveData<AppState> appState = new MutableLiveData<>();
    /**
     * Static like appState, so timer text set through one instance is visible through all of them.
     */
    private static MutableLiveData<String> currentTimerTime = new MutableLiveData<>();
    /**
     * Only a getter exists here, and it returns the shared MutableLiveData object itself rather
     * than a read-only view.
     */
    private static MutableLiveData<Long> remainingTimerTime = new MutableLiveData<>();
    public SharedViewModel(@NonNull Application application) {
        super(application);
        this.applicationContext = application;
    }

    public MutableLiveData<AppState> getAppState() {
        return appState;
    }

    public void setAppState(AppState state) {
        // postValue is used because callers include Retrofit callbacks, which need not run on the
        // main thread. If several states are posted before the main thread handles them, observers
        // receive only the latest one.
        appState.postValue(state);

    }

    public MutableLiveData<String> getCurrentTimerTime() {
        return currentTimerTime;
    }

    public MutableLiveData<Long> getRemainingTimerTime() {
        return remainingTimerTime;
    }

    public void setCurrentTimerTime( String time ) {
        // Unlike setAppState, this uses setValue, so it must be called on the main thread and
        // delivers to observers immediately.
        currentTimerTime.setValue(time);
    }



    /**
     * On success the cached transaction is cleared and then the whole user is refreshed through
     * getUserForDb. TRANSACTION_DELETE is posted right after that refresh is only started, so the
     * refresh's own states (USER_RECEIVED, then a transaction state) arrive later.
     */
    public void deleteTransaction(int tId,String mail){
        ApiManager.getInstance(applicationContext,listener ).deleteTransaction(tId,
                new Callback<ListOfTransactionModel>() {
                    @Override
                    public void onResponse(Call<ListOfTransactionModel> call, Response<ListOfTransactionModel> response) {
                        if(response.isSuccessful()&&response.body()!=null){
                            // The clear has to come before the refresh. If the refreshed user has
                            // no transaction, getTransaction writes nothing, and without this
                            // delete the removed transaction would stay cached.
                            DBHelper.Companion.deleteEntity("transaction");
                            getUserForDb(mail);
                            Timber.i("Transaction deleted Success");
                            setAppState(AppState.TRANSACTION_DELETE);
                        }else{
                            Timber.e("Transaction deleted Fail - body is null");
                            setAppState(AppState.NETWORK_ERROR);
                        }

                    }

                    @Override
                    public void onFailure(Call<ListOfTransactionModel> call, Throwable t) {
                        Timber.e("Transaction deleted Fail - %s",t.toString());
                        setAppState(AppState.NETWORK_ERROR);
                    }
                });
    }
    /**
     * Nothing local is deleted here. The getUserForDb refresh refetches the transaction and
     * overwrites the "transaction" entity when the server still returns one.
     */
    public void updateTransaction(int tId,int time,String mail){
        Timber.i("updateTransaction");
        ApiManager.getInstance(applicationContext,listener ).updateTransaction(tId,time,
                new Callback<ListOfTransactionModel>() {
                    @Override
                    public void onResponse(Call<ListOfTransactionModel> call, Response<ListOfTransactionModel> response) {
                        if(response.isSuccessful()&&response.body()!=null){
                            Timber.e("transaction time "  );
                            getUserForDb(mail);
                            setAppState(AppState.UPDATE_TRANSACTION_SUCCESS);

                        }else{
                            setAppState(AppState.UPDATE_TRANSACTION_FAIL);
                        }

                    }

                    @Override
                    public void onFailure(Call<ListOfTransactionModel> call, Throwable t) {
                        Timber.e("Transaction not updated");
                        setAppState(AppState.UPDATE_TRANSACTION_FAIL);
                    }
                });
    }

    /**
     * Only the first element of the returned list is cached. HTTP error, null body, null or empty
     * list, null first element and network failure all collapse into TRANSACTION_IS_NULL, and in
     * each of those cases nothing is written.
     */
    public void getTransaction(String id) {
        ApiManager.getInstance(applicationContext,listener ).getTransaction(id,
                new Callback<ListOfTransactionModel>() {
                    @Override
                    public void onResponse(Call<ListOfTransactionModel> call, Response<ListOfTransactionModel> response) {
                        Timber.i("Success getting transaction");
                        if (response.isSuccessful() && response.body() != null&&response.body().getTransactions()!=null&&!response.body().getTransactions().isEmpty()&&response.body().getTransactions().get(0)!=null) {
                            Timber.i("Success getting not Empty Transaction ");
                            DBHelper.Companion.insertEntity(new Gson().toJson(response.body().getTransactions().get(0)), "transaction");
                            setAppState(AppState.TRANSACTION_RECEIVED);


                        }else{
                            Timber.i("Fail  - transaction is empty ");
                            setAppState(AppState.TRANSACTION_IS_NULL);

                        }


                    }

                    @Override
                    public void onFailure(Call<ListOfTransactionModel> call, Throwable t) {
                        Timber.e("Network Fail getting transaction - %s ",t.toString());
                        setAppState(AppState.TRANSACTION_IS_NULL);

                    }
                });

    }


    /**
     * Looks for MineService by class name among the system's running services; Integer.MAX_VALUE
     * asks for no limit on the list size. On API 26 and later getRunningServices is deprecated and
     * returns only the calling app's own services.
     */
    public boolean isMineServiceRunning() {
        ActivityManager manager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MineService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards to updateBagValue, whose parameters come in the opposite order (id first, then
     * value).
     */
    public void addNewValueToServer(long value,int id){
        updateBagValue(id,value);

    }

    /**
     * Static so it can be handed to ApiManager.getInstance without an instance, and it writes
     * straight to the static appState that all instances share.
     */
    public static OnConnectionTimeoutListener listener = new OnConnectionTimeoutListener() {
        @Override
        public void onConnectionTimeout() {
            appState.postValue(AppState.NETWORK_ERROR_SOCKET_TIMEOUT);
        }
    };

    /**
     * country must be non-null, because the fallback check calls country.equals. For example, "de"
     * requests "106/plug/de.json". On an HTTP error, null body or network failure it retries once
     * with "default" ("106/plug/default.json"). Recursion stops there because that call's country
     * equals "default", and a second failure posts NETWORK_ERROR.
     */
    public void  getPlugScreen(String country){
        Gson gson=new Gson();
        ApiManager.getInstance(applicationContext,listener ).getPlugScreen("106/plug/" + country + ".json"
                , new Callback<PlugScreenModel>() {
                    @Override
                    public void onResponse(Call<PlugScreenModel> call, Response<PlugScreenModel> response) {
                        if(response.isSuccessful()&&response.body()!=null){
                            Timber.i("Success getting %s Plug Screen",country);

                            // Only an available plug screen is stored. For a disabled one nothing
                            // is written, so any "plug_screen" entity stored earlier is not
                            // replaced.
                            if(response.body().getIsAviable()){
                                String plug = gson.toJson(response.body());
                                DBHelper.Companion.insertEntity(plug, "plug_screen");

                                setAppState(AppState.PLUG_AVAILABLE);
                                Timber.i("Plug Screen is Available");
                            }else {
                                setAppState(AppState.PLUG_DISABLE);
                                Timber.i("Plug Screen is Available");

                            }


                        }else{
                            Timber.i("Failing into getting specials plug screen and go to load default plug Screen");

                            // fall back to the default plug screen once
                            if(!country.equals("default")){
                                getPlugScreen("default");
                            }else{
                                Timber.e("Fail Plug Screen - body is null");
                                setAppState(AppState.NETWORK_ERROR);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<PlugScreenModel> call, Throwable t) {
                        Timber.e("Failing into getting specials plug screen and go to load default plug Screen with Error %s",t.toString());

                        if(!country.equals("default")){
                            getPlugScreen("default");
                        }else{
                            Timber.e("Fail Plug Screen - %s",t.toString());
                            setAppState(AppState.NETWORK_ERROR);
                        }
                    }
                });

    }

    /**
     * The whole response body is cached, not just the first element. An HTTP error overwrites the
     * cache with JSON null and posts no state. A network failure leaves the cache untouched but
     * posts NETWORK_ERROR.
     */
    private void getListOfRefUser(String refCode) {
        ApiManager.getInstance(applicationContext,listener ).getListOfRefUser(refCode
                , new Callback<ListOfRefUserModel>() {
                    @Override
                    public void onResponse(Call<ListOfRefUserModel> call, Response<ListOfRefUserModel> response) {
                        if(response.isSuccessful()&&response.body()!=null){
                            DBHelper.Companion.insertEntity(new Gson().toJson(response.body()), "list_ref_user");

                        }else {
                            // JSON null: readers of "list_ref_user" get no list.
                            DBHelper.Companion.insertEntity("null", "list_ref_user");
                            Timber.d("getListOfRefUser Fail body is null");

                        }
                    }
                    @Override
                    public void onFailure(Call<ListOfRefUserModel> call, Throwable t) {
                        Timber.d("getListOfRefUser Fail");

                        setAppState(AppState.NETWORK_ERROR);
                    }
                });

    }
    /**
     * The first user is cached under "user" and USER_RECEIVED is posted. Two more requests then
     * start: getTransaction with that user's id and getListOfRefUser with its ref code, so one
     * success leads to three responses. Any HTTP error, empty or null list, or network failure
     * posts USER_IS_NULL and writes nothing.
     */
    public void  getUserForDb(String email){
        ApiManager.getInstance(applicationContext,listener ).getUser(email
                , new Callback<ListOfUserModel>() {
                    @Override
                    public void onResponse(Call<ListOfUserModel> call, Response<ListOfUserModel> response) {
                        Gson gson=new Gson();
                        // Logs before the success check. Gson serializes a null body as the text
                        // "null" rather than throwing.
                        Timber.d("User response success --- %s **** mail -%s", gson.toJson(response.body()),email);


                        if(response.isSuccessful()&&response.body()!=null&&response.body().getInsertUsers()!=null&&!response.body().getInsertUsers().isEmpty()&&response.body().getInsertUsers().get(0)!=null){
                            DBHelper.Companion.insertEntity(gson.toJson(response.body().getInsertUsers().get(0)), "user");
                            setAppState(AppState.USER_RECEIVED);

                            getTransaction(response.body().getInsertUsers().get(0).getId());
                            getListOfRefUser(String.valueOf(response.body().getInsertUsers().get( 0 ).getRefCode() ));
                            Timber.d("User response success body not null --- %s", gson.toJson(response.body()));

                        }else {
                            setAppState(AppState.USER_IS_NULL);
                            Timber.e("User response  body is null");

                        }

                    }
                    @Override
                    public void onFailure(Call<ListOfUserModel> call, Throwable t) {

                        setAppState(AppState.USER_IS_NULL);
                        Timber.e("User request Fail - %s",t.toString());

                    }
                });
    }

    /**
     * The parameters arrive as (newEmail, oldEmail) but are passed on as (oldEmail, newEmail).
     * Only getSuccess() == 1 counts as success; any other value, for example 0, posts
     * UPDATE_EMAIL_FAIL. No local refresh follows.
     */
    public void updateEmail(String newEmail, String oldEmail){
        ApiManager apiManager= ApiManager.getInstance(applicationContext ,listener );

        apiManager.updateEmail(oldEmail,newEmail
                ,new Callback<ResultModel>() {
                    @Override
                    public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                        Timber.i("Update Email response");

                        if(response.isSuccessful()&&response.body()!=null&&response.body().getSuccess()==1){

                            Timber.i("Update Email Success");

                            setAppState(AppState.UPDATE_EMAIL_SUCCESS);


                        }else {
                            Timber.e("Update Email fail - body is null");

                            setAppState(AppState.UPDATE_EMAIL_FAIL);

                        }
                    }
                    @Override
                    public void onFailure(Call<ResultModel> call, Throwable t) {
                        Timber.e("Update Email fail - %s",t.toString());

                        setAppState(AppState.UPDATE_EMAIL_FAIL);
                    }
                });

    }

    public void updateBagValue(int id,long value) {
        ApiManager apiManager= ApiManager.getInstance(applicationContext ,listener );
        // The saved email is read inside the callback, so the value current when the response
        // arrives is used, not the value at call time.
        final SharedPreferences sharedPrefs = applicationContext.getSharedPreferences("redPhoenix_litecoin",
                Context.MODE_PRIVATE);

        Timber.i("value - %s" ,value);
        apiManager.updateValue(id, value,
                new Callback<ResultModel>() {

                    @Override
                    public void onResponse(Call<ResultModel> call,
                                           Response<ResultModel> response) {

                        // A server success with no saved email still posts UPDATE_VALUE_FAIL,
                        // because there is no user to refresh. With an email, UPDATE_VALUE_SUCCESS
                        // is posted and then getUserForDb refetches the user.
                        if(response.isSuccessful()&&response.body()!=null&&response.body().getSuccess()==1){
                            Timber.i("Update Bag value  Success");
                            final String email = sharedPrefs.getString(AppConstants.EMAIL, "");
                            if(!email.equals("")) {
                                Timber.i("Update Bag value  Success - go to update User");
                                setAppState(AppState.UPDATE_VALUE_SUCCESS);
                                getUserForDb(email);
                            }else {
                                Timber.i("Update Bag value  Success - No saved User");
                                setAppState(AppState.UPDATE_VALUE_FAIL);

                            }

                        }else {
                            // Splits the failure log: a present body means the server answered
                            // with a success flag other than 1, so its message is logged.
                            if(response.isSuccessful()&&response.body()!=null){
                                Timber.e("Update Bag value  fail - body is null + message %s",response.body().getMessage());

                            }else {
                                Timber.e("Update Bag value  fail - body is null");
                            }
                            setAppState(AppState.UPDATE_VALUE_FAIL);
                        }
                    }
                    @Override
                    public void onFailure(Call<ResultModel>call, Throwable t) {
                        Timber.e("Update Bag value  fail - %s",t.toString());
                        setAppState(AppState.UPDATE_VALUE_FAIL);

                    }
                });
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network and is deprecated from
     * API 29. The result says a network is connected, not that a server is reachable.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Same scan as isMineServiceRunning, also matching MineService by class name.
     */
    public boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MineService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }



}
