package ps.crypto.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ps.crypto.app.databinding.ActivityAlertBinding;
import ps.crypto.app.models.PlugScreenModel;
import ps.crypto.app.viewmodel.AlertActivityViewModel;
import ps.db.dbhelper.DBHelper;

import timber.log.Timber;

/**
 * Plug screen, opened by the splash screen instead of the main screen when the server's plug
 * screen is on. Shows its text and button; the button opens the app's store page, and the plug
 * screen stays in force until the server turns it off.
 */
public class AlertActivity extends BaseActivity {
    private ActivityAlertBinding binding;
    private AlertActivityViewModel mAlertActivityViewModel;

    private void initViewModel() {
        mAlertActivityViewModel = new ViewModelProvider(this).get(AlertActivityViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewModel();

        PlugScreenModel plugScreen = DBHelper.Companion.getEntity("plug_screen", PlugScreenModel.class);
        Timber.i("Plug screen - %s", plugScreen);
        if (plugScreen != null) {
            binding.alertTextTextView.setText(plugScreen.getText());
            binding.continueButton.setText(plugScreen.getButton());
        }
        binding.continueButton.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
