package ps.crypto.app.ui;

import android.os.Bundle;

import ps.crypto.app.R;
import ps.crypto.app.data.network.server.CheckServer;
import ps.crypto.app.databinding.ActivityServerLostBinding;
import ps.crypto.app.utils.CustomToast;
import ps.crypto.app.utils.Navigation;

import timber.log.Timber;

/**
 * Shown when no server answers. Reconnect moves to the next server of the list and starts again
 * from the splash screen; without a network it says so instead.
 */
public class ServerLostActivity extends BaseActivity {
    private ActivityServerLostBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServerLostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.errorReconnectButton.setOnClickListener(view -> {
            if (isNetworkAvailable()) {
                Timber.i("Try the next server");
                // The list is read again first: this screen may open before any server was checked.
                CheckServer.setServerList();
                CheckServer.resetServer(this);
                Navigation.openSplash(this);
            } else {
                CustomToast.createCustomToast(this, getString(R.string.activity_lost_server_toast_no_internet));
            }
        });
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
