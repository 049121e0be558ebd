/*
 * Shows the user's referrals as a list with a count in a popup over the activity's main layout.
 * newInstance serialises the model to JSON in the arguments. onCreateDialog parses it back with
 * Gson and either fills the RecyclerView through setRecycler or shows a count of zero. Window
 * styling happens in onCreateView once the dialog exists. Every close path goes through the
 * overridden dismiss, which clears the Blurry overlay 150 ms later.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import jp.wasabeef.blurry.Blurry;

import ps.crypto.app.R;
import ps.crypto.app.adapter.ReferralsRecyclerAdapter;
import ps.crypto.app.databinding.DialogRefferalsBinding;
import ps.crypto.app.models.ListOfRefUserModel;

import timber.log.Timber;

public class ReferralsDialog extends DialogFragment {

    private DialogRefferalsBinding binding;
    /**
     * Parsed from the arguments in onCreateDialog; it is null when newInstance was given a null
     * model.
     */
    private ListOfRefUserModel     list;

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

        // getDialog() already exists here, since onCreateDialog runs before onCreateView. The
        // transparent background drops the default window frame.
        getDialog()
               .getWindow()
               .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        getDialog().setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        // With centre gravity this is an offset from the centre: the dialog sits 200 pixels above
        // it.
        wmlp.y       = -200;

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
        binding = DialogRefferalsBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(binding.getRoot());


        // Gson builds a new model from the JSON string. newInstance turns a null model into the
        // text "null", which parses back to null and takes the else branch.
        list = new Gson().fromJson(getArguments().getString("list"), ListOfRefUserModel.class);
        if (list != null) {
            setRecycler();
        } else {
            // With no model, no adapter is attached and the counter shows 0.
            binding.refCounter.setText("0");
        }


        binding.closeBoostDialogButton.setOnClickListener(v -> dismiss());

        setCancelable(true);
        return builder.create();
    }

    private void setRecycler() {
        final ReferralsRecyclerAdapter adapter = new ReferralsRecyclerAdapter();
        // The model is non-null here, because the caller checks it first.
        adapter.setRecycler(list.getListOfRefUser());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.refRecyclerView.setLayoutManager(layoutManager);
        binding.refRecyclerView.setAdapter(adapter);
        // The counter is the size of the list handed to the adapter; three referrals show "3".
        binding.refCounter.setText(String.valueOf(list.getListOfRefUser().size()));
    }

    @Override
    public void onResume() {
        // BACK is consumed and routed to the overridden dismiss so the blur is cleared. Other keys
        // return false.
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
        // A cancel closes the dialog without this class's dismiss, so it is called here to remove
        // the overlay.
        dismiss();
        super.onCancel(dialog);
    }

    @Override
    public void dismiss() {
        // requireActivity throws if the fragment is detached, so this must run while it is
        // attached. The root view is captured now for the task that runs 150 ms later.
        View activityRootView = requireActivity().findViewById(R.id.main_constraintLayout);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Blurry.delete((ViewGroup) activityRootView);
            }
        }, 150);
        super.dismiss();
    }

    /**
     * The list goes into the arguments Bundle as JSON (as it is stored in the DB), so a fragment
     * recreated by the system shows it too.
     */
    public static ReferralsDialog newInstance(ListOfRefUserModel list) {
        ReferralsDialog dialog = new ReferralsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("list", new Gson().toJson(list));
        dialog.setArguments(bundle);
        return dialog;
    }
}
