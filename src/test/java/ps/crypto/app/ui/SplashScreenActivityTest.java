package ps.crypto.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps.ads.appartadslib.config.ConfigAdsKeys;
import ps.ads.appartadslib.config.ConfigAdsPriority;
import ps.crypto.app.AppRunner;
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
        AppRunner.server().createUser("splash@example.org", "password1", "Splash", 500);
        AppRunner.install("splash@example.org");

        new AppRunner().launch().until(MainActivity.class);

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

        assertEquals("", RuntimeEnvironment.getApplication()
                .getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE).getString("EMAIL", null));
    }

    @Test
    public void googleAccountWithoutUserOpensSignIn() {
        AppRunner.install(null);
        RuntimeEnvironment.getApplication().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE).edit()
                .putBoolean("ACCEPT_POLICY", true).commit();
        GoogleSignIn.getSignedInAccountFromIntent(new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "g-1").putExtra(GoogleSignIn.EXTRA_EMAIL, "google@example.org"));

        new AppRunner().launch().until(SignInActivity.class);
    }
}
