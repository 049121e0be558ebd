/*
 * Shows a configurable popup whose texts, button labels and target URL come from BaseActivity's
 * string config, and opens that target when OK is tapped. onCreateDialog fills the views from the
 * config. When text and label are both empty and the URL carries one of two marker strings, it
 * replaces them with resource strings that include a reward derived from the int config.
 * okButtonLogic picks, by URL marker, either a screen opened through getAds() with the partner
 * callback, or a view intent. Every close through dismiss clears the Blurry overlay and stores the
 * close time in the SharedPreferences opened in onCreateDialog.
 */
package ps.crypto.app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.text.DecimalFormat;
import java.util.Calendar;

import jp.wasabeef.blurry.Blurry;

import ps.ads.appartadslib.callbacks.IPartnersCredited;
import ps.crypto.app.R;
import ps.crypto.app.databinding.DialogWelcomeBinding;
import ps.crypto.app.ui.BaseActivity;
import ps.crypto.app.utils.FadeOutAnimation;
import ps.crypto.app.utils.VersionConstants;

import timber.log.Timber;

/**
 * Dialog driven by the string config from BaseActivity. Every close by the user records the current
 * time under "firstDialogTime".
 */
public class WelcomeDialog extends DialogFragment {

    /**
     * Null until onCreateDialog opens it; while it is null, dismiss writes no time.
     */
    private SharedPreferences  sharedPreferences;
    private DialogWelcomeBinding binding;
    /**
     * Set only by newInstance, and passed unchanged to the screens opened from the OK button.
     */
    private IPartnersCredited partnerCallBack;

    @Override
    public void onAttach(Context context) {
        Timber.d("activity = %s   isFinish = %s", getActivity(), getActivity().isFinishing());
        // Only the plain dismiss on a finishing activity (e.g. Main restored in a new process): no
        // layout to unblur, nothing the user chose
        if (getActivity() == null || getActivity().isFinishing()) {
            super.dismiss();
        }

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getDialog() exists here because onCreateDialog has already run. The transparent
        // background removes the default window frame.
        getDialog()
               .getWindow()
               .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A tap outside does not close the dialog. Only the buttons and back close it, and all of
        // them call dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.y       = -200;

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        binding = DialogWelcomeBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(binding.getRoot());
        // Recreated by the system, the dialog has lost Main's partner callback: it closes without
        // storing a close time, and Main shows a new one
        if (partnerCallBack == null) {
            super.dismiss();
        }
        // Any reader of "firstDialogTime" must open this same file name.
        sharedPreferences = requireContext().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);

        // The config values are shown as given first; the two blocks below may overwrite them.
        binding.welcomeDialogTextTextView.
                setText(((BaseActivity) getActivity()).getStringConfig().
                getDialogText());

        binding.welcomeDialogTitleTextView.
                setText(((BaseActivity) getActivity()).getStringConfig().getDialogLabel());

        binding.cancelWelcomeButton.setText(((BaseActivity) getActivity()).getStringConfig().getDialogCancel());
        binding.okWelcomeButton.setText(((BaseActivity) getActivity()).getStringConfig().getDialogOk());

        binding.cancelWelcomeButton.setOnClickListener(v -> {
            Timber.e("Cancel button");
            dismiss();
        });

        binding.closeWelcomeDialogButton.setOnClickListener(v -> dismiss());

        // Integer division by 4L drops the remainder before scaling: a constant of 10 gives 2, not
        // 2.5. reward is that result divided by VersionConstants.divider.
        long satoshi = (((BaseActivity) getActivity()).getIntConfig().getConstant()) / 4L;
        float reward = (float) satoshi / VersionConstants.divider;

        // Up to five fraction digits with trailing zeros dropped: 2.5 prints "2.5", 3.0 prints
        // "3".
        DecimalFormat decimalValue = new DecimalFormat("0");
        decimalValue.setMaximumFractionDigits(5);

        // Applies only when the config text and label are both empty strings and the upper-cased
        // URL contains the first marker. The title view then gets the formatted description with
        // the reward.
        if (((BaseActivity) getActivity()).getStringConfig().getDialogText().equals("") &&
                ((BaseActivity) getActivity()).getStringConfig().getDialogLabel().equals("") &&
                ((BaseActivity) getActivity()).getStringConfig().getDialogUrl().
                        toUpperCase().contains("BITLABS")) {

            binding.welcomeDialogTextTextView.setText(requireActivity().getResources().
                    getString(R.string.partners_dialog_title_text));

            binding.okWelcomeButton.setText(requireActivity().getResources().
                    getString(R.string.dialog_ok_btn));

            binding.cancelWelcomeButton.setText(requireActivity().getResources().
                    getString(R.string.dialog_cancel_btn));

            binding.welcomeDialogTitleTextView.
                    setText(String.format(requireActivity().getResources().
                            getString(R.string.
                                    bitlabs_dialog_desc), decimalValue.format(reward)));
        }

