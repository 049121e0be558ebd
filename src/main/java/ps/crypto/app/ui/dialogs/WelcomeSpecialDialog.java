/*
 * Shows a promotional offer dialog whose title, text, button labels and target URL come from the
 * host BaseActivity's string config. When the custom text and label are both empty, it falls back
 * to built-in BitLabs or Offertoro texts that include a reward amount. onCreateDialog builds the
 * view and wires the buttons, and OK goes through okButtonLogic to a partner offerwall via the
 * activity's ads object, or to a browser. Each close path (cancel, close icon, back key, OK) calls
 * the overridden dismiss, which records the close time and removes the blur from the activity's
 * main layout. Create instances with newInstance so the partner callback is set.
 */
package ps.crypto.app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import java.text.DecimalFormat;
import java.util.Calendar;

import jp.wasabeef.blurry.Blurry;

import ps.ads.appartadslib.callbacks.IPartnersCredited;
import ps.crypto.app.R;
import ps.crypto.app.databinding.DialogSpecialWelcomeBinding;
import ps.crypto.app.ui.BaseActivity;
import ps.crypto.app.utils.FadeOutAnimation;
import ps.crypto.app.utils.VersionConstants;

import timber.log.Timber;

public class WelcomeSpecialDialog extends DialogFragment {

    /**
     * Inflated in onCreateDialog, not onCreateView, because the dialog's content view is handed to
     * the AlertDialog builder.
     */
    private DialogSpecialWelcomeBinding binding;

    private IPartnersCredited partnerCallBack;
    private SharedPreferences sharedPreferences;

    @Override
    public void onAttach(@NonNull Context context) {
        Timber.d("activity = %s   isFinish = %s", getActivity(), getActivity().isFinishing());
        // Only the plain dismiss on a finishing activity (e.g. Main restored in a new process): no
        // layout to unblur, nothing the user chose
        if (getActivity() == null || getActivity().isFinishing()) {
            super.dismiss();
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content comes from onCreateDialog, so this only tunes the window: transparent
        // background, no cancel on outside touch, a custom animation, and centred but shifted up
        // 200 px by the negative y offset.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER | Gravity.CENTER;
        wlp.y = -200;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Applied before the builder creates the dialog, so the no-title MyDialog style is in
        // place when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        binding = DialogSpecialWelcomeBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(binding.getRoot());

        // Recreated by the system, the dialog has lost Main's partner callback: it closes without storing a close time, and Main shows a new one
        if (partnerCallBack == null) {
            super.dismiss();
        }

        // This is the only place the field is assigned, so dismiss writes the close time only
        // after this line has run.
        sharedPreferences = requireContext().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);

        binding.specialWelcomeDialogTextTextView.setText(((BaseActivity) getActivity()).getStringConfig().getScumDialogText());
        binding.specialWelcomeDialogTitleTextView.setText(((BaseActivity) getActivity()).getStringConfig().getScumDialogLabel());
        binding.cancelSpecialWelcomeButton.setText(((BaseActivity) getActivity()).getStringConfig().getScumDialogCancel());
        binding.okSpecialWelcomeButton.setText(((BaseActivity) getActivity()).getStringConfig().getScumDialogOk());

        binding.cancelSpecialWelcomeButton.setOnClickListener(v -> {
            Timber.e("Cancel button");
            dismiss();
        });

        binding.closeSpecialWelcomeDialogButton.setOnClickListener(v -> dismiss());


        // Reward amount for the fallback texts: the config constant divided by 15, then by
        // VersionConstants.divider. The format prints up to five fraction digits with no trailing
        // zeros, so 2.5 prints as "2.5" and 3.0 as "3".
        float intValue = (float) (((BaseActivity) getActivity()).getIntConfig().getConstant() / 15) / VersionConstants.divider;
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setMaximumFractionDigits(5);



        //Якщо в кастомних полях діалового вікна нічого нема, задіє стандартні повідомлення від BITLABS
        if (((BaseActivity) getActivity()).getStringConfig().getScumDialogText().equals("") &&
                ((BaseActivity) getActivity()).getStringConfig().getScumDialogLabel().equals("") &&
                ((BaseActivity) getActivity()).getStringConfig().getScumDialogUrl().toUpperCase().contains("BITLABS")
        ) {
            // The URL is upper-cased before matching, so "bitlabs" in any letter case selects
            // these texts; the formatted reward fills the placeholder of the description string.
            binding.specialWelcomeDialogTextTextView.setText(requireActivity().getResources().getString(R.string.bitlabs_dialog_title));
            binding.okSpecialWelcomeButton.setText(requireActivity().getResources().getString(R.string.dialog_ok_btn));
            binding.cancelSpecialWelcomeButton.setText(requireActivity().getResources().getString(R.string.dialog_cancel_btn));
            binding.specialWelcomeDialogTitleTextView.setText
                    (String.format(requireActivity().getResources().getString(R.string.bitlabs_dialog_desc), decimalFormat.format(intValue)));
        }

        //Якщо в кастомних полях діалового вікна нічого нема, задіє стандартні повідомлення від OFFERTORO
        if (((BaseActivity) getActivity()).getStringConfig().getScumDialogText().equals("") &&
                ((BaseActivity) getActivity()).getStringConfig().getScumDialogLabel().equals("") &&
                ((BaseActivity) getActivity()).getStringConfig().getScumDialogUrl().toUpperCase().contains("OFFERTORO")
        ) {
            // This check runs independently of the BitLabs one, so a URL containing both names
            // ends up showing these Offertoro texts.
            binding.specialWelcomeDialogTextTextView.setText(requireActivity().getResources().getString(R.string.offertoro_dialog_title));
            binding.okSpecialWelcomeButton.setText(requireActivity().getResources().getString(R.string.dialog_ok_btn));
            binding.cancelSpecialWelcomeButton.setText(requireActivity().getResources().getString(R.string.dialog_cancel_btn));
            binding.specialWelcomeDialogTitleTextView.setText
                    (String.format(requireActivity().getResources().getString(R.string.offertoro_dialog_desc), decimalFormat.format(intValue)));
        }



        binding.okSpecialWelcomeButton.setOnClickListener(this::okButtonLogic);


        return builder.create();
    }

