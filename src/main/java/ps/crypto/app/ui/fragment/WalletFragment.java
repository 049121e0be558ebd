/*
 * Lets the user enter and store a payout wallet address in the "redPhoenix_litecoin" preferences,
 * which TransactionFragment reads before allowing a withdrawal. onCreateView gets the
 * activity-scoped view model, the preference editor and a fade-in animation. onViewCreated sets
 * the texts, the optional banner and HTML text from the activity's string config, and fills the
 * field with any saved address. It then wires the save button to saveWallet, which checks the
 * address format before storing it.
 */
package ps.crypto.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ps.crypto.app.R;
import ps.crypto.app.databinding.FragmentWalletBinding;
import ps.crypto.app.lifecyleobservers.TransactionFragmentObserver;
import ps.crypto.app.ui.BaseActivity;
import ps.crypto.app.utils.AppConstants;
import ps.crypto.app.utils.CustomToast;
import ps.crypto.app.viewmodel.WalletFragmentViewModel;

public class WalletFragment extends Fragment {
    private WalletFragmentViewModel mWalletFragmentViewModel;
    private FragmentWalletBinding binding;
    private SharedPreferences sharedPreferences;
    private Animation fadeIn;
    private SharedPreferences.Editor mEdit;

    private void initViewModel() {
        mWalletFragmentViewModel = new ViewModelProvider(requireActivity()).get(WalletFragmentViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        new TransactionFragmentObserver(this);
        initViewModel();
        sharedPreferences = requireActivity().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
        mEdit = sharedPreferences.edit();
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        // The fade-in is played on the alert text each time an address is rejected.
        fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_wrong_wallet);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.walletTitleTextView.setText(requireActivity().getResources().getString(R.string.wallet_fragment_title_text));
        binding.walletTextInputLayout.setHint(requireActivity().getResources().getString(R.string.transaction_fragment_wallet_edit_text_hint_text));
        binding.walletAlertTextView.setText(requireActivity().getResources().getString(R.string.transaction_fragment_wallet_alert_text));
        binding.enterWalletButton.setText(requireActivity().getResources().getString(R.string.wallet_fragment_save_wallet_button_text));
        checkPlugText();
        checkBannerAvailable();
        // Prefills the saved address, or leaves the field empty when none was stored.
        binding.walletEditText.setText(sharedPreferences.getString(AppConstants.WALLET, ""));
        binding.enterWalletButton.setOnClickListener(v -> saveWallet());

    }

    private void checkBannerAvailable() {
        String image_link = ((BaseActivity) getActivity()).getStringConfig().getTwoScreenBannerPicture();

        String link = ((BaseActivity) getActivity()).getStringConfig().getTwoScreenBannerlink();
        // The banner shows only when both the picture and link config strings are non-empty; a tap
        // opens the link through an ACTION_VIEW intent.
        if (!image_link.equals("") && !link.equals("")) {


            Picasso.get().load(image_link).placeholder(R.drawable.wallet_placeholder).fit().centerInside().into(binding.bannerPlugImageView);
            binding.bannerPlugImageView.setOnClickListener(view -> {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                requireActivity().startActivity(i);
            });
        }
    }

    private void saveWallet() {
        Pattern pattern = Pattern.compile("[LM3][a-km-zA-HJ-NP-Z1-9]{26,33}", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(binding.walletEditText.getText());
        if (matcher.matches()) {
            // Stored with apply(), so the write is asynchronous; the alert is hidden once a valid
            // address is saved.
            mEdit.putString(AppConstants.WALLET, binding.walletEditText.getText().toString());
            mEdit.apply();
            binding.walletAlertTextView.setVisibility(View.GONE);
            CustomToast.createCustomToast(requireActivity(), requireActivity().getResources().getString(R.string.wallet_fragment_wallet_saved_toast_text));
        } else {
            CustomToast.createCustomToast(requireActivity(), requireActivity().getResources().getString(R.string.transaction_fragment_withdrawal_incorrect_wallet_toast));
            binding.walletAlertTextView.setVisibility(View.VISIBLE);
            binding.walletAlertTextView.startAnimation(fadeIn);
        }
    }

    private void checkPlugText() {
        // Non-empty Imp4 text is shown as HTML with tappable links.
        if (!((BaseActivity) getActivity()).getStringConfig().getImp4().equals("")) {
            binding.plugTextTextView.setVisibility(View.VISIBLE);
            binding.plugTextTextView.setText(Html.fromHtml(((BaseActivity) getActivity()).getStringConfig().getImp4()));
            binding.plugTextTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
