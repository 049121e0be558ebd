/*
 * Runs the main screen of a reward app. It shows the user's balance as an animated ticker and
 * hosts five fragments in a ViewPager2 that stays in step with a custom bottom navigation bar.
 * Most work flows through one observer of the view model's AppState: each event adjusts the shown
 * balance, toggles the ads loading overlay, opens a toast, dialog or error screen, then hands the
 * state back to WORKING. A second observer on DBHelper's state refreshes the cached user or
 * transaction in LocalInstance after database writes. onCreate and onResume check for unpaid
 * referrals, pending partner credits and due welcome offers, and show dialogs after short delays;
 * every few page changes a full-screen ad is started.
 */
package ps.crypto.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.belmevan.custombottomnavigation.Model;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import jp.wasabeef.blurry.Blurry;

import ps.ads.appartadslib.AdsCallBack;
import ps.ads.appartadslib.PartnersNetwork;
import ps.ads.appartadslib.callbacks.IPartnersCredited;
import ps.ads.appartadslib.config.ConfigAdsKeys;
import ps.ads.appartadslib.config.ConfigAdsPriority;
import ps.crypto.app.R;
import ps.crypto.app.databinding.ActivityMainBinding;
import ps.crypto.app.lifecyleobservers.MainActivityObserver;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.IntConfigModel;
import ps.crypto.app.models.StringConfigModel;
import ps.crypto.app.models.TransactionModel;
import ps.crypto.app.models.UserModel;
import ps.crypto.app.service.MineService;
import ps.crypto.app.ui.dialogs.PartnersRewardDialog;
import ps.crypto.app.ui.dialogs.ReceivedDialog;
import ps.crypto.app.ui.dialogs.WelcomeDialog;
import ps.crypto.app.ui.dialogs.WelcomeSpecialDialog;
import ps.crypto.app.ui.fragment.MineFragment;
import ps.crypto.app.ui.fragment.ShareFragment;
import ps.crypto.app.ui.fragment.TaskFragment;
import ps.crypto.app.ui.fragment.TransactionFragment;
import ps.crypto.app.ui.fragment.WalletFragment;
import ps.crypto.app.utils.AppConstants;
import ps.crypto.app.utils.CustomToast;
import ps.crypto.app.utils.LocalInstance;
import ps.crypto.app.utils.Navigation;
import ps.crypto.app.utils.VersionConstants;
import ps.crypto.app.viewmodel.MainActivityViewModel;
import ps.db.dbhelper.DBHelper;
import ps.db.dbhelper.data.network.HelperResult;

import timber.log.Timber;

/**
 * Main screen activity. Cached config and user objects come from LocalInstance through
 * BaseActivity getters, so onCreate refuses to build the UI unless all of them are present.
 */
public class MainActivity extends BaseActivity {

    //UI
    private ActivityMainBinding binding;
    /**
     * Kept so the same dialog is not shown twice while one is still added; openReceiveDialog
     * checks isAdded before making a new one.
     */
    private ReceivedDialog receivedDialog;
    /**
     * Reused across checkWelcomeDialog runs, including the rerun from onResume, to avoid stacking
     * a second copy.
     */
    private WelcomeDialog welcomeDialog;
    /**
     * Same reuse rule as welcomeDialog, for the offer shown to older accounts with a high balance.
     */
    private WelcomeSpecialDialog welcomeSpecialDialog;
    // Set when the offer came due while Main was stopped; onResume checks for it again.
    private boolean welcomeDialogPending;

    /**
     * A single shared instance, returned by the adapter for page 2 and as its fallback, so every
     * request for that page gets this same object.
     */
    private final MineFragment mineFragment = new MineFragment();

    //counters
    private int interstitialCounter = 0;
    /**
     * Number of page selections allowed before a full-screen ad; the 20 here only holds until
     * setInterstitialState replaces it in onCreate.
     */
    private int interstitialState = 20;
    /**
     * Set on the first back press and cleared by a 2 second timer; a second press while it is true
     * exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Balance as a share of the config constant, e.g. value 250 and constant 1000 give 25.
     */
    private int valueProgress = 0;

    //Vm
    private MainActivityViewModel mMainActivityViewModel;
    /**
     * Email read from preferences in onCreate and used as the key when refetching the user from
     * the server.
     */
    private String email;

    //Partners
    private long bitlabs = 0;
    /**
     * Pending OfferToro credit captured in checkOffertoro so SET_BAG_FROM_OFFERTORO can add it to
     * the shown balance later; bitlabs above works the same way for SET_BAG_FROM_BITLABS.
     */
    private long offertoro = 0;

    //Pref
    private SharedPreferences sharedPreferences;

    /**
     * Shared by checkBitlabs and checkOffertoro, so whichever reward dialog is added first blocks
     * the other until it is gone.
     */
    private PartnersRewardDialog partnersRewardDialog;

    /**
     * True only while onPageSelected updates the navigation bar, so a menu click arriving in that
     * window does not move the pager a second time.
     */
    private boolean isScroll = false;

