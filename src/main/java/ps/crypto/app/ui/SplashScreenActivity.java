/*
 * Runs the app's launch sequence: it fetches the server list, then, when online, requests ad
 * priority, ad config, quests and the saved user, and waits for the database helper to report each
 * stored entity. Two LiveData streams drive it: the view model's AppState, handled by
 * appStateObserver, and DBHelper's shared state, handled by dbObserver, which feeds
 * counterIncrement. Once the expected number of entities is counted, the five configs are copied
 * into LocalInstance and the flow goes to the policy dialog or straight to chooserNextScreen. That
 * picks carousel, sign-in or a plug-screen request, whose answer initializes ads and opens the
 * main or alert screen. Each handled state is followed by WORKING, and leaving the screen detaches
 * both observers.
 */
package ps.crypto.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Locale;

import ps.ads.appartadslib.Ads;
import ps.ads.appartadslib.AdsCallBack;
import ps.ads.appartadslib.config.ConfigAdsKeys;
import ps.ads.appartadslib.config.ConfigAdsPriority;
import ps.crypto.app.R;
import ps.crypto.app.callbacks.IAcceptPolicyButton;
import ps.crypto.app.callbacks.IGoToError;
import ps.crypto.app.data.network.server.CheckServer;
import ps.crypto.app.databinding.ActivitySplashScreenBinding;
import ps.crypto.app.lifecyleobservers.SplashActivityObserver;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.BooleanConfigModel;
import ps.crypto.app.models.IntConfigModel;
import ps.crypto.app.models.StringConfigModel;
import ps.crypto.app.models.TransactionModel;
import ps.crypto.app.models.UserModel;
import ps.crypto.app.ui.dialogs.PolicyDialog;
import ps.crypto.app.utils.AppConstants;
import ps.crypto.app.utils.CustomToast;
import ps.crypto.app.utils.LocalInstance;
import ps.crypto.app.utils.Navigation;
import ps.crypto.app.utils.VersionConstants;
import ps.crypto.app.viewmodel.SplashActivityViewModel;
import ps.db.dbhelper.DBHelper;
import ps.db.dbhelper.data.network.HelperResult;

import timber.log.Timber;

public class SplashScreenActivity extends BaseActivity {

    private ActivitySplashScreenBinding binding;
    private Activity activity = this;
    //shared preferences
    private SharedPreferences sharedPreferences;

    private SharedPreferences.Editor mEdit;

    /**
     * Country of the device-wide system configuration rather than the app's own resources,
     * lowercased with the root locale, so "US" becomes "us"; it is sent with the ad-priority,
     * quest and plug-screen requests.
     */
    private final String countryCode = Resources.getSystem().getConfiguration().locale.getCountry().toLowerCase(Locale.ROOT);
    /**
     * Number of entities counted so far, whether stored or counted as absent; counterIncrement
     * compares it with 8 or 9, and onResume compares it with 7.
     */
    private int counter = 0;
    private PolicyDialog policyDialog;

    private SplashActivityViewModel mSplashActivityViewModel;

    /**
     * Handed to the policy dialog; a reported failure becomes NETWORK_ERROR, which opens the error
     * screen, unless the activity is already finishing.
     */
    private IGoToError goToError = new IGoToError() {
        @Override
        public void goToError() {
            if (!SplashScreenActivity.this.isFinishing())
                mSplashActivityViewModel.setAppState(AppState.NETWORK_ERROR);
        }
    };

    /**
     * Also handed to the policy dialog; accepting continues exactly as an already accepted policy
     * does in counterIncrement.
     */
    private IAcceptPolicyButton acceptPolicyButton = new IAcceptPolicyButton() {
        @Override
        public void acceptPolicy() {
            chooserNextScreen();
        }
    };

    /**
     * INIT VIEW MODELS
     */
    private void initViewModel() {
        this.mSplashActivityViewModel = new ViewModelProvider(this).get(SplashActivityViewModel.class);
    }


