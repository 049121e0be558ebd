/*
 * Wraps a Retrofit Api service for the app's backend and exposes one method per endpoint; each
 * method builds a Call and enqueues it with the caller's Callback. There are two cached instances.
 * The main one takes its base URL from the SERVER shared preference plus
 * VersionConstants.ROUTE_TO_API and is rebuilt whenever that preference changes. The recovery one
 * is built once from the RECOVERY_SERVER preference. The main instance's OkHttp client logs
 * requests and, on a socket timeout, notifies an OnConnectionTimeoutListener and repeats the
 * request once. Both instances parse dates as yyyy-MM-dd HH:mm:ss and add RetryCallAdapterFactory.
 */
package ps.crypto.app.data.network.retrofit;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import ps.ads.appartadslib.config.ConfigAdsPriority;
import ps.crypto.app.callbacks.OnConnectionTimeoutListener;
import ps.crypto.app.data.network.retrofit.api.Api;
import ps.crypto.app.models.ListOfQuestModel;
import ps.crypto.app.models.ListOfRefUserModel;
import ps.crypto.app.models.ListOfServerModel;
import ps.crypto.app.models.ListOfTransactionModel;
import ps.crypto.app.models.ListOfUserModel;
import ps.crypto.app.models.PlugScreenModel;
import ps.crypto.app.models.ResultModel;
import ps.crypto.app.models.ServerModel;
import ps.crypto.app.models.UserModel;
import ps.crypto.app.utils.MyApp;
import ps.crypto.app.utils.VersionConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class ApiManager  {

    /**
     * Serves both as the shared-preferences file name and as the key inside that file that holds
     * the main server address.
     */
    public static final String SERVER = "SERVER";
    /**
     * Plays the same dual role for the recovery server address.
     */
    public static final String RECOVERY_SERVER = "RECOVERY_SERVER";
    private static ApiManager apiManager;
    /**
     * Holds the SERVER preference value seen when apiManager was last built; getInstance compares
     * against it to detect a change of server.
     */
    private static String apiManagerServer;
    private static ApiManager recoveryManager;
    private Retrofit mRetrofit;
    /**
     * Api proxy created once per instance; every endpoint wrapper below goes through it.
     */
    private Api service;

    /**
     * Recovery constructor: uses url exactly as given as the base URL, with Retrofit's default
     * client, so there is no logging, no custom timeouts and no timeout listener.
     */
    private ApiManager(String url){
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd' 'HH:mm:ss")
                .create();
        mRetrofit =  new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RetryCallAdapterFactory.create())
                .build();
        service = mRetrofit.create(Api.class);
    }

    // On a socket timeout, notifies the listener and sends the request once more
    private Response onIntercept(Interceptor.Chain chain, OnConnectionTimeoutListener listener) throws IOException {
        // If the repeated proceed also times out, that exception is not caught here and propagates
        // out of the interceptor; other IOExceptions are never repeated.
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onConnectionTimeout();
            }
            return chain.proceed(request);
        }
    }

    /**
     * Main constructor. The interceptor captures the listener, so the listener stays bound to this
     * instance until getInstance rebuilds it.
     */
    private ApiManager(final Context context, final OnConnectionTimeoutListener listener) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd' 'HH:mm:ss")
                .create();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        Interceptor timeoutInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return onIntercept(chain, listener);
            }
        };
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Logging is added before the timeout interceptor, so the repeat happens inside the
        // logging interceptor's single proceed and is not logged a second time.
        OkHttpClient okHttpClientInterceptor = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(timeoutInterceptor)
                .build();
        try {
            // The preference default here is the primary host, so a missing SERVER value still
            // yields an address; getInstance reads the same key with an empty default only to
            // detect changes.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(context.getSharedPreferences(SERVER,Context.MODE_PRIVATE).getString(SERVER,"https://primary.service-host.example/") + VersionConstants.ROUTE_TO_API)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RetryCallAdapterFactory.create())
                    .client(okHttpClientInterceptor)
                    .build();}
        catch (RuntimeException e){
            Timber.e("Exaption ----- %s",e);
            // nextInt(0, size) with a size of 3 yields 0, 1 or 2, so any default host can be
            // chosen; no client is set on this builder, so the logging and timeout interceptors
            // and the 15-second timeouts are absent.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl((getDefaultList()
                                    .get(ThreadLocalRandom.current()
                                            .nextInt(0,getDefaultList()
                                                    .size()))
                                    .getServer())
                            + VersionConstants.ROUTE_TO_API)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RetryCallAdapterFactory.create())
                    .build();
        }

        service = mRetrofit.create(Api.class);
    }



    /**
     * Returns the cached main instance, rebuilding it when none exists or when the stored SERVER
     * value differs from the one it was built for. Example: if the preference changes from the
     * primary host to the backup-two host, the strings differ, so a new ApiManager is built from
     * the new address and apiManagerServer takes the new value. While the value stays equal, the
     * listener argument of later calls is ignored.
     */
    public static ApiManager getInstance(final Context context, final OnConnectionTimeoutListener listener){
        // Empty default: with no preference saved, the first call stores "" and later calls
        // compare "" with "" and reuse the instance.
        String server = context.getSharedPreferences(SERVER, Context.MODE_PRIVATE).getString(SERVER, "");
        if(apiManager == null || !server.equals(apiManagerServer)) {
            apiManager = new ApiManager(context, listener);
            apiManagerServer = server;
        }
        Timber.i("Return retrofit instance");
        return apiManager;
    }

    /**
     * Built once and never rebuilt, so a RECOVERY_SERVER value saved after the first call has no
     * effect while the static field stays set.
     */
    public static ApiManager getRecoveryInstance(){
        if(recoveryManager == null) {
            recoveryManager = new ApiManager(MyApp.getAppContext().getSharedPreferences(RECOVERY_SERVER, Context.MODE_PRIVATE)
                    .getString(RECOVERY_SERVER, "https://recovery.service-host.example/"));
        }
        Timber.i("Return recovery retrofit instance");
        return recoveryManager;
    }

    /**
     * Creates a new Api proxy from this instance's Retrofit on every call instead of returning the
     * cached service.
     */
    public Api getJSONApi() {
        return mRetrofit.create(Api.class);
    }

    /**
     * Fallback hosts, used only when the stored main server address is rejected; a fresh list is
     * built on each call.
     */
    private static ArrayList<ServerModel> getDefaultList(){
        ArrayList<ServerModel> names = new ArrayList<>();
        names.add(new ServerModel("https://primary.service-host.example/"));
        names.add(new ServerModel("https://backup-one.example/scripts/"));
        names.add(new ServerModel("https://backup-two.example/"));
        return names;
    }



    /**
     * Like every endpoint wrapper below, this only enqueues the request asynchronously and returns
     * at once; the outcome arrives in callback.
     */
    public void getUser(String id, Callback<ListOfUserModel> callback){
        Call<ListOfUserModel> call = service.getUserInfo(id);
        call.enqueue(callback);
    }

    public void getListOfRefUser(String id, Callback<ListOfRefUserModel> callback){
        Call<ListOfRefUserModel> call = service.getListOfRefUser(id);
        call.enqueue(callback);
    }

    /**
     * Makes the same Api call as getLocalSignInUser.
     */
    public void getLocalUser(String login, String pass, Callback<ListOfUserModel> callback){
        Call<ListOfUserModel> call = service.getLocalUserInfo(login, pass);
        call.enqueue(callback);
    }


    public void updateValue(int refCode, long value, Callback<ResultModel> callback){
        Call<ResultModel> call = service.updateValue(refCode, value);
        call.enqueue(callback);
    }

    public void deleteTransaction(int id, Callback<ListOfTransactionModel> callback){
        Call<ListOfTransactionModel> call = service.deleteTransaction(id);
        call.enqueue(callback);
    }


    public void updateEmail(String id, String email, Callback<ResultModel> callback){
        Call<ResultModel> call = service.updateEmail(id, email);
        call.enqueue(callback);
    }

    public void updateReferrals(String id, Callback<ResultModel> callback){
        Call<ResultModel> call = service.updateReferals(id);
        call.enqueue(callback);
    }

    public void updateExtraBonus(String id, int value, Callback<ResultModel> callback){
        Call<ResultModel> call = service.updateExtraBonus(id, value);
        call.enqueue(callback);
    }

    public void updateEnteredCode(String id,String code, Callback<ResultModel> callback){
        Call<ResultModel> call = service.updateEnteredCode(id, code);
        call.enqueue(callback);
    }



    /**
     * Arguments reach Api.add in a different order: email, password and then name follow value.
     */
    public void addUser(String id, int refCode, long value, String name, String email, String password, Callback<ListOfUserModel> callback){
        Call<ListOfUserModel> call = service.add(id, refCode, value, email, password, name);
        call.enqueue(callback);
    }

    /**
     * Calls a different Api.add overload, with email and pass first and id placed after refCode.
     */
    public void addLocalUser(String id, int refCode, long value, String email, String pass, Callback<ListOfUserModel> callback){
        Call<ListOfUserModel> call = service.add(email, pass, refCode, id, value);
        call.enqueue(callback);
    }

    public void getLocalSignInUser(String email, String pass, Callback<ListOfUserModel> callback){
        Call<ListOfUserModel> call = service.getLocalUserInfo(email, pass);
        call.enqueue(callback);
    }

    public void clearBitlabs(String id, Callback<ResultModel> callback){
        Call<ResultModel> call = service.clearBitlabs(id);
        call.enqueue(callback);
    }

    public void clearOfferToro(String id, Callback<ResultModel> callback){
        Call<ResultModel> call = service.clearOfferToro(id);
        call.enqueue(callback);
    }

    public void zeroingPower(String id, Callback<ResultModel> callback){
        Call<ResultModel> call = service.zeroingPower(id);
        call.enqueue(callback);
    }

    public void updateBoostTimer(String id, int bonusTimer, int power, Callback<ResultModel> callback){
        Call<ResultModel> call = service.updateBoostLevel(id, bonusTimer, power);
        call.enqueue(callback);
    }

    public void updateDaily(String id, Callback<UserModel> callback){
        Call<UserModel> call = service.updateDaily(id);
        call.enqueue(callback);
    }

    public void updateQuest(String id, String quests, Callback<UserModel> callback){
        Call<UserModel> call = service.updateQuest(id, quests);
        call.enqueue(callback);
    }

    public void updateTen(String id, Callback<UserModel> callback){
        // Always sends 1 as the second argument, so callers cannot choose that value.
        Call<UserModel> call = service.updateTen(id, 1);
        call.enqueue(callback);
    }

    public void updateRefPayed(String id, int refPayed, Callback<UserModel> callback){
        Call<UserModel> call = service.updateRefPayed(id, refPayed);
        call.enqueue(callback);
    }


    public void addTransaction(String id, long sum, Callback<ResultModel> callback){
        Call<ResultModel> call = service.addTransaction(id, sum);
        call.enqueue(callback);
    }

    public void getTransaction(String id, Callback<ListOfTransactionModel> callback){
        Call<ListOfTransactionModel> call = service.getTransactions(id);
        call.enqueue(callback);
    }



    public void getServers(String id, Callback<ListOfServerModel> callback){
        Call<ListOfServerModel> call = service.getServers(id);
        call.enqueue(callback);
    }

    public void getPlugScreen(String id, Callback<PlugScreenModel> callback){
        Call<PlugScreenModel> call = service.getPlugScreen(id);
        call.enqueue(callback);
    }


    public void getQuests(String id, Callback<ListOfQuestModel> callback){
        Call<ListOfQuestModel> call = service.getQuests(id);
        call.enqueue(callback);
    }



    public void getAdsPriority(String id, Callback<ConfigAdsPriority> callback){
        Call<ConfigAdsPriority> call = service.getAdsPriority(id);
        call.enqueue(callback);
    }

    public void updateTransaction(int id, int status, Callback<ListOfTransactionModel> callback){
        Call<ListOfTransactionModel> call = service.updateTransaction(id, status);
        call.enqueue(callback);
    }

    public void sendAppeal(int id, String message, Callback<ListOfTransactionModel> callback){
        Call<ListOfTransactionModel> call = service.sendAppeal(id, message);
        call.enqueue(callback);
    }



    public void updateBuildAndPackage(String idUser, String buildAndPackage, Callback<ResultModel> callback){
        Call<ResultModel> call = service.updateBuildAndPackage(idUser, buildAndPackage);
        call.enqueue(callback);
    }

    /**
     * Takes an endpoint argument that is forwarded unchanged to Api.resetUserPassword, and the
     * reply is parsed as an Integer rather than a model.
     */
    public void resetPassword(String endpoint, String toEmail,String theme,String message,String token, Callback<Integer> callback){
        Call<Integer> call = service.resetUserPassword(endpoint,toEmail,theme,message,token);
        call.enqueue(callback);
    }

}