    /* Fallback for a partner wall that never answers; every answer ends in LOADING_OFF, which takes it back */
    private final Handler partnerTimeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a field so LOADING_OFF can cancel exactly this runnable through removeCallbacks.
     */
    private final Runnable partnerNotOpened = () -> mMainActivityViewModel.setAppState(AppState.POLLFISH_NOT_OPENED);

    /**
     * Must run before the observers are attached and before anything calls setAppState, since
     * every later step uses mMainActivityViewModel.
     */
    private void initViewModel() {
        //init VM
        mMainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
    }

    /**
     * Builds the whole screen only when the cached static data exists; otherwise it sends the user
     * back to splash and sets up nothing, leaving binding and the view model unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate; whatever it hooks into is defined in
        // MainActivityObserver.
        new MainActivityObserver(this);

        // staticNullChecker returns true when any of the five cached objects is missing.
        if (staticNullChecker()) {
            Timber.i("Same Static is NULL");
            Navigation.openSplash(this);
        } else {
            // Observers are attached before any setAppState call below, so the ADS_* state set a
            // few lines later is delivered to the switch.
            initViewModel();
            setAppStateObserver();
            setDbStateObserver();

            binding = ActivityMainBinding.inflate(getLayoutInflater());
            ConstraintLayout rootView = binding.getRoot();

            // Clears the one-time-login flag on each successful entry and loads the stored email;
            // an empty string is used when none was saved.
            sharedPreferences = getSharedPreferences("redPhoenix_litecoin", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(AppConstants.ONE_TIME_LOGIN, false);
            editor.apply();
            email = sharedPreferences.getString(AppConstants.EMAIL, "");

            setContentView(rootView);

            // Both ad config entities must be in the local DB; if either is missing the state
            // becomes ADS_INITIALIZE_FAIL, which the observer turns into the error screen.
            ConfigAdsKeys configAdsKeys = DBHelper.Companion.getEntity("ads_config_keys", ConfigAdsKeys.class);
            ConfigAdsPriority configAdsPriority = DBHelper.Companion.getEntity("ads_config_priority", ConfigAdsPriority.class);

            if (configAdsKeys != null && configAdsPriority != null) {
                mMainActivityViewModel.setAppState(AppState.ADS_IS_INITIALIZE);
            } else {
                mMainActivityViewModel.setAppState(AppState.ADS_INITIALIZE_FAIL);
            }

            // Order matters: the navigation bar and adapter must exist before the page callback
            // and the initial setCurrentItem use them.
            setBottomNavigation();
            setValueProgress();
            initViewPager2();
            pageChangeListener();

            // The ticker rolls digits between values, so each later setBagValue call animates for
            // 1.5 s with an overshoot.
            binding.bagValueTextView.setCharacterLists(TickerUtils.provideNumberList());
            binding.bagValueTextView.setAnimationDuration(1500);
            binding.bagValueTextView.setAnimationInterpolator(new OvershootInterpolator());
            binding.bagValueTextView.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);
            setBagValue(getUserModel().getValue());
            // Sets the page-selection quota for ads from the current balance before any page
            // change can be counted.
            setInterstitialState();

            // Opens on the Mine page, index 2, without animation, matching the item preselected in
            // the navigation bar.
            binding.viewPager2.setCurrentItem(2, false);

            // These checks run once per creation; onResume handles the checks that repeat on every
            // return.
            checkRefPayed(getUserModel());
            checkWelcomeDialog(getUserModel());
            updateBuildInDb(getUserModel());

            Timber.i("Build - %s package - %s", "2.26.29-d82e851", "ps.litecoin.app");
        }
        // Called at the end, after the content view and observers are set up.
        super.onCreate(savedInstanceState);
    }

    /**
     * The cast applies to the balance before multiplying, so the arithmetic is int; e.g. balance
     * 250 and constant 1000 give 250 * 100 / 1000 = 25.
     */
    private void setValueProgress() {
        valueProgress = (int) getUserModel().getValue().longValue() * 100 / (int) getIntConfig().getConstant();
    }

    /**
     * Returns true when any of user, int config, string config, ads or boolean config is missing
     * from LocalInstance, and false only when all five are set.
     */
    private Boolean staticNullChecker() {
        if (LocalInstance.getInstance().getUser() != null && LocalInstance.getInstance().getIntConfig() != null && LocalInstance.getInstance().getStringConfig() != null && LocalInstance.getInstance().getAds() != null && LocalInstance.getInstance().getBooleanConfig() != null) {
            return false;
        } else {
            Timber.i("Static null");
            return true;
        }
    }