    /**
     * On Create -
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //Lifecycle observer
        new SplashActivityObserver(this);
        //LocalInstance
        LocalInstance.getInstance();
        //Init ViewModel
        initViewModel();
        Timber.i("lastServer - %s", CheckServer.LAST_SERVER);
        //Shared Prefs Object
        sharedPreferences = getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
        mEdit = sharedPreferences.edit();
        //Set observer for viewModel
        setAppStateObserver();
        // Both observers are attached before any request starts in this method; LiveData only
        // delivers to them once the activity is started.
        setDbStateObserver();
        // Linking with Splash Activity xml file (XML -> Activity)
        super.onCreate(null);
        // super.onCreate received null just above, so saved instance state is never restored and
        // the sequence always begins afresh.
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //Start launch counter
        launchCounter();
        // Starts the chain; its result returns through appStateObserver, where SERVERS_RECEIVED
        // triggers the database loads.
        mSplashActivityViewModel.getServers(VersionConstants.SERVER_FILE_NAME);
        //Start loading animation
        binding.rotateloading.start();

    }

    /**
     * Increments the stored launch count.
     */
    private void launchCounter() {
        // A missing key reads as 0, so the first launch stores 1.
        int countedLaunches = sharedPreferences.getInt(AppConstants.LAUNCH_COUNTER, 0);
        mEdit.putInt(AppConstants.LAUNCH_COUNTER, countedLaunches + 1);
        mEdit.apply();
    }

    /**
     * Getting data to include in db -
     * Condition: internet available
     * Result: getting configs, quests and user for db
     */
    private void gettingDataToIncludeInDB() {
        // When offline nothing is requested, the counter never moves, and NETWORK_DISABLE sends
        // the user to the error screen.
        if (mSplashActivityViewModel.isNetworkAvailable()) {
            //getting config for db
             mSplashActivityViewModel.getAdsPriority(countryCode.toLowerCase());
            mSplashActivityViewModel.getAdsConfig();
            mSplashActivityViewModel.getQuests(countryCode.toLowerCase());
            //getting user and transaction for db
            Timber.i("SharedEmail - %s", sharedPreferences.getString(AppConstants.EMAIL, ""));
            // An empty string is passed when no email is saved; that same empty value makes
            // counterIncrement wait for 8 instead of 9.
            mSplashActivityViewModel.getUserForDb(sharedPreferences.getString(AppConstants.EMAIL, ""));
        } else {
            Timber.i("Network is not available");
            mSplashActivityViewModel.setAppState(AppState.NETWORK_DISABLE);
        }
    }

    /**
     * Sets observers -
     * Result: At listening AppState if is not Working then I'm handling and changing Activity
     */
    private void setAppStateObserver() {
        this.mSplashActivityViewModel.getAppState().observe(this, appStateObserver);

    }

    private void setDbStateObserver() {
        // Drops a result left by an earlier screen, so that only this splash's loads are counted.
        DBHelper.Companion.getState().setValue(null);
        DBHelper.Companion.getState().observe(this, dbObserver);
    }


