/*
 * Shows an offer prompt for one partner, picked by an index from 0 to 3, in the same layout as the
 * booster dialog. onCreateDialog switches on the index, and each state method fills the title,
 * text and button, then wires the confirm button to show the waiting plug, open that partner
 * through the host activity's ads object with callBack, and close. Index, callBack and
 * plugGoneCallBack are plain fields set by newInstance, so after system recreation the index is
 * back to 0 and callBack is null, which takes case 0 and closes at once. Every close path ends in
 * dismiss, which removes the blur 150 ms later.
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

import ps.ads.appartadslib.callbacks.IPartnersCredited;
import ps.crypto.app.R;
import ps.crypto.app.callbacks.IWaitPlug;
import ps.crypto.app.databinding.DialogBoosterBinding;
import ps.crypto.app.ui.BaseActivity;

import timber.log.Timber;

public class PartnersDialog extends DialogFragment {

    private DialogBoosterBinding binding;
    /**
     * Receives showWaitPlug(true, false) before any partner is opened; nothing in this class hides
     * it again.
     */
    private IWaitPlug plugGoneCallBack;
    /**
     * Passed to the ads object when a partner is opened; indices 0 and 3 close the dialog when it
     * is null.
     */
    private IPartnersCredited callBack;
    /**
     * Index from newInstance: 0, 1, 2 or 3 choose a state; any other value leaves the layout's
     * default texts and a confirm button with no listener.
     */
    private int partner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // With centred gravity, -200 lifts the window 200 px above the middle of the screen.
        wmlp.y = -200;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        binding = DialogBoosterBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(binding.getRoot());
        Timber.d("Partner number -  %s", partner);
        // Example: newInstance(2, cb, plug) runs the third state, whose confirm button opens that
        // partner with false as the flag.
        switch (partner) {
            case 0:
                tapJoyState();
                break;
            case 1:
                bitlabsState();
                break;
            case 2:
                pollfishState();
                break;
            case 3:
                offerToroState();
                break;
        }
        // The close icon is wired for every index, even one that matches no case.
        binding.closeBoostDialogButton.setOnClickListener(v -> dismiss());
        setCancelable(true);
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Routes outside touches and other cancels into dismiss so the blur is removed as well.
        dismiss();
        super.onCancel(dialog);
    }

    private void offerToroState() {
        // Without a callback there is nothing to pass on, so the dialog closes before any text is
        // set.
        if (callBack == null)
            dismiss();
        else {
            binding.boostDialogTitleTextView.setText(R.string.partners_dialog_title_text);
            binding.boostDialogTextTextView.setText(R.string.partners_dialog_premium_reward_info_text);
            binding.boostButton.setText(R.string.booster_dialog_ok_button);
            binding.boostButton.setOnClickListener(v -> {
                // The plug goes up before the partner opens; this partner gets true as the second
                // argument.
                plugGoneCallBack.showWaitPlug(true, false);
                ((BaseActivity) getActivity()).getAds().openOffertoro(callBack, true);
                dismiss();
            });
        }
    }

    private void tapJoyState() {
        // Same null check as index 3; this is the state a recreated instance reaches, because
        // partner defaults to 0.
        if (callBack == null)
            dismiss();
        else {
            binding.boostDialogTitleTextView.setText(R.string.partners_dialog_title_text);
            binding.boostDialogTextTextView.setText(R.string.partners_dialog_tapjoy_reward_info_text);
            binding.boostButton.setText(R.string.booster_dialog_ok_button);
            binding.boostButton.setOnClickListener(v -> {
                plugGoneCallBack.showWaitPlug(true, false);
                ((BaseActivity) getActivity()).getAds().openTapJoy(callBack, false);
                dismiss();
            });
        }
    }

    private void bitlabsState() {
        // Unlike indices 0 and 3, callBack is not checked here; the confirm button passes it on as
        // it is.
        binding.boostDialogTitleTextView.setText(R.string.partners_dialog_title_text);
        binding.boostDialogTextTextView.setText(R.string.partners_dialog_bitlabs_reward_info_text);
        binding.boostButton.setText(R.string.booster_dialog_ok_button);
        binding.boostButton.setOnClickListener(v -> {
            plugGoneCallBack.showWaitPlug(true, false);
            ((BaseActivity) getActivity()).getAds().openBitlabs(callBack, true);
            dismiss();
        });
    }

    private void pollfishState() {
        // Same flow as index 1 with this partner's text; the open call gets false as its flag.
        binding.boostDialogTitleTextView.setText(R.string.partners_dialog_title_text);
        binding.boostDialogTextTextView.setText(R.string.partners_dialog_pollfish_reward_info_text);
        binding.boostButton.setText(R.string.booster_dialog_ok_button);
        binding.boostButton.setOnClickListener(v -> {
            plugGoneCallBack.showWaitPlug(true, false);
            ((BaseActivity) getActivity()).getAds().openPollFish(callBack, false);
            dismiss();
        });
    }

    @Override
    public void onResume() {
        // Back key presses are consumed and close through dismiss; other keys fall through.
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
        // Removes the blur from the activity behind the dialog
        View activityRootView = requireActivity().findViewById(R.id.main_constraintLayout);
        // No boost button to re-enable here; the root view is fetched while attached and unblurred
        // after 150 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Blurry.delete((ViewGroup) activityRootView);
            }
        }, 150L);
        super.dismiss();
    }

    /**
     * Nothing is put into arguments; all three values live only in fields of this instance.
     */
    public static PartnersDialog newInstance(int partner, IPartnersCredited callback, IWaitPlug plugGoneCallBack) {
        PartnersDialog fragment = new PartnersDialog();
        fragment.partner = partner;
        fragment.callBack = callback;
        fragment.plugGoneCallBack = plugGoneCallBack;
        return fragment;
    }
}