    /**
     * Maps the balance to how many page selections pass between full-screen ads: a higher balance
     * gives a smaller number, so ads come more often.
     */
    private void setInterstitialState() {
        // percent is in tenths of the constant, not hundredths: balance 500 and constant 1000 give
        // 500 * 10 / 1000 = 5, which selects 9.
        long percent = (getUserModel().getValue() * 10 / getIntConfig().getConstant());
        Timber.i("Percent - %s", percent);
        // A percent that matches none of the branches below leaves interstitialState at its
        // earlier value.
        if (percent < 10) {
            interstitialState = 9;
        } else if (percent > 10 && percent < 20) {
            interstitialState = 8;
        } else if (percent > 20 && percent < 30) {
            interstitialState = 7;
        } else if (percent > 30 && percent < 40) {
            interstitialState = 6;
        } else if (percent > 40 && percent < 50) {
            interstitialState = 5;
        } else if (percent > 50 && percent < 60) {
            interstitialState = 4;
        } else if (percent > 70 && percent < 80) {
            interstitialState = 3;
        } else if (percent > 80 && percent < 90) {
            interstitialState = 2;
        } else if (percent > 90) {
            interstitialState = 1;
        }
    }

    /**
     * Only changes the shown balance; saving to the server is done elsewhere, e.g. by
     * addNewValueToServer.
     */
    private void setBagValue(long newValue) {
        Timber.i("userValue  -%s, Incrementer -%s", getUserModel().getValue(), getIntConfig().getMiningIncrementToServer());
        Timber.d("new value  -%s", newValue);
        // Raw units are divided by VersionConstants.divider to get the displayed amount.
        float newCountValueUnit = newValue / (float) VersionConstants.divider;
        // Pattern "0" with up to five fraction digits drops trailing zeros: a quotient of 2.0
        // prints "2" and 1.5 prints "1.5".
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setMaximumFractionDigits(5);
        binding.bagValueTextView.setText(String.format(getResources().getString(R.string.main_activity_bag_value), decimalFormat.format(newCountValueUnit)));
    }

    /**
     * Called only from the START_BANNER_ADS state, so the banner starts when some other code posts
     * that state.
     */
    private void initBanner() {
        getAds().startBanner(binding.adView);
    }

    /**
     * Shows the reward amount; skipped while an earlier ReceivedDialog is still added, so repeated
     * credits in quick succession show one dialog.
     */
    private void openReceiveDialog(int sum) {
        if (receivedDialog == null || !receivedDialog.isAdded()) {
            receivedDialog = ReceivedDialog.newInstance(sum);
            Timber.i("Daily_Open");
            receivedDialog.show(getSupportFragmentManager(), "ReceiveDialogFragment");
        }
    }

