/*
 * Shows a full-screen dialog that cannot be cancelled and that the user must accept before going
 * on. It reuses the alert layout and turns on its exit button, checkbox and agreement text.
 * Continue with the box ticked calls the accept callback, stores ACCEPT_POLICY as true in the
 * app's preferences and dismisses the dialog. Continue with the box unticked only sets the shared
 * view model's state to POLICY_NOT_ACCEPT. The exit button and the back key both end the process.
 */
package ps.crypto.app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import ps.crypto.app.R;
import ps.crypto.app.callbacks.IAcceptPolicyButton;
import ps.crypto.app.callbacks.IGoToError;
import ps.crypto.app.databinding.ActivityAlertBinding;
import ps.crypto.app.models.AppState;
import ps.crypto.app.utils.AppConstants;
import ps.crypto.app.viewmodel.PolicyDialogViewModel;

import timber.log.Timber;

public class PolicyDialog extends DialogFragment {
    private ActivityAlertBinding binding;
    private IGoToError goToError;
    private IAcceptPolicyButton accept;
    private PolicyDialogViewModel mPolicyDialogViewModel;

    @Override
    public void onAttach(@NonNull final Context context) {
        Timber.d("activity = %s   isFinish = %s", getActivity(), getActivity().isFinishing());
        if (getActivity() == null || getActivity().isFinishing())
            dismiss();
        super.onAttach(context);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committing the show after the host has saved its state throws IllegalStateException.
        // That case, like a null manager, is sent to the error screen through the goToError
        // callback instead of crashing.
        try {
            if (manager != null)
                super.show(manager, tag);
            else
                goToError.goToError();
        } catch (IllegalStateException ignored) {
            goToError.goToError();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The transparent window background lets only the layout's own background show, and an
        // outside touch leaves the dialog open.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initViewModel() {
        // Scoped to the activity, so this is the same view model instance the activity and its
        // other fragments get, and they can see the POLICY_NOT_ACCEPT state set here.
        mPolicyDialogViewModel = new ViewModelProvider(requireActivity()).get(PolicyDialogViewModel.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = ActivityAlertBinding.inflate(getLayoutInflater());
        // The fullscreen device theme makes the dialog cover the whole screen instead of floating
        // as a small window.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        builder.setView(binding.getRoot());

        initViewModel();

        binding.exitButton.setText(R.string.policy_dialog_exit_button_text);
        binding.exitButton.setVisibility(View.VISIBLE);
        binding.continueButton.setText(R.string.policy_dialog_accept_button_text);
        binding.acceptCheckBox.setVisibility(View.VISIBLE);
        binding.acceptCheckBox.setText(R.string.policy_dialog_checkbox_text);
        binding.alertTextTextView.setText(R.string.policy_dialog_text);
        binding.alertTextTextView.setGravity(Gravity.CENTER);
        binding.userAgreementTextView.setVisibility(View.VISIBLE);
        binding.alertTextTextView.setTextAppearance(R.style.policyDialogText2);
        binding.continueButton.setTextAppearance(R.style.policyDialogText);
        binding.exitButton.setTextAppearance(R.style.policyDialogText);
        // Lets the policy text scroll inside its own view when it is longer than the space it has.
        binding.alertTextTextView.setMovementMethod(new ScrollingMovementMethod());

        // The editor is taken once here and written only on accept; apply() saves the change
        // asynchronously.
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor prefEditor = requireActivity().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE).edit();

        binding.exitButton.setOnClickListener(v -> System.exit(0));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        Timber.d("Device height = %s", height);
        // Setting the root's minimum height to the display height keeps the layout stretched over
        // the full screen even when its content is short.
        binding.mainConstraintLayout.setMinHeight(height);

        binding.continueButton.setOnClickListener(v -> {
            // Ticked: callback, saved flag, dismiss. Unticked: the dialog stays open and only the
            // view model state changes.
            if (binding.acceptCheckBox.isChecked()) {
                accept.acceptPolicy();
                prefEditor.putBoolean(AppConstants.ACCEPT_POLICY, true);
                prefEditor.apply();
                dismiss();
            } else
                mPolicyDialogViewModel.setAppState(AppState.POLICY_NOT_ACCEPT);
        });
        final AlertDialog dialog = builder.create();
        // Turning off cancel on the fragment stops back and outside touches from closing the
        // dialog. The back key is then handled separately by the key listener set in onResume.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onResume() {
        // The listener is set again on each resume. Back ends the process and reports the key as
        // consumed; any other key returns false and passes on.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back press on the policy dialog closes the app
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    System.exit(0);
                    return true;
                }
                return false;
            }
        });
        super.onResume();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        dismiss();
        super.onCancel(dialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The callbacks are put straight into fields, not into fragment arguments, so only an instance
     * made here holds them.
     */
    public static PolicyDialog newInstance(IAcceptPolicyButton accept, IGoToError goToError) {
        PolicyDialog fragment = new PolicyDialog();
        fragment.goToError = goToError;
        fragment.accept = accept;
        return fragment;
    }
}
