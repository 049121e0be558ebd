/*
 * Referral screen that shows the user's own code, lets them enter another user's code, and offers
 * share, copy and referral-list actions. onViewCreated fills the texts from resources and the
 * activity's config, then wires the listeners. A typed code is checked locally and passed to the
 * activity-scoped ShareFragmentViewModel, whose AppState LiveData reports the result back to
 * setAppStateObserver. Optional config values add HTML plug text and a clickable banner image.
 */
package ps.crypto.app.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

import jp.wasabeef.blurry.Blurry;

import ps.crypto.app.R;
import ps.crypto.app.databinding.FragmentShareBinding;
import ps.crypto.app.lifecyleobservers.ShareFragmentObserver;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.ListOfRefUserModel;
import ps.crypto.app.models.UserModel;
import ps.crypto.app.ui.BaseActivity;
import ps.crypto.app.ui.dialogs.ReferralsDialog;
import ps.crypto.app.utils.CustomToast;
import ps.crypto.app.utils.VersionConstants;
import ps.crypto.app.viewmodel.ShareFragmentViewModel;
import ps.db.dbhelper.DBHelper;

import timber.log.Timber;

public class ShareFragment extends Fragment {

    private ReferralsDialog referralsDialog;
    private FragmentShareBinding binding;

    private ShareFragmentViewModel mShareFragmentViewModel;

    /**
     * Scoped to the activity, so the same instance and its app state are shared across this
     * fragment's view recreations.
     */
    private void initViewModel() {
        mShareFragmentViewModel = new ViewModelProvider(requireActivity()).get(ShareFragmentViewModel.class);
    }

    private void setAppStateObserver() {

        // Observed with the view's lifecycle owner; each handled state is reset to WORKING so the
        // latest value, which LiveData re-delivers to a new observer, does not repeat the toast or
        // the lock.
        mShareFragmentViewModel.getAppState().observe(getViewLifecycleOwner(), refFragmentAppState -> {
            Timber.d("App State - %s", refFragmentAppState.toString());
            switch (refFragmentAppState) {
                // Locks the input the same way setUser does for a user who has already entered a
                // code.
                case REF_CODE_APPLIED_SUCCESS:
                    Timber.i("Successfully apply ref code");

                    binding.refCodeEditText.setEnabled(false);
                    binding.setReferralsButton.setEnabled(false);
                    binding.setReferralsButton.setEnabled(false);
                    binding.setReferralsButton.setText(requireActivity().getResources().getString(R.string.share_fragment_set_ref_button_disable_text));
                    mShareFragmentViewModel.setAppState(AppState.WORKING);
                    break;

                case REF_CODE_APPLIED_FAIL_USER_IS_NOT_EXIST:
                    CustomToast.createCustomToast(requireActivity(), getString(R.string.share_fragment_incorrect_ref_code));
                    mShareFragmentViewModel.setAppState(AppState.WORKING);
                    break;

                default:
                    Timber.i("any");
                    break;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        new ShareFragmentObserver(this);
        binding = FragmentShareBinding.inflate(inflater, container, false);
        initViewModel();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Referral reward: getReferals divided by VersionConstants.divider, formatted with up to
        // five fraction digits. The same value fills both placeholders of the invitation text.
        float intValue = (float) (((BaseActivity) getActivity()).getIntConfig().getReferals()) / VersionConstants.divider;
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setMaximumFractionDigits(5);

        binding.refCodeEditText.setHint(requireActivity().getResources().getString(R.string.share_fragment_enter_ref_code_hint));
        binding.invocationReferralsTextView.setText
                (String.format(requireActivity().getResources().getString(R.string.share_fragment_invocation_referrals_text),
                        decimalFormat.format(intValue), decimalFormat.format(intValue)));

        binding.userRefferalCodeTextView.setText(String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode()));

        binding.referralCodeTitleTextView.setText(requireActivity().getResources().getString(R.string.share_fragment_ref_code_text));
        binding.referralsTitleEditTextTextview.setText(requireActivity().getResources().getString(R.string.share_fragment_enter_ref_code_text));
        binding.shareFragmentTitleTextView.setText(requireActivity().getResources().getString(R.string.share_fragment_title_text));
        // These helpers run here rather than in onCreateView because the observer needs
        // getViewLifecycleOwner, which exists only once the view is created.
        setUser();
        checkPlugText();
        setAppStateObserver();
        checkBannerAvailable();
        checkUserRefButton();

        binding.setReferralsButton.setOnClickListener(v -> applyRefCode());
        binding.shareButtonImageView.setOnClickListener(v -> shareIntent(String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode())));


        // Enter or D-pad centre on key-down submits the code and hides the keyboard. Returning
        // true consumes the key, while key-up events and other keys return false so normal typing
        // continues.
        binding.refCodeEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Timber.i("KeyCode = %s", keyCode);
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    boolean check = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
                    if (check) {
                        applyRefCode();
                        ((InputMethodManager) requireActivity().getSystemService(requireContext().INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return true;
                    }
                }
                return false;
            }
        });

