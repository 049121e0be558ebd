/*
 * Shows the withdrawal screen: a progress bar toward the minimum payout, a withdrawal button, a
 * one-row list holding the current transaction, and an optional banner and HTML text taken from
 * the activity's remote string config. onViewCreated registers two LiveData observers: one for
 * database state from DBHelper and one for app state from the activity-scoped view model. It then
 * fills the list with an "Empty" placeholder row. Database insert or update events for
 * "transaction" and app-state events both lead into checkTransaction, which swaps the placeholder
 * for the real transaction and reacts to its status. A withdrawal passes through withdrawalClick
 * and onWithdrawalClick, which require a connection, enough balance, a saved wallet and no
 * transaction already shown.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.blurry.Blurry;

import ps.crypto.app.R;
import ps.crypto.app.adapter.TransactionFragmentRecyclerAdapter;
import ps.crypto.app.databinding.FragmentTransactionBinding;
import ps.crypto.app.lifecyleobservers.TransactionFragmentObserver;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.TransactionModel;
import ps.crypto.app.service.MineService;
import ps.crypto.app.ui.BaseActivity;
import ps.crypto.app.ui.dialogs.TransactionErrorDialog;
import ps.crypto.app.utils.AppConstants;
import ps.crypto.app.utils.CustomToast;
import ps.crypto.app.utils.LocalInstance;
import ps.crypto.app.utils.Navigation;
import ps.crypto.app.utils.VersionConstants;
import ps.crypto.app.viewmodel.TransactionFragmentViewModel;
import ps.db.dbhelper.DBHelper;
import ps.db.dbhelper.data.network.HelperResult;

import timber.log.Timber;

public class TransactionFragment extends Fragment {
    private SharedPreferences.Editor mEdit;
    private FragmentTransactionBinding binding;
    private TransactionFragmentViewModel mTransactionFragmentViewModel;
    private TransactionFragmentRecyclerAdapter adapter;
    private SharedPreferences Prefs;
    /**
     * Set while a real transaction is shown; it blocks a second withdrawal in onWithdrawalClick
     * and stops updateTransactionAndUser from reloading the row again.
     */
    private boolean haveTransaction;
    /**
     * Kept so that status 3 does not stack a second error dialog while one is already added.
     */
    private TransactionErrorDialog transactionErrorDialog;

    private void initViewModel() {
        // Scoped to the activity, so this fragment shares one view model instance, and its app
        // state, with anything else in the same activity that requests it.
        mTransactionFragmentViewModel = new ViewModelProvider(requireActivity()).get(TransactionFragmentViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        new TransactionFragmentObserver(this);
        binding = FragmentTransactionBinding.inflate(inflater, container, false);
        initViewModel();
        adapter = new TransactionFragmentRecyclerAdapter();
        // Same preferences file that WalletFragment writes the wallet address into;
        // onWithdrawalClick reads AppConstants.WALLET from it.
        Prefs = requireActivity().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
        mEdit = Prefs.edit();
        return binding.getRoot();
    }

    private void setAppStateObserver() {
        // Observed against the view's lifecycle, so the observer goes with the view it updates.
        mTransactionFragmentViewModel.getAppState().observe(getViewLifecycleOwner(), appState -> {
            Timber.d("App State - %s", appState.toString());
            // Each handled case sets the state back to WORKING, so when LiveData redelivers its
            // latest value to a recreated view the same event is not acted on twice.
            switch (appState) {

                case TRANSACTION_IS_NULL:
                    // Compares the adapter's view type at position 1 with EMPTY; a reload runs
                    // here only when the list is not in the EMPTY state, the reverse of the check
                    // in the received branch below.
                    if (adapter.getItemViewType(1) != TransactionFragmentRecyclerAdapter.EMPTY) {
                        checkTransaction();
                    }
                    Timber.i("Transaction id null transaction fragment");
                    mTransactionFragmentViewModel.setAppState(AppState.WORKING);
                    break;
                case TRANSACTION_RECEIVED:
                case UPDATE_TRANSACTION_SUCCESS:
                    Timber.i("Transaction Updated");
                    // Caches the "transaction" entity from DBHelper in LocalInstance before
                    // checkTransaction, which tests that cache to choose between the real row and
                    // the placeholder.
                    LocalInstance.getInstance().setTransaction(DBHelper.Companion.getEntity("transaction", TransactionModel.class));
                    if (adapter.getItemViewType(1) == TransactionFragmentRecyclerAdapter.EMPTY) {
                        checkTransaction();
                    }
                    mTransactionFragmentViewModel.setAppState(AppState.WORKING);
                    break;
                case TRANSACTION_DELETE:
                    Timber.i("Transaction deleted");
                    mTransactionFragmentViewModel.setAppState(AppState.WORKING);
                    break;
                case UPDATE_TRANSACTION_FAIL:
                    Timber.i("Update Transaction Fail");
                    mTransactionFragmentViewModel.setAppState(AppState.WORKING);
                default:
                    Timber.i("any");
            }

        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.transactionFragmentTitleTextView.setText(requireActivity().getResources().getString(R.string.transaction_fragment_title_text));
        Prefs = requireActivity().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
        setDbStateObserver();
        checkPlugText();
        setAppStateObserver();
        checkBannerAvailable();
        checkConnection();

        // Placeholder row with a zero value and a fixed date, shown until checkTransaction
        // replaces it; setEmptyRecycler also attaches the layout manager and adapter, which
        // setTransactionRecycler relies on.
        Date mDate = new GregorianCalendar(2014, Calendar.FEBRUARY, 11).getTime();
        setEmptyRecycler(new TransactionModel("Empty", 0, 0L, "message", mDate, 0));
        // The config constant is the minimum in user-value units; divided by
        // VersionConstants.divider and multiplied by ten, it becomes the figure shown.
        // DecimalFormat "0" with up to five fraction digits prints 2.0 as "2" and 0.00125 as
        // "0.00125".
        float constant = ((BaseActivity) getActivity()).getIntConfig().getConstant();
        float constantProgressBar = (constant / VersionConstants.divider);
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setMaximumFractionDigits(5);

        binding.minWithdrawalSumTitleTextView.setText(String.format(requireActivity().getResources().getString(R.string.transaction_fragment_toast_min_withdrawal), decimalFormat.format(constantProgressBar * 10)));
        binding.withdrawalButton.setText(requireActivity().getResources().getString(R.string.transaction_fragment_withdrawal_button_text));
        setProgress();
        // The formatted minimum is passed in so the too-low toast shows the same figure as the
        // title.
        withdrawalClick(decimalFormat.format(constantProgressBar * 10));
    }

    private void withdrawalClick(String decimal) {
        binding.withdrawalButton.setOnClickListener(view -> {
            // MineFragment.connected is a static flag; without a connection the button only asks
            // the view model to switch to the mine screen.
            if (MineFragment.connected) {
                long userValue = ((BaseActivity) getActivity()).getUserModel().getValue();
                // The balance is divided by ten before the comparison. With value 1005 and
                // constant 100, 1005 / 10 = 100 passes and 100 is sent.
                if ((userValue / 10) >= ((BaseActivity) getActivity()).getIntConfig().getConstant()) {
                    onWithdrawalClick(userValue / 10);
                } else {
                    CustomToast.createCustomToast(requireContext(), String.format(requireActivity().getResources().getString(R.string.transaction_fragment_toast_min_withdrawal), decimal));
                }
            } else {
                mTransactionFragmentViewModel.setAppState(AppState.GO_TO_MINE_FRAGMENT);
            }
        });
    }

    private void setProgress() {
        long userValue = ((BaseActivity) getActivity()).getUserModel().getValue();
        int constant = (int) ((BaseActivity) getActivity()).getIntConfig().getConstant();
        // Computed in long arithmetic, so the remainder is dropped before the result widens to
        // double: value 25 and constant 100 give 250 / 100 = 2, shown as 2.0. The float constant
        // is truncated to int first; a constant below 1 becomes 0 and the division throws
        // ArithmeticException.
        double progress = userValue * 10 / constant;
        binding.miningProgressBar.setProgressPercentage(progress, true);
    }

    private void setDbStateObserver() {
        // Tied to the view lifecycle like the app-state observer. Only insert and update results
        // act; every other result is only logged.
        DBHelper.Companion.getState().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof HelperResult.NetworkError) {
                Timber.d("DB Network Error");
            } else if (result instanceof HelperResult.NetworkSuccess) {
                Timber.d("DB Network Success");
            } else if (result instanceof HelperResult.NetworkLoading) {
                Timber.d(" DB Network Loading");
            } else if (result instanceof HelperResult.GetDataSuccess) {
                Timber.d("DB Get Data Success");
            } else if (result instanceof HelperResult.InsertSuccess) {
                Timber.d(" DBInsert Data Success %s", result.getEntity());
                updateTransactionAndUser(result.getEntity());
                // Only insert results also redraw the progress bar from the activity's current
                // user value.
                setProgress();
            } else if (result instanceof HelperResult.UpdateSuccess) {
                Timber.d("DB Update Data Success %s", result.getEntity());
                updateTransactionAndUser(result.getEntity());
            } else if (result instanceof HelperResult.DBError) {
                Timber.d("DB Error");
            } else if (result instanceof HelperResult.Clear) {
                Timber.d("DB CLEAR");
            } else {
                Timber.d("DB ANOTHER");
            }

        });
    }

    private void updateTransactionAndUser(String entity) {
        Timber.i("Update");
        // A null entity name is treated as a database failure and reported through the DB_ERROR
        // app state.
        if (entity != null) {
            // The reload happens only for the "transaction" entity and only while no real
            // transaction is shown, so repeated inserts do not re-run the status checks.
            if (entity.equals("transaction") && !haveTransaction) {
                checkTransaction();
            }
        } else {
            mTransactionFragmentViewModel.setAppState(AppState.DB_ERROR);
        }
    }

    private void checkTransaction() {
        Timber.i("i Get Transaction");
        // The presence test uses the LocalInstance cache, while the row and its status come from
        // the activity's getTransaction().
        if (LocalInstance.getInstance().getTransaction() != null) {

            haveTransaction = true;
            Timber.i("transaction NOT Null");
            setTransactionRecycler(((BaseActivity) getActivity()).getTransaction());
            // The email is read from shared preferences, defaulting to "" if unset, and is passed
            // on to status updates and the error dialog.
            checkTransactionStatus(((BaseActivity) getActivity()).getTransaction(), Prefs.getString(AppConstants.EMAIL, ""));
            binding.transactionRecyclerView.setVisibility(View.VISIBLE);
        } else {
            Date mDate = new GregorianCalendar(2014, Calendar.FEBRUARY, 11).getTime();
            setTransactionRecycler(new TransactionModel("Empty", 0, 0L, "message", mDate, 0));
            // Must come after setTransactionRecycler, which sets the flag to true; this resets it
            // so withdrawals are allowed while only the placeholder is shown.
            haveTransaction = false;
        }
    }

    private void onWithdrawalClick(long value) {
        // An empty stored wallet, including one never saved, blocks the withdrawal with a toast.
        if (!Prefs.getString(AppConstants.WALLET, "").equals("")) {
            if (!haveTransaction) {

                Date mDate = Calendar.getInstance().getTime();
                SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy   HH:mm:ss", Locale.getDefault());
                Calendar c = Calendar.getInstance();
                c.setTime(mDate);
                // Stores the request time as day.month.year, three spaces, then 24-hour time,
                // formatted in the device's default locale.
                mEdit.putString(AppConstants.TRANSACTION_DATE, formatter.format(c.getTime()));
                mEdit.apply();
                // Order of steps: the state becomes SET_ZERO_BAG, the transaction is created with
                // the user's id, the balance is reduced through the ref code, and the bar is reset
                // to zero locally without waiting for the database.
                mTransactionFragmentViewModel.setAppState(AppState.SET_ZERO_BAG);
                mTransactionFragmentViewModel.addTransaction(value, ((BaseActivity) getActivity()).getUserModel().getId());
                mTransactionFragmentViewModel.minusUserValueForTransaction(((BaseActivity) getActivity()).getUserModel().getRefCode());
                binding.miningProgressBar.setProgressPercentage(0.0, true);
                CustomToast.createCustomToast(requireActivity(), requireActivity().getResources().getString(R.string.transaction_fragment_withdrawal_transaction_send_toast));

            } else {
                CustomToast.createCustomToast(requireActivity(), requireActivity().getResources().getString(R.string.transaction_fragment_withdrawal_have_transaction_toast));
            }
        } else {
            CustomToast.createCustomToast(requireActivity(), requireActivity().getResources().getString(R.string.transaction_fragment_dont_have_seved_wallet_toast));
        }
    }

    private void checkConnection() {
        if (!MineFragment.connected) {
            binding.withdrawalButton.setBackgroundResource(R.drawable.back_for_wallet_button_disable);
        } else {
            binding.withdrawalButton.setBackgroundResource(R.drawable.back_for_wallet_button_available);
        }
    }

    @Override
    public void onResume() {
        // Refreshes the button background each time the screen returns, since the static connected
        // flag may have changed elsewhere.
        checkConnection();
        // Without a network connection, MineService is stopped and the error screen is opened
        // before the normal resume continues.
        if (!mTransactionFragmentViewModel.isNetworkAvailable()) {
            requireActivity().stopService(new Intent(requireContext(), MineService.class));
            Navigation.openError(requireActivity());
        }
        super.onResume();
    }

    private void scammerMode() {
        CustomToast.createCustomToast(requireActivity(), requireActivity().getResources().getString(R.string.transaction_fragment_withdrawal_you_are_scammer_toast));
        mTransactionFragmentViewModel.addNewValueToServer(0L, ((BaseActivity) getActivity()).getUserModel().getRefCode()); // обнуляем результат майнинга
        SharedPreferences preferences = requireActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("saveUserValue", 0L);
        editor.apply();
        mTransactionFragmentViewModel.setAppState(AppState.SET_ZERO_BAG);
    }

    private void checkBannerAvailable() {
        // The banner appears only when both the image address and the link are non-empty;
        // otherwise the view keeps its layout default.
        String image_link = ((BaseActivity) getActivity()).getStringConfig().getThreeScreenBannerPicture();
        String link = ((BaseActivity) getActivity()).getStringConfig().getThreeScreenBannerlink();
        if (!image_link.equals("") && !link.equals("")) {


            // Picasso shows the placeholder while loading and scales the image to fit inside the
            // view; a tap opens the link through ACTION_VIEW.
            Picasso.get().load(image_link).placeholder(R.drawable.moneybox_placeholder).fit().centerInside().into(binding.transactionBannerPlugImageView);
            binding.transactionBannerPlugImageView.setOnClickListener(view -> {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                requireActivity().startActivity(i);
            });
        }
    }

    private void checkPlugText() {
        // Non-empty Imp5 config text is shown as HTML; LinkMovementMethod makes its links
        // tappable.
        if (!((BaseActivity) getActivity()).getStringConfig().getImp5().equals("")) {
            binding.plugTextTextView.setVisibility(View.VISIBLE);
            binding.plugTextTextView.setText(Html.fromHtml(((BaseActivity) getActivity()).getStringConfig().getImp5()));
            binding.plugTextTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    private void checkTransactionStatus(TransactionModel transaction, String email) {
        // The transaction's age is measured against the server's current date from the user model,
        // not the device clock.
        Timber.i("first - %s , second - %s sum -%s, ", ((BaseActivity) getActivity()).getUserModel().getCurrentServerDate().getTime(), transaction.getDate().getTime(), ((BaseActivity) getActivity()).getUserModel().getCurrentServerDate().getTime() - transaction.getDate().getTime());
        switch (transaction.getStatus()) {
            case 0: // after 14 days the status is set to 2
                // The comparison is strictly greater, so an age of exactly 1209600000 ms does not
                // yet move the status.
                if (((BaseActivity) getActivity()).getUserModel().getCurrentServerDate().getTime() - transaction.getDate().getTime() > 1209600000L) { // 2 недели в миллисекундах
                    mTransactionFragmentViewModel.updateTransaction(transaction.getTransactionsId(), 2, email);
                }
                break;
            case 1: // withdrawal button sends the transaction value again
                // Replaces the listener set by withdrawalClick, so the button now resends this
                // transaction's own value with no balance check.
                binding.withdrawalButton.setOnClickListener(view -> {
                    Timber.i("connected - %s", MineFragment.connected);
                    if (!MineFragment.connected) {
                        mTransactionFragmentViewModel.setAppState(AppState.GO_TO_MINE_FRAGMENT);
                    } else {
                        onWithdrawalClick(transaction.getValue());
                    }
                });

                break;
            case 2: // after 30 days the status is set to 3

                // 2592000000 ms is 30 × 86400000 ms, measured from the same transaction date as
                // the 14-day step, not from when status 2 was set.
                if (((BaseActivity) getActivity()).getUserModel().getCurrentServerDate().getTime() - transaction.getDate().getTime() > 2592000000L) { // 30 дней
                    mTransactionFragmentViewModel.updateTransaction(transaction.getTransactionsId(), 3, email);
                }
                break;
            case 3: // blur the background and show the error dialog
                View bgnd = (getActivity().findViewById(R.id.main_constraintLayout));
                // Blurs the activity's main layout asynchronously with a 100 ms animation before
                // the dialog appears.
                Blurry.with(requireContext()).sampling(1).async().animate(100).onto(((ViewGroup) bgnd));
                // A new dialog is created only when none exists or the previous one is no longer
                // added, so repeated status-3 checks do not stack dialogs.
                if (transactionErrorDialog == null || !transactionErrorDialog.isAdded()) {
                    transactionErrorDialog = TransactionErrorDialog.newInstance(transaction.getTransactionsId(), transaction.getValue(), email);
                    transactionErrorDialog.show(requireActivity().getSupportFragmentManager(), "WelcomeDialogFragment");
                }


                break;
        }

    }

    /**
     * Called from onViewCreated; it builds a one-item list and attaches the layout manager and the
     * adapter created in onCreateView.
     */
    private void setEmptyRecycler(TransactionModel transaction) {
        List<TransactionModel> list = new ArrayList<>();
        list.add(transaction);
        adapter.setRecycler(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.transactionRecyclerView.setLayoutManager(layoutManager);
        binding.transactionRecyclerView.setAdapter(adapter);
    }

    private void setTransactionRecycler(TransactionModel transaction) {
        // Replaces the row in place through the adapter, which must already be attached by
        // setEmptyRecycler; the flag is set even for a placeholder, so callers reset it when
        // needed.
        haveTransaction = true;
        adapter.updateItem(transaction);
    }
}
