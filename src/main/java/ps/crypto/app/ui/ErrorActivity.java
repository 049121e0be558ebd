/*
 * Handles the reconnect button of the error screen. Each tap asks the view model whether a network
 * is present. If it is, the app starts again from the splash screen, and Navigation finishes this
 * activity. If not, a custom toast asks the user to check the connection and the screen stays
 * open.
 */
package ps.crypto.app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ps.crypto.app.R;
import ps.crypto.app.databinding.ActivityErrorBinding;
import ps.crypto.app.utils.CustomToast;
import ps.crypto.app.utils.Navigation;
import ps.crypto.app.viewmodel.ErrorActivityViewModel;

import timber.log.Timber;

/**
 * Error screen, opened when the network or a load fails. Reconnect starts the app again from the
 * splash screen once the network is back.
 */
public class ErrorActivity extends BaseActivity {
    private ActivityErrorBinding binding;
    private ErrorActivityViewModel mErrorActivityViewModel;

    private void initViewModel() {
        mErrorActivityViewModel = new ViewModelProvider(this).get(ErrorActivityViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewModel();

        binding.errorReconnectButton.setOnClickListener(view -> {
            // The check runs again on every tap, so the user can retry as often as they like, and
            // nothing here waits for the network to return.
            if (mErrorActivityViewModel.isNetworkAvailable()) {
                Timber.i("Reconnect");
                Navigation.openSplash(this);
            } else {
                CustomToast.createCustomToast(this, getString(R.string.error_screen_check_internet));
            }
        });
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