    /**
     * Central handler of the view model's AppState; every branch that handles a state sets WORKING
     * afterwards, so the held value is no longer the handled one.
     */
    final Observer<AppState> appStateObserver = new Observer<AppState>() {
        //Handle state of the splash screen
        @Override
        public void onChanged(@Nullable AppState appState) {
            Timber.d("App State - %s", appState.toString());
            // default sits first but only runs for states without a case, such as the WORKING
            // value set after each branch, so it just logs.
            switch (appState) {
                default:
                    Timber.i("App working");
                    break;
                case NETWORK_DISABLE:
                case NETWORK_ERROR:
                case SAME_CONFIG_IS_NULL:
                case DB_ERROR:
                case DB_NOT_EXIST_TARGET_ENTITY:
                case NETWORK_ERROR_SOCKET_TIMEOUT:
                case ADS_CONFIG_PRIORITY_INITIALIZATION_FAIL:
                    Timber.i("NetworkError");
                    // Every error state opens the error screen and detaches both observers, so no
                    // later state from this screen can navigate again.
                    Navigation.openError(SplashScreenActivity.this.activity);
                    removeObservers();
                    mSplashActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case SERVERS_RECEIVED:
                    Timber.i("Servers received");
                    // When offline, checkConnectionAndLaunchApp has already set NETWORK_DISABLE,
                    // which routes to the error screen, so nothing is loaded.
                    if (checkConnectionAndLaunchApp()) {
                        gettingDataToIncludeInDB();
                        mSplashActivityViewModel.setAppState(AppState.WORKING);
                    }
                    break;
                case SERVER_UNAVAILABLE:
                case SERVERS_IS_NULL:
                    Navigation.openServerLost(SplashScreenActivity.this.activity);
                    removeObservers();
                    mSplashActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case QUEST_GETTING_FAIL:
                case GETTING_QUEST_ERROR:
                    Timber.i("NetworkError");
                    Navigation.openError(SplashScreenActivity.this.activity);
                    //deactivate observers
                    removeObservers();
                    mSplashActivityViewModel.setAppState(AppState.WORKING);
                    break;
                //Plug disable processing (open Main Activity)
                case PLUG_DISABLE:
                    if (SplashScreenActivity.this.activity != null) {
                        // Ads are initialized before navigating, so the Ads object is already in
                        // LocalInstance when the next screen opens.
                        checkNeededParam();
                        Navigation.openMain(SplashScreenActivity.this.activity);
                    }
                    removeObservers();
                    mSplashActivityViewModel.setAppState(AppState.WORKING);
                    break;
                //Plug available processing (open Alert screen)
                case PLUG_AVAILABLE:
                    if (SplashScreenActivity.this.activity != null) {
                        checkNeededParam();
                        Navigation.openAlert(SplashScreenActivity.this.activity);
                    }
                    removeObservers();
                    mSplashActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case USER_IS_NULL:
                    // No user for the saved email: the email is cleared and both the user and
                    // transaction slots are counted without an insert. Clearing it also lowers the
                    // target in counterIncrement from 9 to 8; with counter at 7, the first call
                    // here raises it to 8 and the second finishes loading.
                    binding.rotateloading.stop();
                    mEdit.putString(AppConstants.EMAIL, "");
                    mEdit.apply();
                    counterIncrement("user_is_null");
                    counterIncrement("transaction_is_null");
                    mSplashActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case TRANSACTION_IS_NULL:
                    // Only the transaction slot is counted, since the user was found.
                    counterIncrement("transaction_is_null");
                    mSplashActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case USER_RECEIVED:
                    mSplashActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case ALL_CONFIG_IS_AVAILABLE:
                    Timber.i("All Configs is available");
                    mSplashActivityViewModel.setAppState(AppState.WORKING);
                    break;
                case POLICY_NOT_ACCEPT:
                    // Only a toast is shown; no state here advances the flow.
                    CustomToast.createCustomToast(activity, getString(R.string.policy_dialog_toast_text));
                    mSplashActivityViewModel.setAppState(AppState.WORKING);
                    break;

            }
        }
    };