    /**
     * This function uses to set observers for AppState
     */
    private void setAppStateObserver() {
        // Each handled case ends by setting another state, usually WORKING, so the same event can
        // be posted again later and still run; WORKING itself does nothing, which stops the chain.
        mMainActivityViewModel.getAppState().observe(this, appState -> {
            Timber.d("App State - %s", appState.toString());
            switch (appState) {
                case USER_RECEIVED:
                    Timber.i("USer received in Main Activity");
                    // The user being received needs no UI change here; the state just returns to
                    // idle.
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case SET_NEW_BAG:
                    // Adds one server increment per mined tick counted by MineService, e.g.
                    // increment 5 and 3 ticks show balance + 15, then the count is zeroed so the
                    // next SET_NEW_BAG counts only new ticks.
                    setBagValue(getUserModel().getValue() + getIntConfig().getMiningIncrementToServer() * MineService.getMineCount());
                    Timber.i("increment value - %s", getIntConfig().getMiningIncrementToServer() * MineService.getMineCount());
                    MineService.setMineCountZero();
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case SET_BAG_FROM_PARTNERS_CALLBACK:
                    // Reads the amount partnerCallBack stored in preferences just before posting
                    // this state; 0 is added if nothing was stored.
                    setBagValue(getUserModel().getValue() + sharedPreferences.getInt(AppConstants.PARTNER_AMOUNT, 0));
                    Timber.i("increment value - %s", sharedPreferences.getInt(AppConstants.PARTNER_AMOUNT, 0));
                    MineService.setMineCountZero();
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case RETURN_TRANSACTION_TO_VALUE:
                    // With no cached transaction the shown balance stays as it is and only the
                    // state resets.
                    if (LocalInstance.getInstance().getTransaction() != null) {
                        setBagValue(getUserModel().getValue() + LocalInstance.getInstance().getTransaction().getValue());
                        Timber.i("increment value - %s", LocalInstance.getInstance().getTransaction().getValue());
                    }
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case SET_ZERO_BAG:
                    setBagValue(0);
                    Timber.i("increment value  to zero");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case SET_BAG_WITH_QUEST:
                    // Relies on TaskFragment.quest having been set by the task page before it
                    // posts this state.
                    setBagValue(getUserModel().getValue() + TaskFragment.quest.getNumber());
                    Timber.i("increment value  to Quest");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case BONUS_INCREMENT:
                    // Bonus equals the user's boost1 value times VersionConstants.incrementer.
                    setBagValue(getUserModel().getValue() + getUserModel().getBoost1() * VersionConstants.incrementer);
                    Timber.i("increment value  from Bonus increment");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case SET_BAG_WITH_DAILY:
                    setBagValue(getUserModel().getValue() + getIntConfig().getDaily());
                    Timber.i("increment value  to Daily");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case LOADING_ON:
                    // Shows the overlay and posts an unconditional LOADING_OFF after 15 s; this
                    // post cannot be cancelled, unlike the partner timeout below.
                    binding.imageViewAds.setVisibility(View.VISIBLE);
                    binding.progressBarAds.setVisibility(View.VISIBLE);
                    /* Create handle loading if Partner will not open*/
                    new Handler().postDelayed(() -> {
                        /* Remove loading and appState check ad show */
                        mMainActivityViewModel.setAppState(AppState.LOADING_OFF);

                    }, 15000);
                    Timber.i("Enable loading");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case LOADING_ON_FOR_PARTNER:
                    binding.imageViewAds.setVisibility(View.VISIBLE);
                    binding.progressBarAds.setVisibility(View.VISIBLE);
                    Timber.i("Enable loading");
                    // If no LOADING_OFF arrives within 15 s, partnerNotOpened posts
                    // POLLFISH_NOT_OPENED, which shows the queue toast and then hides the overlay.
                    partnerTimeoutHandler.postDelayed(partnerNotOpened, 15000);
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case START_BANNER_ADS:
                    initBanner();
                    Timber.i("init ads banner");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case LOADING_OFF:
                    // Cancels the pending partner timeout so a wall that did answer does not also
                    // produce the not-opened toast.
                    partnerTimeoutHandler.removeCallbacks(partnerNotOpened);
                    binding.progressBarAds.setVisibility(View.GONE);
                    binding.imageViewAds.setVisibility(View.GONE);
                    Timber.i("Disable loading");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case SET_BAG_WITH_INVITE:
                    setBagValue(getUserModel().getValue() + getIntConfig().getReferalsTen());
                    Timber.i("increment value  to REF10");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case SET_BAG_FROM_BITLABS:
                    // Bitlabs credit is scaled by incrementer and then by 10 before it is added to
                    // the shown balance.
                    setBagValue(getUserModel().getValue() + bitlabs * VersionConstants.incrementer * 10);
                    Timber.i("increment value - %s", (bitlabs * VersionConstants.incrementer));
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case POLLFISH_NOT_OPENED:
                    Timber.i("Failed Open Partners Pollfish");
                    // The queue position is turned into a wait of 10 s per place and printed as
                    // minutes:seconds, e.g. position 3 gives 30000 ms, shown as 00:30.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
                    /* Create custom Toast */
                    CustomToast.createCustomToast(this, String.format(getResources().getString(R.string.activity_main_pollfish_partners_error_toast_text),
                            String.valueOf(getAds().getQueuePosition()),
                            simpleDateFormat.format(getAds().getQueuePosition() * 10000)));
                    // Goes through LOADING_OFF rather than straight to WORKING, so the overlay is
                    // hidden and the partner timeout cleared.
                    mMainActivityViewModel.setAppState(AppState.LOADING_OFF);
                    break;
                case PARTNERS_NOT_OPENED:
                    Timber.i("Failed Open Partners");
                    CustomToast.createCustomToast(this, getResources().getString(R.string.activity_main_all_partners_error_toast_text));
                    // Same hand-off to LOADING_OFF as the Pollfish case, with a general message
                    // that no partner opened.
                    mMainActivityViewModel.setAppState(AppState.LOADING_OFF);
                    break;
                case SET_BAG_FROM_OFFERTORO:
                    // Adds the OfferToro credit captured by checkOffertoro; if no credit was
                    // captured, the field still holds 0.
                    setBagValue(getUserModel().getValue() + offertoro);
                    Timber.i("increment value - %s", offertoro);
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case UPDATE_BAG:
                    // Adds a single server increment, without the mined-tick count used by
                    // SET_NEW_BAG.
                    setBagValue(getUserModel().getValue() + getIntConfig().getMiningIncrementToServer());
                    Timber.i("Need Increment Bag Value");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case USER_IS_NULL:
                    Navigation.openError(this);
                    Timber.i("User is null in Main Activity");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                // All of these failures share one path: open the error screen and reset the state.
                case NETWORK_DISABLE:
                case DB_ERROR:
                case DB_NOT_EXIST_TARGET_ENTITY:
                case UPDATE_USER_POWER_FAIL:
                case ADS_INITIALIZE_FAIL:
                case NETWORK_ERROR_SOCKET_TIMEOUT:
                case NETWORK_ERROR:
                    Navigation.openError(this);
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case TRANSACTION_IS_NULL:
                    Timber.i("Transaction is null in Main Activity");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case GO_TO_MINE_FRAGMENT:
                    // Moves the pager and the navigation bar together, then posts OPEN_SPOTLIGHT,
                    // which has no case here and ends in the default branch.
                    binding.viewPager2.setCurrentItem(2, true);
                    binding.navigationTab.show(2, true);
                    // Passed on for other observers; unlike the other cases this one does not
                    // return to WORKING directly.
                    mMainActivityViewModel.setAppState(AppState.OPEN_SPOTLIGHT);
                    break;
                case CLEAR_PARTNERS_SUCCESS:
                    Timber.i("Clear Bitlabs Success in Main Activity");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case LOCK_SCREEN:
                    // Stops swiping between pages; tab clicks still go through setCurrentItem,
                    // which this flag does not block.
                    binding.viewPager2.setUserInputEnabled(false);
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case UNLOCK_SCREEN:
                    binding.viewPager2.setUserInputEnabled(true);
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case ZEROING_USER_POWER_SUCCESS:
                    Timber.i("Zeroing userPower Success in Main Activity");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case ZEROING_USER_POWER_FAIL:
                    Timber.i("Zeroing userPower Fail in Main Activity");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case CLEAR_PARTNERS_FAIL:
                    Timber.i("Clear Bitlabs Fail in Main Activity");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case UPDATE_VALUE_SUCCESS:
                    // After the server accepts a new balance, the user is fetched again by email
                    // so the cached model catches up with the shown value.
                    mMainActivityViewModel.getUserForDb(email);
                    Timber.i("Value update in Main Activity");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case UPDATE_VALUE_FAIL:
                    Navigation.openError(this);
                    Timber.i("Value update Fail main Activity");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case ADS_IS_INITIALIZE:
                    Timber.i("Ads is initialized");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case REF_CODE_APPLIED_FAIL:
                    Timber.i("Apply ref code fail in Main Activity");
                    CustomToast.createCustomToast(this, "RefCode Error");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case REF_CODE_APPLIED_SUCCESS:
                    Timber.i("Apply ref code SUCCESS in Main Activity");
                    // Shows the referral bonus and opens the reward dialog with the same amount.
                    setBagValue(getUserModel().getValue() + getIntConfig().getReferals());
                    openReceiveDialog(getIntConfig().getReferals());
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case UPDATE_EMAIL_SUCCESS:
                    Timber.i("EMAIL updated successfully");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case UPDATE_EMAIL_FAIL:
                    Timber.i("EMAIL update FAIL");
                    mMainActivityViewModel.setAppState(AppState.WORKING);
                    break;
                // Idle state: nothing to do, and no new state is set, which ends the chain started
                // by each handled case.
                case WORKING:
                default:
                    Timber.i("App working");
                    break;
            }
        });
    }

