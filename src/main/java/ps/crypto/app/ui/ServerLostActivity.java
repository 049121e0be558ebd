package ps.crypto.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ps.crypto.app.R;
import ps.crypto.app.data.network.server.CheckServer;
import ps.crypto.app.databinding.ActivityServerLostBinding;
import ps.crypto.app.utils.CustomToast;
import ps.crypto.app.utils.Navigation;

import timber.log.Timber;

/**
 * Shown when no server answers. While it is in front it tries again every RETRY_DELAY_MILLIS:
 * with a network it moves to the next server of the list and starts again from the splash screen,
 * without one it says so.
 */
public class ServerLostActivity extends BaseActivity {
    private static final long RETRY_DELAY_MILLIS = 5000;

    private ActivityServerLostBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            if (isNetworkAvailable()) {
                Timber.i("Try the next server");
                // The list is read again first: this screen may open before any server was checked.
                CheckServer.setServerList();
                CheckServer.resetServer(ServerLostActivity.this);
                Navigation.openSplash(ServerLostActivity.this);
            } else {
                CustomToast.createCustomToast(ServerLostActivity.this, getString(R.string.activity_lost_server_toast_no_internet));
                handler.postDelayed(this, RETRY_DELAY_MILLIS);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServerLostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(retry, RETRY_DELAY_MILLIS);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(retry);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