    /**
     * Turns DBHelper's shared results into progress: stored entities advance counterIncrement and
     * a network error becomes DB_ERROR.
     */
    final Observer<HelperResult<Object>> dbObserver = new Observer<HelperResult<Object>>() {

        @Override
        public void onChanged(HelperResult<Object> state) {
            // NetworkError is the only result that changes the flow; the other non-success results
            // only log.
            if (state instanceof HelperResult.NetworkError) {
                mSplashActivityViewModel.setAppState(AppState.DB_ERROR);
                Timber.d("DB Network Error");
            } else if (state instanceof HelperResult.NetworkSuccess) {
                Timber.d("DB Network Success");
            } else if (state instanceof HelperResult.NetworkLoading) {
                Timber.d(" DB Network Loading");
            } else if (state instanceof HelperResult.GetDataSuccess) {
                Timber.d("DB Get Data Success");
            } else if (state instanceof HelperResult.InsertSuccess) {
                // User and transaction rows are copied into LocalInstance before counting, so they
                // are in place when the final count triggers navigation.
                if (state.getEntity().equals("user") || state.getEntity().equals("transaction")) {
                    setTransactionAndUserForInstance(state.getEntity());
                }
                Timber.d(" DBInsert Data Success %s", state.getEntity());
                // Each insert or update counts once, whatever its entity, so an entity both
                // inserted and updated is counted twice.
                counterIncrement(state.getEntity());
            } else if (state instanceof HelperResult.UpdateSuccess) {
                if (state.getEntity().equals("user") || state.getEntity().equals("transaction")) {
                    setTransactionAndUserForInstance(state.getEntity());
                }
                Timber.d("DB Update Data Success %s", state.getEntity());
                counterIncrement(state.getEntity());

            } else if (state instanceof HelperResult.DBError) {
                Timber.d("DB Error");
            } else if (state instanceof HelperResult.Clear) {
                Timber.d("DB CLEAR");
            } else {
                Timber.d("DB ANOTHER");
            }
        }

    };

    /**
     * All five configs must be in the DB. If any one is null, the state becomes
     * SAME_CONFIG_IS_NULL, the error screen opens and false is returned.
     */
    private boolean getConfigForInstance() {
        IntConfigModel intConfig = DBHelper.Companion.getEntity("int_config", IntConfigModel.class);
        StringConfigModel stringConfig = DBHelper.Companion.getEntity("string_config", StringConfigModel.class);
        BooleanConfigModel booleanConfig = DBHelper.Companion.getEntity("boolean_config", BooleanConfigModel.class);
        ConfigAdsKeys configAdsKeys = DBHelper.Companion.getEntity("ads_config_keys", ConfigAdsKeys.class);
        ConfigAdsPriority configAdsPriority = DBHelper.Companion.getEntity("ads_config_priority", ConfigAdsPriority.class);
        if (intConfig != null && stringConfig != null && booleanConfig != null && configAdsKeys != null && configAdsPriority != null) {
            Timber.i("configs -- \nint -%s  \nstring - %s \nboolean - %s \nadsKeys - %s, \nadsPriority - %s",
                    intConfig, stringConfig, booleanConfig, configAdsKeys, configAdsPriority);
            // LocalInstance only receives the configs when all five exist; a partial set is never
            // stored.
            LocalInstance.getInstance().setIntConfig(intConfig);
            LocalInstance.getInstance().setStringConfig(stringConfig);
            LocalInstance.getInstance().setBooleanConfig(booleanConfig);
            LocalInstance.getInstance().setAdsConfigKeys(configAdsKeys);
            LocalInstance.getInstance().setAdsConfigPriority(configAdsPriority);
            // ALL_CONFIG_IS_AVAILABLE is only logged by the observer; navigation continues from
            // counterIncrement after this returns true.
            mSplashActivityViewModel.setAppState(AppState.ALL_CONFIG_IS_AVAILABLE);
            return true;
        } else {
            mSplashActivityViewModel.setAppState(AppState.SAME_CONFIG_IS_NULL);
            Timber.e("configs -- \nint -%s  \nstring - %s \nboolean - %s \nadsKeys - %s, \nadsPriority - %s",
                    intConfig, stringConfig, booleanConfig, configAdsKeys, configAdsPriority);
            return false;
        }

    }

