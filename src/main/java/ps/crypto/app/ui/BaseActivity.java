package ps.crypto.app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

import ps.ads.appartadslib.Ads;
import ps.crypto.app.models.IntConfigModel;
import ps.crypto.app.models.StringConfigModel;
import ps.crypto.app.models.TransactionModel;
import ps.crypto.app.models.UserModel;
import ps.crypto.app.utils.LocalInstance;

/**
 * Base of the app's screens. Fragments and dialogs cast their activity to it to read what the
 * splash screen loaded into LocalInstance.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The user. Also the getter MainActivity calls: the name getUser() is taken by
     * Context.getUser(), which returns a UserHandle.
     */
    public UserModel getUserModel() {
        return LocalInstance.getInstance().getUser();
    }

    public IntConfigModel getIntConfig() {
        return LocalInstance.getInstance().getIntConfig();
    }

    public StringConfigModel getStringConfig() {
        return LocalInstance.getInstance().getStringConfig();
    }

    public Ads getAds() {
        return LocalInstance.getInstance().getAds();
    }

    public TransactionModel getTransaction() {
        return LocalInstance.getInstance().getTransaction();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