        // The same replacement for the second marker. The two checks are independent, so a URL
        // containing both markers ends up with this block's texts.
        if (((BaseActivity) getActivity()).getStringConfig().getDialogText().equals("") &&
                ((BaseActivity) getActivity()).getStringConfig().getDialogLabel().equals("") &&
                ((BaseActivity) getActivity()).getStringConfig().getDialogUrl().
                        toUpperCase().contains("OFFERTORO")) {

            binding.welcomeDialogTextTextView.setText(requireActivity().getResources().
                    getString(R.string.partners_dialog_title_text));

            binding.okWelcomeButton.setText(requireActivity().getResources().
                    getString(R.string.dialog_ok_btn));

            binding.cancelWelcomeButton.setText(requireActivity().getResources().
                    getString(R.string.dialog_cancel_btn));

            binding.welcomeDialogTitleTextView.
                    setText(String.format(requireActivity().getResources().
                            getString(R.string.
                                    offertoro_dialog_desc), decimalValue.format(reward)));
        }

        // The handler reads the URL from the config again at tap time, not the value seen here.
        binding.okWelcomeButton.setOnClickListener(this::okButtonLogic);

        return builder.create();
    }

    /**
     * The callback is held only in a field. A dialog recreated by the system has none and closes in
     * onCreateDialog.
     */
    public static WelcomeDialog newInstance(IPartnersCredited callback) {
        WelcomeDialog dialog     = new WelcomeDialog();
        dialog.partnerCallBack = callback;
        return dialog;
    }

    private void okButtonLogic(View view) {
        String urlString = ((BaseActivity) getActivity()).getStringConfig().getDialogUrl();
        Timber.e("URL --- %s", urlString);

        // Markers are checked case-insensitively and in this order, so a URL holding more than one
        // goes to the first match. Every branch closes the dialog.
        if (urlString.toUpperCase().contains("BITLABS")) {
            // Only this branch runs the fade animation on the tapped view before opening its
            // screen with the partner callback.
            FadeOutAnimation.setUpFadeAnimation(view);
            ((BaseActivity) getActivity()).getAds().openBitlabs(partnerCallBack, true);
            dismiss();
        } else if (urlString.toUpperCase().contains("TAPJOY")) {
            ((BaseActivity) getActivity()).getAds().openTapJoy(partnerCallBack, false);
            dismiss();
        } else if (!((BaseActivity) getActivity()).getStringConfig().getDialogUrl().equals("")) {
            // Only a scheme at the start skips the https prefix; one later in the string, e.g. in
            // the query, does not.
            if (urlString.toUpperCase().startsWith("HTTP://") || urlString.toUpperCase().startsWith("HTTPS://")) {
                // A URL that starts with either scheme, in any letter case, is parsed as given and
                // handed to ACTION_VIEW, so the system picks the app that opens it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                requireActivity().startActivity(intent);
                dismiss();
            } else {
                // No scheme given, so assume https
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + urlString));
                requireActivity().startActivity(intent);
                dismiss();
            }
        } else {
            // An empty URL opens nothing, and the dialog just closes.
            dismiss();
        }
        dismiss();
    }

    @Override
    public void onResume() {
        // BACK is consumed and routed to dismiss, so closing this way also records the time. Other
        // keys return false.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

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
        // The dialog closes first; the overlay is removed only while an activity is attached.
        super.dismiss();

        if (getActivity() != null) {
            View activityRootView = getActivity().findViewById(R.id.main_constraintLayout);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Blurry.delete((ViewGroup) activityRootView);
                }
            }, 150);
        }

        // Remember when the dialog was last closed
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Stores epoch milliseconds, so a close one second after the Unix epoch would store
            // 1000. apply makes the value visible at once to readers of the same preferences but
            // writes it to disk in the background.
            editor.putLong("firstDialogTime", Calendar.getInstance().getTime().getTime());
            editor.apply();
        }
    }
}