        binding.copyButtonImageView.setOnClickListener(view1 -> {
            mShareFragmentViewModel.copyButton(String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode()));
            CustomToast.createCustomToast(requireActivity(), getResources().getString(R.string.share_fragment_copy_button_toast));
        });
    }

    private void checkUserRefButton() {
        // The referral list is read from DBHelper once, when this method runs, so the click
        // handler keeps using that snapshot. A missing or empty list opens the dialog with null.
        ListOfRefUserModel listOfRefUserModel = DBHelper.Companion.getEntity("list_ref_user", ListOfRefUserModel.class);
        binding.getReferralsButton.setOnClickListener(view -> {
            if (listOfRefUserModel != null && !listOfRefUserModel.getListOfRefUser().isEmpty()) {
                openReferralsDialog(listOfRefUserModel);
            } else {
                openReferralsDialog(null);
            }
        });

    }

    private void checkPlugText() {
        // With an empty getImp3 the plug text keeps its layout visibility and no HTML is parsed.
        if (!((BaseActivity) getActivity()).getStringConfig().getImp3().equals("")) {

            binding.plugTextTextView.setVisibility(View.VISIBLE);

            // FROM_HTML_MODE_LEGACY exists from API 24, so older devices use the one-argument
            // fromHtml. LinkMovementMethod then makes the parsed links clickable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.plugTextTextView.setText(Html.fromHtml(((BaseActivity) getActivity()).getStringConfig().getImp3(),
                        Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.plugTextTextView.setText(Html.fromHtml(((BaseActivity) getActivity()).getStringConfig().getImp3()));
            }

            binding.plugTextTextView.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }


    private void checkBannerAvailable() {
        String pic = ((BaseActivity) getActivity()).getStringConfig().getOneScreenBannerPicture();
        String link = ((BaseActivity) getActivity()).getStringConfig().getOneScreenBannerlink();
        ViewTreeObserver vto = binding.imageView.getViewTreeObserver();
        // Waits until the image view is measured. The listener removes itself so it runs once, and
        // the banner loads only if the height exceeds 250 px and both picture and link are
        // non-empty; returning true lets the frame draw.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                int viewHeight = binding.imageView.getMeasuredHeight();
                if (viewHeight > 250) {
                    if (!pic.equals("") && !link.equals("")) {

                        Picasso.get()
                                .load(pic)
                                .placeholder(R.drawable.refferals_placeholder)
                                .fit()
                                .centerInside()
                                .into(binding.imageView);

                        binding.imageView.setOnClickListener(v -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                            requireActivity().startActivity(intent);
                        });
                    }
                }
                return true;
            }
        });

    }

    private void openReferralsDialog(ListOfRefUserModel listOfRefUserModel) {
        // Skips the call while a previous dialog is still added, so repeated taps do not stack
        // dialogs. The activity root is blurred before the dialog is shown.
        if (referralsDialog == null || !referralsDialog.isAdded()) {
            referralsDialog = ReferralsDialog.newInstance(listOfRefUserModel);
            Timber.i("Daily_Open");
            View activityRootView = requireActivity().findViewById(R.id.main_constraintLayout);
            Blurry.with(requireContext())
                    .sampling(1)
                    .async()
                    .animate(100)
                    .onto((ViewGroup) activityRootView);
            referralsDialog.show(requireActivity().getSupportFragmentManager(), "ReferralsDialogFragment");

        }
    }

    private void setUser() {

        UserModel user = ((BaseActivity) getActivity()).getUserModel();
        // A null user or an empty entered code leaves input enabled; otherwise the stored code is
        // shown and the field and button are locked.
        if (user != null && !user.getEnteredCode().equals("")) {
            binding.refCodeEditText.setText(user.getEnteredCode());
            binding.refCodeEditText.setEnabled(false);
            binding.setReferralsButton.setEnabled(false);
            binding.setReferralsButton.setEnabled(false);
            binding.setReferralsButton.setText(requireActivity().getResources().getString(R.string.share_fragment_set_ref_button_disable_text));

        } else {
            binding.setReferralsButton.setText(requireActivity().getResources().getString(R.string.share_fragment_set_ref_button_enable_text));
        }
    }

    private void applyRefCode() {
        // Accepts only an 8-character code that differs from the user's own, so typing your own
        // code or 7 characters shows the wrong-code toast. newBalance is the current value plus
        // the referral reward, handed to the view model with both codes.
        if (!binding.refCodeEditText.getText().toString().equals(String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode())) &&
                binding.refCodeEditText.getText().length() == 8) {
            long newBalance = ((BaseActivity) getActivity()).getUserModel().getValue() +
                    ((BaseActivity) getActivity()).getIntConfig().getReferals();
            mShareFragmentViewModel.applyRefCode
                    (((BaseActivity) getActivity()).getUserModel().getRefCode(),
                            binding.refCodeEditText.getText().toString(), newBalance);

        } else {
            CustomToast.createCustomToast(requireContext(), requireContext().getResources().getString(R.string.share_fragment_wrong_ref_code));
        }
    }

    public void shareIntent(String refCode) {

        try {
            // Plain-text share carrying the formatted referral-code message plus the app's store
            // link, sent through a chooser; any failure is only logged.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "CryptoReborn");
            shareIntent.putExtra(Intent.EXTRA_TEXT, String.format(requireContext().getResources().getString(R.string.share_fragment_share_intent_text), refCode) + " https://play.google.com/store/apps/details?id=ps.litecoin.app");
            requireActivity().startActivity(Intent.createChooser(shareIntent, requireActivity().getResources().getString(R.string.share_fragment_share_intent_title)));
        } catch (Exception e) {
            Timber.e("ShareIntent Error - %s", e);
        }
    }
}
