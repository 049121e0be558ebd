/*
 * Chooses which backend host the app talks to and publishes the choice through LiveData.
 * Candidates come from a stored servers entity (its first three entries at most) or a built-in
 * list. The current pick lives in LAST_SERVER and is saved under key SERVER in the SERVER
 * preferences. getServerMutableLiveData reloads the list, restores the saved host and pings it,
 * moving down the list on each failure until a host answers or the list runs out, which publishes
 * "error". The resetServer overloads step to the next host without pinging; past the end they save
 * the first host and publish an empty string.
 */
package ps.crypto.app.data.network.server;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.JsonSyntaxException;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import ps.crypto.app.callbacks.OnConnectionTimeoutListener;
import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.ListOfServerModel;
import ps.crypto.app.models.ServerModel;
import ps.crypto.app.utils.MyApp;
import ps.db.dbhelper.DBHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CheckServer {
    public static final String BASE_URL = "https://primary-host.example/";
    private static final MutableLiveData<String> serverMutableLiveData = new MutableLiveData<>();
    /**
     * Observers get this distinct view, so the same value posted twice in a row reaches them only
     * once.
     */
    private static LiveData<String> singleMutableLiveData = Transformations.distinctUntilChanged(serverMutableLiveData);
    /**
     * Holds the current host, or the marker "error" (the list ran out) or "" (a reset wrapped
     * around).
     */
    public static String LAST_SERVER = "";
    /**
     * Must be loaded by setServerList or getServerMutableLiveData before changeServer or either
     * resetServer overload runs.
     */
    private static ArrayList<ServerModel> serversList;


    /**
     * Loads the candidate list without pinging. A missing file or a parse error falls back to the
     * built-in hosts.
     */
    public static void setServerList() {
        try {
           serversList = new ArrayList<ServerModel>(getServerList());
        } catch (FileNotFoundException | JSONException | IllegalStateException | JsonSyntaxException e) {
            serversList = new ArrayList<>(getDefaultList());
        }
    }

    public static LiveData<String> getServerMutableLiveData(Activity activity, OnConnectionTimeoutListener onConnectionTimeoutListener) {
        isAnyServerAvailable(activity, onConnectionTimeoutListener);
        Timber.e("CheckPostValue -%s getServerMutableLiveData", serverMutableLiveData.getValue());
        // The returned LiveData fills only when the asynchronous ping chain settles, so the log
        // shows the value from before this round.
        return singleMutableLiveData;
    }

    private static void isAnyServerAvailable(Activity activity, OnConnectionTimeoutListener onConnectionTimeoutListener) {
        try {
            serversList = new ArrayList<ServerModel>(getServerList());
        } catch (FileNotFoundException | JSONException | IllegalStateException | JsonSyntaxException e) {
            serversList = new ArrayList<>(getDefaultList());
        }
        // Restores the last host that answered or was stepped to. With nothing saved, BASE_URL is
        // tried first.
        LAST_SERVER = activity.getSharedPreferences("SERVER", Context.MODE_PRIVATE).getString("SERVER", BASE_URL);
        checkServer(activity, onConnectionTimeoutListener);
    }

    // Pings the current server; on failure moves on to the next one in the list.
    private static void checkServer(Activity activity, OnConnectionTimeoutListener onConnectionTimeoutListener) {
        ApiManager.getInstance(activity, onConnectionTimeoutListener).getJSONApi().ping().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only a 2xx reply counts. Any other status, or a network failure, moves on to the
                // next candidate.
                if(response.isSuccessful()) {
                    SharedPreferences preferences = activity.getSharedPreferences("SERVER", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("SERVER", LAST_SERVER);
                    editor.apply();
                    serverMutableLiveData.postValue(LAST_SERVER);
                } else {
                    changeServer(activity, onConnectionTimeoutListener);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                changeServer(activity, onConnectionTimeoutListener);
            }
        });
    }

    public static void changeServer(Activity activity, OnConnectionTimeoutListener onConnectionTimeoutListener) {

            // indexOf relies on ServerModel equality, and a host not in the list gives -1, so the
            // search restarts at index 0. With three hosts, LAST_SERVER at index 1 gives 2, which
            // is saved and pinged; at index 2 it gives 3, past the end, so "error" is published.
            int nextServer = serversList.indexOf(new ServerModel(LAST_SERVER)) + 1;
            Timber.e( " current server - Error - %s", nextServer);
            if (nextServer <= serversList.size() -1) {
                LAST_SERVER = serversList.get(nextServer).getServer();
                SharedPreferences preferences = activity.getSharedPreferences("SERVER", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("SERVER", LAST_SERVER);
                editor.apply();
                // Each failed ping leads back here, so the chain ends on a working host or once
                // the index passes the last entry.
                checkServer(activity, onConnectionTimeoutListener);
            } else {
                LAST_SERVER = "error";
                serverMutableLiveData.postValue(LAST_SERVER);
            }
    }

    public static void resetServer(Activity activity) {

        if(activity != null) {
            Timber.i( "current server - %s", serversList.indexOf(new ServerModel(LAST_SERVER)));
            Timber.d( "current server - %s", activity.getSharedPreferences("SERVER", Context.MODE_PRIVATE).getString("SERVER", "55558888"));
            // With three hosts, LAST_SERVER at index 0 steps to index 1 and is saved. At index 2,
            // nextServer becomes 3, so the first host is saved, LAST_SERVER becomes "" and "" is
            // published.
            int nextServer = 0;
            try {
                nextServer = serversList.indexOf(new ServerModel(LAST_SERVER));
            } catch (NullPointerException ignored) {}
            nextServer = nextServer + 1;
            try {
                // No stepping happens after "error". The reset saves the first host, so the next
                // getServerMutableLiveData starts from the top.
                if (nextServer <= serversList.size()-1 && !LAST_SERVER.equals("error")) {
                    LAST_SERVER = serversList.get(nextServer).getServer();
                    SharedPreferences preferences = activity.getSharedPreferences("SERVER", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("SERVER", LAST_SERVER);
                    editor.apply();
                } else {
                    SharedPreferences preferences = activity.getSharedPreferences("SERVER", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("SERVER", serversList.get(0).getServer());
                    editor.apply();
                    LAST_SERVER = "";
                    serverMutableLiveData.postValue("");

                }
            } catch (RuntimeException e) {
                LAST_SERVER = "error";
                serverMutableLiveData.postValue("error");
            }
        } else {
            // Without an Activity, preferences come from the application context; the stepping is
            // the same but has no exception guard.
            int nextServer = serversList.indexOf(new ServerModel(LAST_SERVER)) + 1;
            if (nextServer <= serversList.size()-1 && !LAST_SERVER.equals("error")) {
                LAST_SERVER = serversList.get(nextServer).getServer();
                SharedPreferences preferences = MyApp.getAppContext().getSharedPreferences("SERVER", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("SERVER", LAST_SERVER);
                editor.apply();
            } else {
                SharedPreferences preferences = MyApp.getAppContext().getSharedPreferences("SERVER", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("SERVER", serversList.get(0).getServer());
                editor.apply();
                LAST_SERVER = "";
                serverMutableLiveData.postValue("");

            }
        }


    }

    /**
     * Same stepping and wrap-around as the Activity overload, without the exception guard. A null
     * context falls back to the application context.
     */
    public static void resetServer(Context context) {

        if(context != null) {
            int nextServer = serversList.indexOf(new ServerModel(LAST_SERVER)) + 1;
            if (nextServer <= serversList.size()-1 && !LAST_SERVER.equals("error")) {
                LAST_SERVER = serversList.get(nextServer).getServer();
                SharedPreferences preferences = context.getSharedPreferences("SERVER", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("SERVER", LAST_SERVER);
                editor.apply();
            } else {
                SharedPreferences preferences = context.getSharedPreferences("SERVER", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("SERVER", serversList.get(0).getServer());
                editor.apply();
                LAST_SERVER = "";
                serverMutableLiveData.postValue("");

            }
        } else {
            int nextServer = serversList.indexOf(new ServerModel(LAST_SERVER)) + 1;
            if (nextServer <= serversList.size()-1 && !LAST_SERVER.equals("error")) {
                LAST_SERVER = serversList.get(nextServer).getServer();
                SharedPreferences preferences = MyApp.getAppContext().getSharedPreferences("SERVER", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("SERVER", LAST_SERVER);
                editor.apply();
            } else {
                SharedPreferences preferences = MyApp.getAppContext().getSharedPreferences("SERVER", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("SERVER", serversList.get(0).getServer());
                editor.apply();
                LAST_SERVER = "";
                serverMutableLiveData.postValue("");

            }
        }


    }

    /**
     * BASE_URL comes first, so a fresh install with no saved host or stored list starts there.
     */
    private static ArrayList<ServerModel> getDefaultList() {
        ArrayList<ServerModel> list = new ArrayList<ServerModel>();
        list.add(new ServerModel(BASE_URL));
        list.add(new ServerModel("https://backup-host.example/scripts/"));
        list.add(new ServerModel("https://reserve-host.example/"));
        return list;
    }

    private static List<ServerModel> getServerList() throws FileNotFoundException, JSONException, JsonSyntaxException, IllegalStateException {
        ListOfServerModel servers = DBHelper.Companion.getEntity("servers", ListOfServerModel.class);
        if(servers == null || servers.getServers().isEmpty()) {
            return getDefaultList();
        } else {
            // subList is a view of at most three entries, and both callers copy it into a new
            // ArrayList. A missing or empty stored list yields the defaults instead.
            return servers.getServers().subList(0, Math.min(3, servers.getServers().size()));
        }

    }
}
