/*
 * Shows a popup telling the user an amount was credited, over the activity's main layout.
 * newInstance stores the raw amount in the arguments. onCreateDialog reads it, scales it by
 * VersionConstants.divider and formats it into the text, and onCreateView then styles the window
 * that already exists. The close button, the back key and a cancel all go through the overridden
 * dismiss, which removes the Blurry overlay from the main layout 150 ms later.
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

import java.text.DecimalFormat;

import jp.wasabeef.blurry.Blurry;

import ps.crypto.app.R;
import ps.crypto.app.databinding.DialogReceiveBinding;
import ps.crypto.app.utils.VersionConstants;

import timber.log.Timber;

public class ReceivedDialog extends DialogFragment {

    private DialogReceiveBinding binding;
    /**
     * Raw amount read from the arguments; only the scaled, formatted value reaches the screen.
     */
    private long                 receivedValue;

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

        // getDialog() is non-null here because a DialogFragment builds its dialog in
        // onCreateDialog before it asks for the view. A transparent window background means no
        // default window frame is drawn around the layout.
        getDialog()
               .getWindow()
               .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        getDialog().setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        // With centre gravity, y is an offset from the centre, so -200 lifts the dialog 200 pixels
        // above it.
        wmlp.y       = -200;

        // The content is the binding root set on the AlertDialog builder, so the base result is
        // passed through.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        binding = DialogReceiveBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(binding.getRoot());


        // Precondition: the fragment must come from newInstance, because the arguments are read
        // without a check.
        receivedValue = getArguments().getLong("receivedValue");
        float        rewardValue  = (float) receivedValue / VersionConstants.divider;
        // Pattern "0" with at most five fraction digits prints whole values without a point and
        // drops trailing zeros: 2.5 gives "2.5", 3.0 gives "3", and 0.000123456 gives "0.00012".
        DecimalFormat decimalValue = new DecimalFormat("0");
        decimalValue.setMaximumFractionDigits(5);

        binding.receiveDialogTitleTextView.
                setText(R.string.receive_dialog_credited_text);

        binding.receiveDialogTextTextView.setText(String.format(requireActivity().getResources().
                getString(R.string.task_row_reward_value_text), decimalValue.format(rewardValue)));

        // Goes through the overridden dismiss, so the blur is removed as well.
        binding.closeBoostDialogButton.setOnClickListener(v -> dismiss());

        setCancelable(true);
        return builder.create();
    }

    @Override
    public void onResume() {
        // Consuming BACK sends it through the overridden dismiss instead of the default cancel.
        // Other keys return false and keep their normal handling. The listener is set again on
        // each resume and replaces the previous one.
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
    public void onCancel(@NonNull DialogInterface dialog) {
        // A cancel, such as a tap outside, closes the dialog without calling this class's dismiss,
        // so it is called here to clear the blur.
        dismiss();
        super.onCancel(dialog);
    }

    @Override
    public void dismiss() {
        // requireActivity throws once the fragment is detached, so this dismiss must run while it
        // is attached. The view is looked up now and captured for the delayed task.
        View activityRootView = requireActivity().findViewById(R.id.main_constraintLayout);
        // The overlay is removed 150 ms later through a handler on the calling thread's Looper,
        // after the dialog has started to close.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Blurry.delete((ViewGroup) activityRootView);
            }
        }, 150);
        super.dismiss();
    }

    /**
     * receivedValue goes into the arguments Bundle, so a fragment recreated by the system shows it
     * too.
     */
    public static ReceivedDialog newInstance(long receivedValue) {
        ReceivedDialog dialog = new ReceivedDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("receivedValue", receivedValue);
        dialog.setArguments(bundle);
        return dialog;
    }
}
