/*
 * Shows the amount of a pending partner reward and, on the first close, clears that reward on the
 * server and writes the user's increased value through a view model shared with the activity.
 * newInstance stores every input in the argument bundle, onCreateView reads them back and inflates
 * the layout, and onViewCreated formats the display amount. OK, the close icon and the back key
 * all call dismiss, where the rewardCleared flag lets clickLogic run once per instance. Type 0
 * scales the reward by 10 both on screen and when stored; any other type uses it as given.
 */
package ps.crypto.app.ui.dialogs;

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

import java.text.DecimalFormat;

import jp.wasabeef.blurry.Blurry;

import ps.crypto.app.R;
import ps.crypto.app.databinding.DialogBitlabsRewardBinding;
import ps.crypto.app.models.AppState;
import ps.crypto.app.utils.VersionConstants;
import ps.crypto.app.viewmodel.PartnersRewardDialogViewModel;

import timber.log.Timber;

public class PartnersRewardDialog extends DialogFragment {

    private DialogBitlabsRewardBinding binding;
    /**
     * Raw amount from the arguments; clickLogic multiplies it in place by 10 for type 0, which the
     * rewardCleared guard keeps to a single time.
     */
    private long rewardValue;
    private String userId;
    private long userValue;
    private int refCode;
    /**
     * 0 selects the first partner's clear call and the tenfold amount; any other value selects the
     * second partner's clear call.
     */
    private int type;
    /**
     * Flipped before clickLogic runs, so a later dismiss on the same instance skips the server
     * calls.
     */
    private boolean rewardCleared;
    private PartnersRewardDialogViewModel mPartnersRewardDialogViewModel;

    private void initViewModel() {
        // Scoped to the activity, so this dialog and the activity get the same view model
        // instance.
        mPartnersRewardDialogViewModel = new ViewModelProvider(requireActivity()).get(PartnersRewardDialogViewModel.class);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        binding = DialogBitlabsRewardBinding.inflate(inflater, container, false);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        initViewModel();
        // Arguments are read here, before onViewCreated formats them; newInstance always fills all
        // five keys.
        rewardValue = getArguments().getLong("rewardValue");
        userId = getArguments().getString("userId");
        userValue = getArguments().getLong("userValue");
        refCode = getArguments().getInt("refCode");
        type = getArguments().getInt("type");
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        // Outside taps do not close it; only OK, the close icon and back reach dismiss, so the
        // reward goes through the guarded path.
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        wmlp.y = -200;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast binds to rewardValue, so the division is done in float. Example: type 0 gives
        // rewardValue / divider * incrementer * 10; type 1 leaves out the factor 10.
        float fixedValue = (float) rewardValue / VersionConstants.divider * VersionConstants.incrementer * (type == 0 ? 10 : 1);
        // Whole numbers print without a point and at most five decimals are kept: 3.0 shows as 3,
        // 2.5 as 2.5, 0.123456 as 0.12346.
        DecimalFormat df = new DecimalFormat("0");
        df.setMaximumFractionDigits(5);
        String dialogOkButtonMessage = requireActivity().getResources().getString(R.string.bitlabs_accept_dialog_ok_button);
        String dialogTitleMessage = String.format(requireActivity().getResources().getString(R.string.bitlabs_reward_dialog_reward_value), df.format(fixedValue));
        String dialogTextMessage = requireActivity().getResources().getString(R.string.bitlabs_reward_dialog_reward_title);
        binding.getBitlabsRewardButton.setText(dialogOkButtonMessage);
        binding.bitlabsRewardDialogTextTextView.setText(dialogTitleMessage);
        binding.bitlabsRewardDialogTitleTextView.setText(dialogTextMessage);
        // OK and close do the same thing; the reward is applied in dismiss, not in these
        // listeners.
        binding.getBitlabsRewardButton.setOnClickListener(v -> dismiss());
        binding.closeBitlabsRewardDialogButton.setOnClickListener(v -> dismiss());
    }

    // Clears the partner reward on the server and adds it to the user's value
    private void clickLogic() {
        // Type 0 sets its state, scales the reward tenfold and clears the first partner's reward;
        // other types skip the scaling.
        if (type == 0) {
            mPartnersRewardDialogViewModel.setAppState(AppState.SET_BAG_FROM_BITLABS);
            rewardValue *= 10L;
            mPartnersRewardDialogViewModel.clearBitlabsReward(userId);
        } else {
            mPartnersRewardDialogViewModel.setAppState(AppState.SET_BAG_FROM_OFFERTORO);
            mPartnersRewardDialogViewModel.clearOffertoroReward(userId);
        }
        // The stored amount uses the incrementer but not the divider. Example: rewardValue 5 with
        // type 0 becomes 50, so userValue + 50 * incrementer is sent with refCode.
        long reward = rewardValue * VersionConstants.incrementer;
        Timber.i("Added Bitlabs reward when Service Disable");
        mPartnersRewardDialogViewModel.addNewValueToServer(userValue + reward, refCode);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain dialog from the parent; its content comes from onCreateView.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * All inputs go into the bundle, so they are restored with the fragment; rewardCleared is a
     * field and starts false on each new instance.
     */
    public static PartnersRewardDialog newInstance(long rewardValue, String userId, long userValue, int refCode, int type) {
        PartnersRewardDialog fragment = new PartnersRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("rewardValue", rewardValue);
        bundle.putString("userId", userId);
        bundle.putInt("type", type);
        bundle.putLong("userValue", userValue);
        bundle.putInt("refCode", refCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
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
        // The fragment is dismissed first; the reward work below runs after it and does not touch
        // the view.
        super.dismiss();
        // OK, close and back each end here: the reward is cleared and added once
        if (!rewardCleared) {
            rewardCleared = true;
            clickLogic();
        }
        // The blur is removed only while an activity is attached, 150 ms later.
        if (getActivity() != null) {
            View activityRootView = getActivity().findViewById(R.id.main_constraintLayout);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Blurry.delete((ViewGroup) activityRootView);
                }
            }, 150L);
        }
    }
}
