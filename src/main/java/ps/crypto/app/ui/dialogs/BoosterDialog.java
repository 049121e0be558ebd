/*
 * Shows a booster prompt over the blurred main layout and, when built with status 24, starts a
 * rewarded ad from its confirm button. The three callbacks are plain fields set only by
 * newInstance, so a copy recreated by the system has none and closes itself in onCreateDialog. The
 * confirm button, close icon, back key and cancel all end in dismiss, which re-enables the
 * caller's boost button and removes the blur 150 ms later. With status 24 the waiting plug is
 * shown before the ad starts and hidden again 15 s later, whatever the ad does.
 */
package ps.crypto.app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import jp.wasabeef.blurry.Blurry;

import ps.ads.appartadslib.callbacks.RewardCallback;
import ps.crypto.app.R;
import ps.crypto.app.callbacks.IEnableBoostButton;
import ps.crypto.app.callbacks.IWaitPlug;
import ps.crypto.app.databinding.DialogBoosterBinding;
import ps.crypto.app.ui.BaseActivity;

import timber.log.Timber;

public class BoosterDialog extends DialogFragment {

    /**
     * Inflated in onCreateDialog and handed to the AlertDialog builder as the dialog's whole
     * content.
     */
    private DialogBoosterBinding binding;
    /**
     * Called from every dismiss; it stays null when the fragment is recreated from saved state,
     * which onCreateDialog checks.
     */
    private IEnableBoostButton enableBoostButton;
    protected RewardCallback incrementPowerCallBack;
    /**
     * Shown before the rewarded ad starts and hidden by the 15 s timer; both calls pass true as
     * the second flag.
     */
    protected IWaitPlug plugGoneCallBack;

    @Override
    public void onAttach(@NonNull final Context context) {
        Timber.d("activity = %s   isFinish = %s", getActivity(), getActivity().isFinishing());
        // Only the plain dismiss on a finishing activity (e.g. Main restored in a new process): no
        // layout to unblur, nothing the user chose
        if (getActivity() == null || getActivity().isFinishing())
            super.dismiss();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A transparent window background lets only the layout's own shape show around the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // With centred gravity, y is an offset from the centre in pixels, so -200 lifts the dialog
        // 200 px above the middle.
        wmlp.y = -200;
        // The content comes from the AlertDialog built in onCreateDialog, so the inherited result
        // is returned unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        binding = DialogBoosterBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(binding.getRoot());
        // Recreated by the system, the dialog has lost the Mine tab's callbacks: it closes, and the tab's button opens a new one
        if (enableBoostButton == null)
            super.dismiss();
        // Texts and the confirm listener are set only when arguments exist; newInstance always
        // supplies them.
        if (getArguments() != null) {
            int status = getArguments().getInt("status");
            String dialogTitleMessage = requireActivity().getResources().getString(R.string.booster_dialog_title);
            String dialogTextMessage = requireActivity().getResources().getString(R.string.booster_dialog_text);
            String dialogOkButtonMessage = requireActivity().getResources().getString(R.string.booster_dialog_ok_button);
            binding.boostButton.setText(dialogOkButtonMessage);
            binding.boostDialogTextTextView.setText(dialogTextMessage);
            binding.boostDialogTitleTextView.setText(dialogTitleMessage);
            Timber.d("status -- %s msg -- %s headText -- %s", status, getArguments().getString("msg"), getArguments().getString("headText"));
            binding.boostButton.setOnClickListener(v -> {
                // Only status 24 starts a reward; any other status makes the button a plain close.
                // Example: status 24 shows the plug, starts the ad with incrementPowerCallBack,
                // arms the 15 s hide timer, then closes.
                if (status == 24) {
                    plugGoneCallBack.showWaitPlug(true, true);
                    ((BaseActivity) getActivity()).getAds().startRewards(incrementPowerCallBack);
                    startTimerToHidePlug();
                }
                dismiss();
            });
        }
        binding.closeBoostDialogButton.setOnClickListener(v -> dismiss());
        setCancelable(true);
        return builder.create();
    }

    // Hides the waiting plug again after a fixed delay
    private void startTimerToHidePlug() {
        // The Handler binds to the looper of the clicking thread; the runnable still fires 15000
        // ms later after the dialog is gone, since it holds the callback and not the view.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                plugGoneCallBack.showWaitPlug(false, true);
            }
        }, 15000L);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Outside touches and other cancels go through the same cleanup as the buttons.
        dismiss();
        super.onCancel(dialog);
    }

    @Override
    public void onResume() {
        // Set on each resume; the back key is consumed and closes through dismiss, while any other
        // key is left to the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        super.onResume();
    }

    @Override
    public void dismiss() {
        // Runs first, before the blur is removed and the fragment detached, so the caller's button
        // is usable again on every close path.
        enableBoostButton.enableBoostButton();
        // Removes the blur from the activity behind the dialog
        View activityRootView = requireActivity().findViewById(R.id.main_constraintLayout);
        // The view is looked up now, while the activity is attached, and unblurred 150 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Blurry.delete((ViewGroup) activityRootView);
            }
        }, 150L);
        super.dismiss();
    }

    /**
     * Only status goes into the argument bundle; the callbacks live in fields, which is why a
     * recreated instance finds them null.
     */
    public static BoosterDialog newInstance(int status, RewardCallback incrementPowerCallBack, IWaitPlug plugGoneCallBack, IEnableBoostButton enableBoostButton) {
        BoosterDialog fragment = new BoosterDialog();
        Bundle bundle = new Bundle();
        fragment.plugGoneCallBack = plugGoneCallBack;
        fragment.incrementPowerCallBack = incrementPowerCallBack;
        fragment.enableBoostButton = enableBoostButton;
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }
}