    /*DB Set observer*/
    private void setDbStateObserver() {
        // Only insert and update results change anything; every other result is logged.
        final Observer<HelperResult> helperResultObserver = result -> {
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
                // Entity name says which cached object to reload; a null name goes to DB_ERROR in
                // updateTransactionAndUser.
                updateTransactionAndUser(result.getEntity());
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
        };
        // Tied to this activity's lifecycle, so results are delivered only while the screen is
        // active.
        DBHelper.Companion.getState().observe(this, helperResultObserver);
    }

    /**
     * Reloads the named entity from the local DB into LocalInstance so the BaseActivity getters
     * return fresh data.
     */
    private void updateTransactionAndUser(String entity) {
        if (entity != null) {
            // Names other than "user" and "transaction" are ignored.
            if (entity.equals("user")) {
                UserModel userModel = DBHelper.Companion.getEntity("user", UserModel.class);
                LocalInstance.getInstance().setUser(userModel);
            } else if (entity.equals("transaction")) {
                TransactionModel transactionModel = DBHelper.Companion.getEntity("transaction", TransactionModel.class);
                LocalInstance.getInstance().setTransaction(transactionModel);
            }
        } else {
            // A result with no entity name is treated as a database failure, which the observer
            // sends to the error screen.
            mMainActivityViewModel.setAppState(AppState.DB_ERROR);
        }

    }

    /**
     * Item 2 is preselected to match the initial Mine page.
     */
    private void setBottomNavigation() {
        // Each Model's third argument is the id read in the click switch and equals its pager
        // index.
        binding.navigationTab.setMenuItems(bottomIconModel, 2);
        binding.navigationTab.clearAllCounts();
        binding.navigationTab.setOnMenuItemClickListener((model, aBoolean) -> {
            // Skipped while onPageSelected is updating the bar, so a click from that update does
            // not start another page move.
            if(!isScroll) {
                // model id is the tab index given in bottomIconModel
                switch (model.getId()) {
                    case 0:
                        binding.viewPager2.setCurrentItem(0, true);
                        break;
                    case 1:
                        binding.viewPager2.setCurrentItem(1, true);
                        break;
                    case 2:
                        binding.viewPager2.setCurrentItem(2, true);
                        break;
                    case 3:
                        binding.viewPager2.setCurrentItem(3, true);
                        break;
                    case 4:
                        binding.viewPager2.setCurrentItem(4, true);
                        break;
                }
            }
            // The listener has to return a value; null is returned.
            return null;
        });
    }

