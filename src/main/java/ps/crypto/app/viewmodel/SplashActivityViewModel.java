/*
 * Loads start-up data for the splash screen: the server list, country-specific quests and ad
 * priority config, plus four config files. Each result is saved into the local database through
 * DBHelper under a fixed key, and the Yandex Metrica SDK is started. Server URLs start from the
 * "SERVER" shared preference, which falls back to a built-in default. getServers, getQuests and
 * getAdsPriority each retry once with a fallback argument and report a failure state only when
 * that fallback fails. Successful quests and ad priority loads set no state. yandexMetricInit
 * takes its key from LocalInstance's ads config keys.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import ps.ads.appartadslib.config.ConfigAdsPriority;
import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.ListOfQuestModel;
import ps.crypto.app.models.ListOfServerModel;
import ps.crypto.app.utils.LocalInstance;
import ps.crypto.app.utils.VersionConstants;
import ps.db.dbhelper.DBHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SplashActivityViewModel extends SharedViewModel {
    private Application applicationContext;
    private Gson gson;

    public SplashActivityViewModel(Application application) {
        super(application);
        this.applicationContext = application;
        gson = new Gson();
    }

    /**
     * Requests "servers/servers" + typeServer + ".json" under the stored base URL. A non-empty
     * list is stored as JSON under "servers" and sets SERVERS_RECEIVED. An empty or failed reply
     * for a non-empty type retries once with "", so "servers/serversX.json" falls back to
     * "servers/servers.json". Only a failure of the "" request sets SERVERS_IS_NULL, which ends
     * the recursion after one retry.
     */
    public void getServers(final String typeServer) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        Gson gson = new Gson();
        Timber.i("server - %s", applicationContext.getSharedPreferences("SERVER", Context.MODE_PRIVATE).
                getString("SERVER", "https://miner-server.example/"));
        apiManager.getServers(applicationContext.getSharedPreferences("SERVER", Context.MODE_PRIVATE).
                getString("SERVER", "https://miner-server.example/") + "servers/servers" + typeServer + ".json", new Callback<ListOfServerModel>() {
            @Override
            public void onResponse(Call<ListOfServerModel> call, Response<ListOfServerModel> response) {
                Timber.i("Success getting Servers - %s", gson.toJson(response.body()));
                if (response.isSuccessful() && response.body() != null && response.body().getServers() != null && !response.body().getServers().isEmpty()) {
                    Timber.i("Success getting not Empty Servers ");
                    DBHelper.Companion.insertEntity(gson.toJson(response.body()), "servers");
                    setAppState(AppState.SERVERS_RECEIVED);
                } else {
                    // typeServer must be non-null; the empty string marks the final attempt.
                    if (typeServer.equals("")) {
                        Timber.i("Fail  - Servers is empty ");
                        setAppState(AppState.SERVERS_IS_NULL);
                    } else {
                        getServers("");
                    }
                }
            }

            @Override
            public void onFailure(Call<ListOfServerModel> call, Throwable t) {
                if (typeServer.equals("")) {
                    Timber.e("Network Fail getting Servers - %s ", t.toString());
                    setAppState(AppState.SERVERS_IS_NULL);
                } else {
                    getServers("");
                }
            }
        });

    }

    /**
     * Requests the relative path "106/quest/<code>.json" with the code lower-cased by the default
     * locale, so "US" gives "106/quest/us.json". Non-empty quests are stored under "quest" without
     * setting any state. Otherwise it falls back once to "default", and only a failure of that
     * request sets GETTING_QUEST_ERROR.
     */
    public void getQuests(String countryCode) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.getQuests("106/quest/" + countryCode.toLowerCase() + ".json", new Callback<ListOfQuestModel>() {
            @Override
            public void onResponse(Call<ListOfQuestModel> call, Response<ListOfQuestModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getQuests() != null && !response.body().getQuests().isEmpty()) {
                    Timber.i("Success getting quests");
                    DBHelper.Companion.insertEntity(gson.toJson(response.body()), "quest");
                } else {
                    Timber.i("Failing into getting specials quests and go to load default quests");
                    if (!countryCode.equals("default"))
                        getQuests("default");
                    else
                        setAppState(AppState.GETTING_QUEST_ERROR);

                }

            }

            @Override
            public void onFailure(Call<ListOfQuestModel> call, Throwable t) {
                Timber.e("Failing into getting specials quests and go to load default quests with Error %s", t.toString());
                if (!countryCode.equals("default")) {
                    getQuests("default");
                } else {
                    setAppState(AppState.GETTING_QUEST_ERROR);
                }
            }
        });
    }

    /**
     * Follows the same pattern with "106/adsConfigPriority_<code>.json", storing under
     * "ads_config_priority", and any non-null body is accepted without checking its contents. Only
     * a failure of the "default" request sets ADS_CONFIG_PRIORITY_INITIALIZATION_FAIL.
     */
    public void getAdsPriority(String countryCode) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        apiManager.getAdsPriority("106/adsConfigPriority_" + countryCode.toLowerCase() + ".json", new Callback<ConfigAdsPriority>() {
            @Override
            public void onResponse(Call<ConfigAdsPriority> call, Response<ConfigAdsPriority> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Timber.i("Success getting ads_priority_config");
                    DBHelper.Companion.insertEntity(gson.toJson(response.body()), "ads_config_priority");
                } else {
                    Timber.i("Failing into getting specials ads_priority_config and go to load default ads_priority_config");
                    if (!countryCode.equals("default"))
                        getAdsPriority("default");
                    else
                        setAppState(AppState.ADS_CONFIG_PRIORITY_INITIALIZATION_FAIL);

                }

            }

            @Override
            public void onFailure(Call<ConfigAdsPriority> call, Throwable t) {
                Timber.e("Failing into getting specials ads_priority_config and go to load default ads_priority_config with Error %s", t.toString());
                if (!countryCode.equals("default")) {
                    getAdsPriority("default");
                } else {
                    setAppState(AppState.ADS_CONFIG_PRIORITY_INITIALIZATION_FAIL);
                }
            }
        });
    }

    public void getAdsConfig() {
        try {
            // Each row pairs a path under the base URL plus VersionConstants.ROUTE_TO_API with the
            // database key it is stored under.
            String[][] values = new String[][]{
                    {"106/adsConfigKeys.json", "ads_config_keys"},
                    {"106/booleanConfig.json", "boolean_config"},
                    {"106/stringConfig.json", "string_config"},
                    {"106/intConfig.json", "int_config"}

            };
            DBHelper.Companion.insertEntities(applicationContext.getSharedPreferences("SERVER", Context.MODE_PRIVATE).
                    getString("SERVER", "https://miner-server.example/") + VersionConstants.ROUTE_TO_API, values);
        } catch (Exception e) {
            Timber.d("Exception %s", e.toString());
        }
    }

    public void yandexMetricInit() {
        // The key is read from LocalInstance, so yandexMetricInit depends on the ads config keys
        // already being held there.
        String apiKey = LocalInstance.getInstance().getAdsConfigKeys().getYandexMetrica();
        // Create an object for a configuration
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(apiKey).build();
        // Initialize the AppMetrica SDK.
        YandexMetrica.activate(applicationContext, config);
        YandexMetrica.enableActivityAutoTracking(getApplication());
    }
}
