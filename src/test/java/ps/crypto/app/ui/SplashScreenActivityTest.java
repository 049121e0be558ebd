/*
 * Follows the splash screen to where it sends each kind of start. A known user loads every config
 * into the local database and reaches MainActivity. An unknown saved email is cleared and leads to
 * the carousel. A null config from a separate server opens only ErrorActivity, and a Google
 * account with no server user leads to sign-in. Each test calls AppRunner.install and launch, then
 * waits for the expected activity.
 */
package ps.crypto.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps.ads.appartadslib.config.ConfigAdsKeys;
import ps.ads.appartadslib.config.ConfigAdsPriority;
import ps.crypto.app.AppRunner;
import ps.crypto.app.ServerTestSupport;
import ps.crypto.app.models.BooleanConfigModel;
import ps.crypto.app.models.IntConfigModel;
import ps.crypto.app.models.ListOfQuestModel;
import ps.crypto.app.models.StringConfigModel;
import ps.crypto.app.utils.LocalInstance;
import ps.db.dbhelper.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void knownUserLoadsEverythingAndOpensMain() {
        // Created on the shared server before install, so the saved email is known at launch.
        AppRunner.server().createUser("splash@example.org", "password1", "Splash", 500);
        AppRunner.install("splash@example.org");

        new AppRunner().launch().until(MainActivity.class);

        // Each thing the splash loads is stored under its own key; a null entity would mean that
        // load did not happen.
        assertNotNull(DBHelper.Companion.getEntity("servers", Object.class));
        assertNotNull(DBHelper.Companion.getEntity("ads_config_keys", ConfigAdsKeys.class));
        assertNotNull(DBHelper.Companion.getEntity("ads_config_priority", ConfigAdsPriority.class));
        assertNotNull(DBHelper.Companion.getEntity("int_config", IntConfigModel.class));
        assertNotNull(DBHelper.Companion.getEntity("string_config", StringConfigModel.class));
        assertNotNull(DBHelper.Companion.getEntity("boolean_config", BooleanConfigModel.class));
        assertNotNull(DBHelper.Companion.getEntity("quest", ListOfQuestModel.class));
        assertEquals("splash@example.org", LocalInstance.getInstance().getUser().getEmail());
        assertNotNull(LocalInstance.getInstance().getAds());
    }

    @Test
    public void savedEmailTheServerDoesNotKnowIsForgottenAndOpensCarousel() {
        AppRunner.install("unknown@example.org");

        new AppRunner().launch().until(CarouselActivity.class);

        // The default is null, so passing proves the key holds an empty string rather than having
        // been removed.
        assertEquals("", RuntimeEnvironment.getApplication()
                .getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE).getString("EMAIL", null));
    }

    @Test
    public void aConfigTheServerHoldsNoValueForOpensTheErrorScreenAlone() throws Exception {
        // A copy of the server data lets one file change without touching the data the shared
        // server reads.
        Path data = Files.createTempDirectory("data");
        try (Stream<Path> files = Files.walk(LocalServer.DEFAULT_DATA_DIR)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(LocalServer.DEFAULT_DATA_DIR.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        // The boolean config file now holds JSON null, so the server has no value for that config.
        Files.writeString(data.resolve("106/booleanConfig.json"), "null");
        // Port 0 lets the server take any free port, which baseUrl then reports.
        LocalServer server = new LocalServer(0, data).start();
        List<Class<?>> opened = new ArrayList<>();
        // Records the class of each activity created, so the final assertion shows the splash went
        // straight to the error screen with nothing in between.
        Application.ActivityLifecycleCallbacks created = new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { opened.add(activity.getClass()); }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        };
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(created);
        try {
            AppRunner.install(null);
            ServerTestSupport.setServer(server.baseUrl());
            // Marks the policy as accepted, so its dialog is not part of this start.
            RuntimeEnvironment.getApplication().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE).edit()
                    .putBoolean("ACCEPT_POLICY", true).commit();

            new AppRunner().launch().until(ErrorActivity.class);

            assertEquals(Arrays.asList(SplashScreenActivity.class, ErrorActivity.class), opened);
        } finally {
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(created);
            server.stop();
        }
    }

    @Test
    public void googleAccountWithoutUserOpensSignIn() {
        AppRunner.install(null);
        RuntimeEnvironment.getApplication().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE).edit()
                .putBoolean("ACCEPT_POLICY", true).commit();
        // Signs in a Google account with these extras; no server user exists for its email.
        GoogleSignIn.getSignedInAccountFromIntent(new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "g-1").putExtra(GoogleSignIn.EXTRA_EMAIL, "google@example.org"));

        new AppRunner().launch().until(SignInActivity.class);
    }
}
