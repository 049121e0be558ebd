/*
 * Tests the splash screen's downloads and the server check against a local server. Server lists,
 * ads priority and config, quests and the plug screen are fetched and stored under fixed entity
 * keys. A missing file falls back to a default, and an error is posted only when the default fetch
 * also fails. checkServer watches CheckServer's LiveData for the server it picks. serverSetting
 * reads the choice that CheckServer persists.
 */
package ps.crypto.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ps.crypto.app.ServerTestSupport.await;
import static ps.crypto.app.ServerTestSupport.deadServerUrl;
import static ps.crypto.app.ServerTestSupport.run;
import static ps.crypto.app.ServerTestSupport.setServer;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ps.ads.appartadslib.config.ConfigAdsPriority;
import ps.crypto.app.ServerTestSupport;
import ps.crypto.app.data.network.server.CheckServer;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.BooleanConfigModel;
import ps.crypto.app.models.IntConfigModel;
import ps.crypto.app.models.ListOfQuestModel;
import ps.crypto.app.models.ListOfServerModel;
import ps.crypto.app.models.PlugScreenModel;
import ps.crypto.app.models.StringConfigModel;
import ps.crypto.app.utils.VersionConstants;
import ps.db.dbhelper.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityViewModelTest {
    private LocalServer server;
    private SplashActivityViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = ServerTestSupport.startServer();
        viewModel = new SplashActivityViewModel(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a bare activity, subscribes to the server CheckServer picks, and returns the first
     * value delivered after subscribing.
     */
    private String checkServer() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LiveData<String> chosen = CheckServer.getServerMutableLiveData(activity, SharedViewModel.listener);
        List<String> values = new ArrayList<>();
        chosen.observeForever(values::add);
        // observeForever hands over an already-set value at once, so clearing the list leaves only
        // the outcome of this check.
        values.clear(); // the last value of an earlier check
        await("CheckServer", () -> !values.isEmpty());
        return values.get(0);
    }

    /**
     * Returns null when the "SERVER" key is absent from the "SERVER" preferences.
     */
    private String serverSetting() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SERVER", Context.MODE_PRIVATE).getString("SERVER", null);
    }

    @Test
    public void serverListIsStoredThenCheckServerMovesFromADeadServerToALiveOneOrReportsError() throws Exception {
        run(() -> viewModel.getServers(VersionConstants.SERVER_FILE_NAME), AppState.SERVERS_RECEIVED, "servers");
        ListOfServerModel servers = DBHelper.Companion.getEntity("servers", ListOfServerModel.class);
        // The first listed server is the live local one, and the list holds 3 entries.
        assertEquals(server.baseUrl(), servers.getServers().get(0).getServer());
        assertEquals(3, servers.getServers().size());

        // With the current server dead, CheckServer must move to the live entry and also save it
        // as the server setting.
        setServer(deadServerUrl());
        assertEquals(server.baseUrl(), checkServer());
        assertEquals(server.baseUrl(), serverSetting());

        String dead = deadServerUrl();
        String list = "{\"servers\":[{\"server\":\"" + dead + "\"},{\"server\":\"" + deadServerUrl()
                + "\"},{\"server\":\"" + deadServerUrl() + "\"}]}";
        // The stored list is replaced directly, and run waits until the "servers" key is written.
        run(() -> DBHelper.Companion.insertEntity(list, "servers"), "servers");
        setServer(dead);
        // When all three listed servers are dead, the result is the string "error".
        assertEquals("error", checkServer());

        String two = "{\"servers\":[{\"server\":\"" + dead + "\"},{\"server\":\"" + server.baseUrl() + "\"}]}";
        run(() -> DBHelper.Companion.insertEntity(two, "servers"), "servers");
        setServer(dead);
        // With only two entries, dead first and live second, the live one must still be picked.
        assertEquals(server.baseUrl(), checkServer());
    }

    @Test
    public void aMissingServerFileFallsBackToServersJson() {
        // A file name that does not exist still ends in SERVERS_RECEIVED, because the fetch falls
        // back to servers.json.
        run(() -> viewModel.getServers("_none"), AppState.SERVERS_RECEIVED, "servers");
    }

    @Test
    public void configsQuestsAndPlugScreenAreStoredAndACountryWithoutFileFallsBackToDefault() {
        // The four downloads run together. "DE" has no country file of its own, so the ads
        // priority and the quests come from the default files.
        ServerTestSupport.Reports reports = run(() -> {
            viewModel.getAdsPriority("DE");
            viewModel.getAdsConfig();
            viewModel.getQuests("DE");
            viewModel.getPlugScreen("de");
        }, "ads_config_priority", "ads_config_keys", "boolean_config", "string_config", "int_config", "quest",
                AppState.PLUG_DISABLE);
        assertEquals(1, DBHelper.Companion.getEntity("ads_config_priority", ConfigAdsPriority.class).getBannerPriorityAdMob());
        assertTrue(DBHelper.Companion.getEntity("boolean_config", BooleanConfigModel.class).getHasBanner());
        assertNotNull(DBHelper.Companion.getEntity("string_config", StringConfigModel.class).getImp1());
        assertEquals(10, (int) DBHelper.Companion.getEntity("int_config", IntConfigModel.class).getClaimThreshold());
        assertEquals("q1", DBHelper.Companion.getEntity("quest", ListOfQuestModel.class).getQuests().get(0).getCode());
        // With the plug screen disabled, only PLUG_DISABLE is posted and no "plug_screen" entity
        // is stored.
        assertFalse(reports.stored.contains("plug_screen"));

        server.setPlugScreen(true);
        // Enabling the plug screen is undone in finally, so the server's default state is
        // restored.
        try {
            run(() -> viewModel.getPlugScreen("de"), AppState.PLUG_AVAILABLE, "plug_screen");
        } finally {
            server.setPlugScreen(false);
        }
        assertTrue(DBHelper.Companion.getEntity("plug_screen", PlugScreenModel.class).getIsAviable());
    }

    @Test
    public void anUnreachableCountryFileFallsBackToDefaultAndOnlyAFailedDefaultPostsTheError() throws Exception {
        setServer(deadServerUrl());
        // With the server dead, both the country request and the default request fail, so each
        // call posts its error state.
        run(() -> viewModel.getQuests("DE"), AppState.GETTING_QUEST_ERROR);
        run(() -> viewModel.getAdsPriority("DE"), AppState.ADS_CONFIG_PRIORITY_INITIALIZATION_FAIL);

        // The country requests fail against the dead server, and the base URL is switched before
        // their default retries. States then stays empty, which shows that a failed country file
        // alone posts no error.
        ServerTestSupport.Reports reports = run(() -> {
            viewModel.getQuests("DE");
            viewModel.getAdsPriority("DE");
            setServer(server.baseUrl()); // the default retries reach the live server
        }, "quest", "ads_config_priority");
        assertTrue(reports.states.toString(), reports.states.isEmpty());
    }
}
