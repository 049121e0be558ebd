/*
 * Asks the user what to do with a failed transaction: return its value to the balance, or retry
 * it. newInstance puts the transaction id, value and email in the arguments. onCreateDialog reads
 * them, gets a TransactionErrorDialogViewModel scoped to the fragment, and wires both buttons to
 * it, taking user data from the hosting BaseActivity. A tap outside does not close the dialog.
 * Back and both buttons go through the overridden dismiss, which closes first and then clears the
 * Blurry overlay if an activity is still attached.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import jp.wasabeef.blurry.Blurry;

import ps.crypto.app.R;
import ps.crypto.app.databinding.DialogTransactionErrorBinding;
import ps.crypto.app.models.AppState;
import ps.crypto.app.ui.BaseActivity;
import ps.crypto.app.utils.CustomToast;
import ps.crypto.app.utils.LocalInstance;
import ps.crypto.app.viewmodel.TransactionErrorDialogViewModel;

import timber.log.Timber;

public class TransactionErrorDialog extends DialogFragment {

    /**
     * Created in onCreateDialog through initViewModel, before any button can be tapped.
     */
    private TransactionErrorDialogViewModel mTransactionErrorDialogViewModel;
    private DialogTransactionErrorBinding   binding;
    private int                             transactionId;
    private long                            transactionValue;
    private String                          email;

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

    private void initViewModel() {
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // of the dialog and is cleared when the fragment is destroyed for good.
        mTransactionErrorDialogViewModel = new ViewModelProvider(this).
                get(TransactionErrorDialogViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog()
               .getWindow()
               .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A tap outside does not dismiss, so the user must choose a button or press back.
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
        binding = DialogTransactionErrorBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(binding.getRoot());

        initViewModel();
        // Read once from the arguments set by newInstance; the button handlers use these fields.
        transactionId    = getArguments().getInt("transactionId");
        transactionValue = getArguments().getLong("transactionValue");
        email            = getArguments().getString("email");

        binding.returnTransactionErrorWelcomeButton.setOnClickListener(v -> {

            // The steps run in this order: set the state, send the user's value plus
            // transactionValue to the server with the user's referral code, delete the transaction
            // by id and email, then clear the locally held transaction.
            mTransactionErrorDialogViewModel.setAppState(AppState.RETURN_TRANSACTION_TO_VALUE);

            // For example, a held value of 1000 and a transactionValue of 250 send 1250.
            mTransactionErrorDialogViewModel.addNewValueToServer(transactionValue + ((BaseActivity) getActivity()).getUserModel().getValue(),
                    ((BaseActivity) getActivity()).getUserModel().
                    getRefCode());

            mTransactionErrorDialogViewModel.deleteTransaction(transactionId, email);

            LocalInstance.getInstance().setTransaction(null);

           // Disabling the button before dismiss keeps a second tap during the close animation
           // from sending the value again.
           binding.returnTransactionErrorWelcomeButton.setEnabled(false);
           dismiss();
        });

        binding.retryTransactionErrorWelcomeButton.setOnClickListener(v -> {
            // Passes the id, the number 2 and the email to updateTransaction, then requests the
            // transaction for the user's id. Neither call is awaited before the toast and dismiss.
            mTransactionErrorDialogViewModel.updateTransaction(transactionId, 2, email);

            mTransactionErrorDialogViewModel.getTransaction(((BaseActivity) getActivity()).getUserModel().getId());

            CustomToast.createCustomToast(requireActivity(), requireActivity().getResources().
                    getString(R.string.transaction_fragment_withdrawal_transaction_send_toast));

            dismiss();
        });

        // All four texts come from string resources and are set after the handlers are wired.
        // Nothing shows until the dialog is returned, so this order does not matter.
        binding.transactionErrorDialogTitleTextView.setText(requireActivity().getResources().
                getString(R.string.transaction_error_dialog_title));

        binding.retryTransactionErrorWelcomeButton.setText(requireActivity().getResources().
                getString(R.string.transaction_error_dialog_retry_button));

        binding.returnTransactionErrorWelcomeButton.setText(requireActivity().getResources().
                getString(R.string.transaction_error_dialog_return_button));

        binding.transactionErrorDialogTextTextView.setText(requireActivity().getResources().
                getString(R.string.transaction_error_dialog_text));

        return builder.create();
    }

    @Override
    public void onResume() {
        // BACK is consumed and goes to the overridden dismiss; other keys return false and keep
        // the default handling.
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
        // The dialog closes first. Blur cleanup follows only while an activity is attached, so
        // dismissing a detached fragment does not look up a view it cannot reach.
        super.dismiss();
        if (getActivity() != null) {
            View activityRootView = getActivity().findViewById(R.id.main_constraintLayout);
            // The root view is captured now, and the overlay is removed 150 ms later through a
            // handler on this thread's Looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Blurry.delete((ViewGroup) activityRootView);
                }
            }, 150);
        }
    }

    /**
     * All three values go into the arguments Bundle, so a dialog recreated by the system keeps
     * them.
     */
    public static TransactionErrorDialog newInstance(int transactionId, long transactionValue, String email) {
        TransactionErrorDialog dialog = new TransactionErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("transactionId", transactionId);
        bundle.putLong("transactionValue", transactionValue);
        // A null email is stored as is, and getString returns null for it in onCreateDialog.
        bundle.putString("email", email);
        dialog.setArguments(bundle);
        return dialog;
    }
}