    /**
     * Initialized with the instance, before onCreate runs, so setBottomNavigation can rely on it;
     * the order is Task, Share, Mine, Wallet, Transaction, matching the adapter.
     */
    Model[] bottomIconModel =
            {
                    new Model(R.drawable.ic_task_icon, R.id.navigation_task, 0, R.string.empty_string, R.string.empty_string),
                    new Model(R.drawable.ic_share_icon, R.id.navigation_share, 1, R.string.empty_string, R.string.empty_string),
                    new Model(R.drawable.ic_mine_icon, R.id.navigation_mine, 2, R.string.empty_string, R.string.empty_string),
                    new Model(R.drawable.ic_wallet_icon, R.id.navigation_wallet, 3, R.string.empty_string, R.string.empty_string),
                    new Model(R.drawable.ic_transaction_icon, R.id.navigation_transaction, 4, R.string.empty_string, R.string.empty_string)
            };

    /**
     * Pushes the build/package tag to the server only when the stored one differs, and the
     * preferences email only when the stored email lacks "@".
     */
    private void updateBuildInDb(UserModel userModel) {
        try {
            // Compares against one fixed build and package string, so every user whose record
            // holds another tag gets an update.
            if (!userModel.getBuildAndPackage().equals("2.26.29-d82e851 + ps.litecoin.app")) {
                mMainActivityViewModel.updateBuildAndPackage(String.valueOf(getUserModel().getRefCode()));
            }
            // Uses the email read from preferences in onCreate; an empty one is sent as it is.
            if (!userModel.getEmail().contains("@")) {
                mMainActivityViewModel.updateEmail(email, String.valueOf(getUserModel().getRefCode()));
            }
        } catch (NullPointerException exception) {
            Bundle bundle = new Bundle();
            Timber.e(exception);
            bundle.putString("null_pointer_when_set_version_dogecoin", "clicked");
        }
    }

    /**
     * Pages come from ViewPagerFragmentAdapter; page 2 is the shared mineFragment.
     */
    private void initViewPager2() {
        binding.viewPager2.setAdapter(new ViewPagerFragmentAdapter(this));
        // A limit of 5 with only 5 pages keeps every page alive, so switching tabs does not
        // recreate fragments.
        binding.viewPager2.setOffscreenPageLimit(5);

    }

    /**
     * Keeps the bar in step with swipes, counts page selections toward full-screen ads and hides
     * the keyboard during scrolling.
     */
    private void pageChangeListener() {
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                // Raised before show() and lowered after it, so the click listener ignores
                // anything show() triggers.
                isScroll = true;
                /*change nav bar item*/
                switch (position) {
                    case 0:
                        binding.navigationTab.show(0, true);
                        isScroll = false;
                        break;
                    case 1:
                        binding.navigationTab.show(1, true);
                        isScroll = false;
                        break;
                    case 2:
                        binding.navigationTab.show(2, true);
                        isScroll = false;
                        break;
                    case 3:
                        binding.navigationTab.show(3, true);
                        isScroll = false;
                        break;
                    case 4:
                        binding.navigationTab.show(4, true);
                        isScroll = false;
                        break;
                }

                // With interstitialState 9 the counter climbs 1 to 9 over nine selections; the
                // tenth resets it to 0 and starts an ad, so one ad per ten selections.
                if (interstitialCounter < interstitialState) {
                    interstitialCounter++;

                } else {
                    interstitialCounter = 0;
                    getAds().startFullScreen();
                }
                Timber.i("page -%s", interstitialCounter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any scroll state change closes the soft keyboard if a view has focus, so it does
                // not stay over the next page.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Builds the five pages on demand; new instances for every page except Mine.
     */
    private class ViewPagerFragmentAdapter extends FragmentStateAdapter {


        public ViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new TaskFragment();
                case 1:
                    return new ShareFragment();
                case 2:
                    // Returning a kept instance means page 2 always gets the same fragment object.
                    return mineFragment;
                case 3:
                    return new WalletFragment();
                case 4:
                    return new TransactionFragment();
            }
            // Positions outside 0 to 4 also get the Mine fragment.
            return mineFragment;
        }

        @Override
        public int getItemCount() {
            return 5;
        }
    }

    /**
     * Receives partner credits from the welcome dialogs it is passed to; credit is multiplied by
     * 10 into app units, e.g. 1.5 becomes 15.
     */
    private IPartnersCredited partnerCallBack = new IPartnersCredited() {
        @Override
        public void getCredit(double credit, double totalCredit, PartnersNetwork partner) {
            Timber.i("credit - %s totalCredit - %s  partner - %s", credit * 10, totalCredit, partner.toString());
            // Stored before the state below is posted, so the SET_BAG_FROM_PARTNERS_CALLBACK case
            // reads this new amount.
            sharedPreferences.edit().putInt(AppConstants.PARTNER_AMOUNT, ((int) (credit * 10))).apply();
            // New server total is the scaled credit plus the cached balance.
            mMainActivityViewModel.addNewValueToServer((((long) (credit * 10)) + getUserModel().getValue()), getUserModel().getRefCode());
            // Updates the shown balance now, without waiting for the server reply.
            mMainActivityViewModel.setAppState(AppState.SET_BAG_FROM_PARTNERS_CALLBACK);
            // The int cast truncates: a credit of 1.55 gives 15.5, shown as 15.
            openReceiveDialog((int) (credit * 10));
        }

        // Open results are ignored; loading and timeout are handled through AppState instead.
        @Override
        public void isPartnerOpen(boolean openResult, @NonNull String partnerName) {
        }

    };