    private void initAds(ConfigAdsKeys configAdsKeys, ConfigAdsPriority configAdsPriority) {
        // The ad library is built from the stored keys and priority; each init call enables one
        // network before build.
        Ads.Builder builder = new Ads.Builder(configAdsKeys, configAdsPriority);
        builder.initPollfish();
        builder.initBitlabs();
        builder.initOfferToro();
        builder.initYandex();
        builder.initUnity();
        builder.initPangle();
        builder.initVungle();
        builder.initAppodeal();
        builder.initAdColony();
        builder.initTapJoy();
        // Reads the user's email from LocalInstance, so a user must be set first; checkNeededParam
        // checks this before calling.
        LocalInstance.getInstance().setAds(builder.build(this, adsCallBack, LocalInstance.getInstance().getUser().getEmail(), false));
    }

    /**
     * Counts loaded entities; once all are in, loads configs and moves on.
     */
    private void counterIncrement(String entityName) {
        // Target is 8 with no saved email and 9 with one. With an email, nine calls raise counter
        // from 0 to 9; the tenth finds 9 not below 9, sets 10 and finishes loading.
        int num = sharedPreferences.getString(AppConstants.EMAIL, "").equals("") ? 8 : 9;
        if (counter < num) {
            counter++;
            Timber.i("Counter - %s Entity - %s", counter, entityName);
        } else {
            counter++;
            // From here on counter stays above the target, so every later call also takes this
            // branch and repeats config loading and navigation.
            binding.rotateloading.stop();
            // On failure SAME_CONFIG_IS_NULL has already been set, and the observer opens the
            // error screen.
            if (!getConfigForInstance()) {
                return;
            }

            if (sharedPreferences.getBoolean(AppConstants.ACCEPT_POLICY, false)) {

                chooserNextScreen();

            } else {
                // The dialog is skipped when the activity is finishing or destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {

                    openPolicyDialog();
                }
            }
            Timber.i("Counter - %S finish in entity %s", counter, entityName);
        }
    }

    /**
     * Chooses between carousel, sign in and plug screen check.
     */
    private void chooserNextScreen() {
        // Called after loading, after accepting the policy, and from onResume; it only starts the
        // next step and never finishes this activity itself.
        GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(this);//checking for auth accounts
        UserModel userModel = DBHelper.Companion.getEntity("user", UserModel.class);
        Timber.i("saved email - %s", sharedPreferences.getString(AppConstants.EMAIL, "").equals(""));
        // No saved email and no Google account means a first-time user and opens the carousel;
        // with either one present, a stored user leads to the plug-screen request, otherwise to
        // sign-in.
        if (sharedPreferences.getString(AppConstants.EMAIL, "").equals("") && googleAccount == null) {
            Timber.i("Open Carousel");
            Navigation.openCarousel(this.activity);
        } else {
            if (userModel != null) {
                Timber.i("User _____ %s", userModel.toString());
                // The answer arrives as PLUG_DISABLE or PLUG_AVAILABLE, which the observer turns
                // into ad setup and the main or alert screen.
                mSplashActivityViewModel.getPlugScreen(countryCode.toLowerCase());
            } else {
                Timber.i("Open Sign In");
                Navigation.openSignIn(this.activity);
            }
        }

    }

    /**
     * Sets Transaction and user for Instance
     */
    private void setTransactionAndUserForInstance(String entityName) {
        // A null entity name or a missing user row sets DB_ERROR, which opens the error screen.
        if (entityName != null) {

            if (entityName.equals("user")) {
                UserModel userModel = DBHelper.Companion.getEntity("user", UserModel.class);
                if (userModel != null) {
                    LocalInstance.getInstance().setUser(userModel);
                } else mSplashActivityViewModel.setAppState(AppState.DB_ERROR);
            } else if (entityName.equals("transaction")) {
                TransactionModel transactionModel = DBHelper.Companion.getEntity("transaction", TransactionModel.class);
                // The transaction is stored as read, even when the lookup returns null.
                LocalInstance.getInstance().setTransaction(transactionModel);
            }

        }else {
            mSplashActivityViewModel.setAppState(AppState.DB_ERROR);
        }

    }

    /**
     * Check connection and launch app -
     * Condition: Connection is available
     * Result: Observing the server and reporting it if unavailable
     */
    private boolean checkConnectionAndLaunchApp() {
        // Returns true right after registering the server observer, without waiting for a server
        // value.
        if (isNetworkAvailable()) {
            Timber.i("Thread name  ---- %s", Thread.currentThread().getName());
            CheckServer.getServerMutableLiveData(this, SplashActivityViewModel.listener)
                    .observe(this, server -> {
                        Timber.i("Server is - %s", server);
                        Timber.i("server contain ---- %s", server);
                        // "http" is tested first, so a value holding both words counts as a
                        // working server; null and any other values are ignored.
                        if (server != null && server.contains("http")) {

                        } else if (server != null && server.contains("error")) {
                            mSplashActivityViewModel.setAppState(AppState.SERVER_UNAVAILABLE);
                            Timber.i("Open Server Lost Activity");
                        }

                    });
            return true;
        } else {
            mSplashActivityViewModel.setAppState(AppState.NETWORK_DISABLE);
            Timber.i("No Internet connection");
            return false;
        }
    }

    /**
     * Only these two observers are detached; the server observer from checkConnectionAndLaunchApp
     * stays bound to this activity's lifecycle.
     */
    private void removeObservers() {
        mSplashActivityViewModel.getAppState().removeObserver(appStateObserver);
        DBHelper.Companion.getState().removeObserver(dbObserver);
    }

    private void checkNeededParam() {
        UserModel user = LocalInstance.getInstance().getUser();
        ConfigAdsKeys configAdsKeys = DBHelper.Companion.getEntity("ads_config_keys", ConfigAdsKeys.class);
        ConfigAdsPriority configAdsPriority = DBHelper.Companion.getEntity("ads_config_priority", ConfigAdsPriority.class);

        // If the user or either ad config is missing, ads are skipped silently and the caller
        // still navigates.
        if (user != null && configAdsPriority != null && configAdsKeys != null) {
            initAds(configAdsKeys, configAdsPriority);
        }
    }

    /**
     * Every callback only logs, and all three use the same "Ads Showed" message.
     */
    private final AdsCallBack adsCallBack = new AdsCallBack() {
        @Override
        public void onInitSuccess(String adsNetwork, String adsType) {
            Timber.d("Ads Showed. \nNetwork - %s \nType -%s", adsNetwork, adsType);
        }

        @Override
        public void onInitFail(String adsNetwork, String adsType, String exception) {
            Timber.d("Ads Showed. \nNetwork - %s \nType -%s \nException -%s", adsNetwork, adsType, exception);
        }

        @Override
        public void onShowInfo(String adsNetwork, String adsType) {
            Timber.d("Ads Showed. \nNetwork - %s \nType -%s", adsNetwork, adsType);
        }
    };

    @Override
    protected void onResume() {
        Timber.e("onChange -%s", counter);
        // Returning to this activity after at least eight entities were counted and the policy was
        // accepted repeats the next-screen choice; with counter at 9, coming back from sign-in
        // calls chooserNextScreen again.
        if (counter > 7 && sharedPreferences.getBoolean(AppConstants.ACCEPT_POLICY, false)) {
            chooserNextScreen();
        }
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // Drops the view binding so the destroyed layout is not kept; observers that still touch
        // binding are lifecycle-bound and stop here.
        binding = null;
        super.onDestroy();
    }

    private void openPolicyDialog() {
        // Creates and shows a dialog only if none is currently attached, so repeated calls do not
        // stack dialogs.
        if (policyDialog == null || !policyDialog.isAdded()) {
            policyDialog = PolicyDialog.newInstance(acceptPolicyButton, goToError);
            Timber.i("PolicyDialog_Open");
            if (!isFinishing()) {
                policyDialog.show(getSupportFragmentManager(), "PolicyDialogFragment");
            }
        }
    }
}