    /**
     * The callback is held only in this field, not in the fragment arguments, so a fragment
     * recreated by the system has it null.
     */
    public static WelcomeSpecialDialog newInstance(IPartnersCredited partnerCallBack) {
        WelcomeSpecialDialog dialogFragment = new WelcomeSpecialDialog();
        dialogFragment.partnerCallBack = partnerCallBack;
        return dialogFragment;
    }

    @Override
    public void onResume() {

        Dialog dialog = getDialog();
        // The back key goes through the overridden dismiss so the close time is stored and the
        // blur is removed; returning true consumes the key and any other key is passed on.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        super.onResume();
    }

    private void okButtonLogic(View v) {

        // Routing order: BITLABS is tested before TAPJOY, so a URL naming both opens BitLabs. Any
        // other non-empty value opens in a browser, and an empty one just closes the dialog.
        String scumUrl = ((BaseActivity) getActivity()).getStringConfig().getScumDialogUrl();
        Timber.e("URL --- %s", scumUrl);

        //BITLABS check
        if (scumUrl.toUpperCase().contains("BITLABS")) {
            // Only the BitLabs branch plays the fade animation on the pressed button.
            FadeOutAnimation.setUpFadeAnimation(v);
            ((BaseActivity) getActivity()).getAds().openBitlabs(partnerCallBack, true);
            dismiss();
        }

        //TAPJOY check
        else if (scumUrl.toUpperCase().contains("TAPJOY")) {
            ((BaseActivity) getActivity()).getAds().openTapJoy(partnerCallBack, false);
            dismiss();
        }

        //If url is not empty
        else if (!((BaseActivity) getActivity()).getStringConfig().getScumDialogUrl().equals("")) {
            if (!scumUrl.toUpperCase().startsWith("HTTP://") && !scumUrl.toUpperCase().startsWith("HTTPS://")) {
                scumUrl = "https://" + scumUrl;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scumUrl));
                requireActivity().startActivity(intent);
                dismiss();
            }
            //Simple site check
            else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scumUrl));
                requireActivity().startActivity(intent);
                dismiss();
            }

        } else {
            dismiss();
        }
        dismiss();
    }


    @Override
    public void dismiss() {
        // The dialog is closed first, then the current time in epoch milliseconds is stored under
        // firstScumDialogTime, but only when the preferences were already loaded.
        super.dismiss();
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("firstScumDialogTime", Calendar.getInstance().getTime().getTime());
            editor.apply();
        }
        if (getActivity() != null) {
            // Blurry.delete runs 150 ms later on a Handler bound to the calling thread's looper,
            // removing any blur overlay on the activity's main_constraintLayout.
            View activityRootView = getActivity().findViewById(R.id.main_constraintLayout);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Blurry.delete((ViewGroup) activityRootView);
                }
            }, 150);
        }
    }
}