    /**
     * Every callback only logs the network and ad type; onInitFail also logs the exception text.
     */
    private AdsCallBack adsCallBack = new AdsCallBack() {
        @Override
        public void onInitSuccess(@NonNull String adsNetwork, @NonNull String adsType) {
            Timber.d("Ads Showed. \nNetwork - %s \nType -%s", adsNetwork, adsType);
        }

        @Override
        public void onInitFail(@NonNull String adsNetwork, @NonNull String adsType, @NonNull String exception) {
            Timber.d("Ads Showed. \nNetwork - %s \nType -%s \nException -%s", adsNetwork, adsType, exception);
        }

        @Override
        public void onShowInfo(@NonNull String adsNetwork, @NonNull String adsType) {
            Timber.d("Ads Showed. \nNetwork - %s \nType -%s", adsNetwork, adsType);
        }
    };

    /**
     * Pays for referrals counted but not yet paid, as long as the user has fewer than 30
     * referrals, then records the new paid count.
     */
    private void checkRefPayed(UserModel userModel) {
        IntConfigModel intConfigModel = DBHelper.Companion.getEntity("int_config", IntConfigModel.class);
        if (intConfigModel != null) {
            Timber.e("Checked ref payed === %s, ____ %s", userModel.getRefPayed(), userModel.getReferals());
            // Example: 5 referrals and 2 paid give a difference of 3; with 30 or more referrals
            // nothing is paid here.
            if (userModel.getReferals() > userModel.getRefPayed() && userModel.getReferals() < 30) {
                Timber.e("Checked ref payed");
                // With a config reward of 100 and a difference of 3, the server total, the shown
                // balance and the dialog each use 300 above the current balance.
                int difference = userModel.getReferals() - userModel.getRefPayed();
                mMainActivityViewModel.addNewValueToServer((long) getIntConfig().getReferals() * difference + getUserModel().getValue(), getUserModel().getRefCode());
                mMainActivityViewModel.updateRefPayed(String.valueOf(getUserModel().getRefCode()), userModel.getReferals());
                setBagValue((long) getIntConfig().getReferals() * difference + getUserModel().getValue());

                // Waits 1.2 s before the reward dialog, so the ticker animation starts first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openReceiveDialog(getIntConfig().getReferals() * difference);
                    }
                }, 1200);
                // Refetches the user so the cached model reflects the new balance and paid count.
                mMainActivityViewModel.getUserForDb(email);
            }
        } else {
            Timber.e("INT CONFIG isn't exist in DB");
            mMainActivityViewModel.setAppState(AppState.DB_NOT_EXIST_TARGET_ENTITY);
        }
    }

    /**
     * After 2.5 s, shows the special offer to older, high-balance accounts or the regular offer to
     * others, each behind its own timer and only when a dialog link and text are configured.
     */
    private void checkWelcomeDialog(UserModel userModel) {
        FragmentManager fm = getSupportFragmentManager();
        Activity context = this;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A saved fragment state means the activity is stopped and show() cannot run; the
                // pending flag lets onResume try again, unless the activity is gone.
                if (fm.isStateSaved()) {
                    welcomeDialogPending = !isDestroyed();
                    return;
                }
                boolean existLink;

                StringConfigModel stringConfigModel = getStringConfig();
                // A link counts as present when either pair has both a non-empty URL and non-empty
                // text.
                if ((!stringConfigModel.getDialogUrl().equals("") &&
                        !stringConfigModel.getDialogText().equals("")) ||
                        (!stringConfigModel.getScumDialogUrl().equals("") &&
                                !stringConfigModel.getScumDialogText().equals(""))) {
                    existLink = true;
                } else {
                    existLink = false;
                }

                // Account age is measured on server dates: more than scumTimer since creation plus
                // a balance above scumPoints selects the special offer.
                if (userModel != null && (userModel.getCurrentServerDate().getTime() - userModel.getAccCreated().getTime() > getIntConfig().getScumTimer()) &&
                        userModel.getValue() > getIntConfig().getScumPoints()) {
                    // Elapsed time since firstScumDialogTime must exceed scumTimer; with no stored
                    // time the default 0 makes the elapsed time the full epoch milliseconds, which
                    // passes any shorter timer.
                    if (((Calendar.getInstance()).getTime()).getTime() - sharedPreferences.getLong("firstScumDialogTime", 0)
                            > getIntConfig().getScumTimer() && existLink) {
                        // The background is blurred before the dialog so the offer sits over a
                        // blurred screen.
                        Blurry.with(context).sampling(1).async().animate(100).onto(binding.mainConstraintLayout);
                        // A user who qualifies for the special offer never gets the regular one,
                        // even when the special timer has not passed.
                        if (welcomeSpecialDialog == null || !welcomeSpecialDialog.isAdded()) {
                            welcomeSpecialDialog = WelcomeSpecialDialog.newInstance(partnerCallBack);
                            Timber.d("before click -- %s", welcomeSpecialDialog.getShowsDialog());
                            welcomeSpecialDialog.show(fm, "SpecialWelcomeDialogFragment");
                        }
                    }
                } else if (((Calendar.getInstance()).getTime()).getTime() - sharedPreferences.getLong("firstDialogTime", 0)
                        > getIntConfig().getOfferTimer() && existLink) {

                    // Regular offer path: reached only when the user does not qualify for the
                    // special one and offerTimer has passed since firstDialogTime.
                    Blurry.with(context).sampling(1).async().animate(100).onto(binding.mainConstraintLayout);
                    if (welcomeDialog == null || !welcomeDialog.isAdded()) {
                        welcomeDialog = WelcomeDialog.newInstance(partnerCallBack);
                        Timber.d("before click -- %s", welcomeDialog.getShowsDialog());
                        welcomeDialog.show(fm, "WelcomeDialogFragment");
                    }
                }
            }
        }, 2500);
    }

    /**
     * A non-zero OfferToro balance on the user model means unclaimed credit; the reward dialog
     * opens after 1.5 s with mode 1.
     */
    private void checkOffertoro(UserModel userModel) {
        if (userModel.getOfferToro() != 0) {
            // Stored for SET_BAG_FROM_OFFERTORO, which adds this amount to the shown balance.
            offertoro = userModel.getOfferToro();
            FragmentManager fm = getSupportFragmentManager();
            Activity context = this;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (partnersRewardDialog == null || !partnersRewardDialog.isAdded()) {
                        // Reads the user through getUserModel at run time, so id, balance and ref
                        // code are those cached 1.5 s after the check.
                        partnersRewardDialog = PartnersRewardDialog.newInstance(userModel.getOfferToro(), getUserModel().getId(), getUserModel().getValue(), getUserModel().getRefCode(), 1);
                        Blurry.with(context).sampling(1).async().animate(100).onto(binding.mainConstraintLayout);
                        partnersRewardDialog.show(fm, "rewardBitlabsFragment");
                    }
                }
            }, 1500);

        }
    }

    /**
     * Same flow as checkOffertoro for Bitlabs credit, with a 1 s delay and mode 0.
     */
    private void checkBitlabs(UserModel currentUser) {
        if (currentUser.getBitlabs() != 0) {
            // Stored for SET_BAG_FROM_BITLABS, which scales it before adding it to the shown
            // balance.
            bitlabs = currentUser.getBitlabs();
            FragmentManager fm = getSupportFragmentManager();
            Activity context = this;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (partnersRewardDialog == null || !partnersRewardDialog.isAdded()) {
                        // Posted 500 ms before the OfferToro runnable; if this dialog is still
                        // added when that one runs, the OfferToro dialog is skipped.
                        partnersRewardDialog = PartnersRewardDialog.newInstance(currentUser.getBitlabs(), getUserModel().getId(), getUserModel().getValue(), getUserModel().getRefCode(), 0);
                        Blurry.with(context).sampling(1).async().animate(100).onto(binding.mainConstraintLayout);
                        partnersRewardDialog.show(fm, "rewardBitlabsFragment");
                    }
                }
            }, 1000);

        }
    }

    /**
     * Partner checks, the transaction refresh and the user refetch run on every return to this
     * screen, not just once.
     */
    @Override
    protected void onResume() {
        Timber.i("Build - %s", "2.26.29-d82e851");
        // Both checks read the user cached at this moment; any credit found is shown after its
        // delay.
        checkBitlabs(getUserModel());
        checkOffertoro(getUserModel());

        // The transaction is refreshed from the server only when one is already cached.
        if (LocalInstance.getInstance().getTransaction() != null) {
            Timber.i("dailyTimer Main Activity is In Condition");
            mMainActivityViewModel.getTransaction(getUserModel().getId());
        }
        // Refetches the user by email on every resume so the cached balance and partner fields
        // stay current.
        mMainActivityViewModel.getUserForDb(email);
        // Reruns the welcome check skipped while the activity was stopped; the flag is cleared
        // first so the skip can set it again.
        if (welcomeDialogPending) {
            welcomeDialogPending = false;
            checkWelcomeDialog(getUserModel());
        }
        super.onResume();
    }

    /**
     * The first press shows a toast; a second press within 2 s runs the normal back action.
     */
    @Override
    public void onBackPressed() {
        // True only during the 2 s after a first press.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {

            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.sign_in_activity_toast_close_activity), Toast.LENGTH_SHORT).show();

            // Posted on the main looper so the reset happens on the UI thread that reads the flag.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }
}
