/*
 * Drives the mining screen: a staged fake connection sequence unlocks the controls, then a
 * foreground mining service is started or stopped through an Intent, and mined amounts it
 * publishes are turned into server value updates through the activity-scoped view model. Booster,
 * bonus and partner dialogs credit the user through callbacks that feed the same view model, while
 * an app-state LiveData lets other parts of the app lock the screen, open the spotlight hint or
 * force a disconnect. State is split between the static connected flag, the instance connect flag,
 * shared preferences and the user and config models held by BaseActivity. onCreateView must run
 * before onViewCreated and onResume, because it creates the binding, the service Intent, the view
 * model and the preferences these use.
 */
package ps.crypto.app.ui.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.takusemba.spotlight.OnSpotlightListener;
import com.takusemba.spotlight.OnTargetListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import com.takusemba.spotlight.shape.Circle;
import com.zaldaro.materialrating.MaterialRatingApp;

import java.security.SecureRandom;
import java.text.DecimalFormat;

import jp.wasabeef.blurry.Blurry;

import ps.ads.appartadslib.PartnersNetwork;
import ps.ads.appartadslib.callbacks.IPartnersCredited;
import ps.ads.appartadslib.callbacks.RewardCallback;
import ps.crypto.app.R;
import ps.crypto.app.callbacks.IEnableBoostButton;
import ps.crypto.app.callbacks.IWaitPlug;
import ps.crypto.app.databinding.FragmentMineBinding;
import ps.crypto.app.lifecyleobservers.MineFragmentObserver;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.IntConfigModel;
import ps.crypto.app.models.UserModel;
import ps.crypto.app.service.MineService;
import ps.crypto.app.ui.BaseActivity;
import ps.crypto.app.ui.dialogs.BoosterDialog;
import ps.crypto.app.ui.dialogs.PartnersDialog;
import ps.crypto.app.ui.dialogs.ReceivedDialog;
import ps.crypto.app.utils.AppConstants;
import ps.crypto.app.utils.VersionConstants;
import ps.crypto.app.viewmodel.MineFragmentViewModel;
import ps.db.dbhelper.DBHelper;
import ps.db.dbhelper.data.network.HelperResult;

import timber.log.Timber;

public class MineFragment extends Fragment {
    /**
     * Reused for every start and stop request; its action is switched between start and stop
     * before each startService call, and the delay extras are only added on start.
     */
    private Intent serviceIntent;
    private SharedPreferences sharedPreferences;
    /**
     * Single editor created in onCreateView and shared by checkSavedValue and onDestroyView; each
     * use ends with apply.
     */
    private SharedPreferences.Editor mEdit;
    private DialogFragment boosterDialog;
    private ReceivedDialog receivedDialog;
    /**
     * True while a spotlight is showing, so repeated taps cannot stack a second overlay; cleared
     * when the overlay is tapped.
     */
    private boolean openSpotlight;
    /**
     * Static, so it is shared by every instance and read by the click handlers to choose between
     * the real action and the spotlight hint; set only at the final connection stage or on resume,
     * cleared by disableMining and onDestroyView.
     */
    public static boolean connected;
    private FragmentMineBinding binding;
    private MineFragmentViewModel mMineFragmentViewModel;
    private PartnersDialog partnersDialog;
    /**
     * Instance flag read by the animation repeat listener in disableMining; it must already be
     * false before that listener fires, or the stop animation keeps looping.
     */
    private boolean connect;
    private String email;
    /**
     * One-shot guard so the rating dialog is offered at most once per fragment instance, even if
     * showReview runs again.
     */
    private boolean rate = false;

    /**
     * Shows the received-amount dialog over a blurred copy of the main layout; a dialog that is
     * still added is left alone, so a second credit while it is open shows nothing new.
     */
    private void openReceiveDialog(int totalCount) {
        if (receivedDialog == null
                || !receivedDialog.isAdded()) {

            receivedDialog = ReceivedDialog.newInstance(totalCount);
            Timber.i("Daily_Open");
            View targetView = requireActivity().findViewById(R.id.main_constraintLayout);
            // The blur is applied asynchronously onto the activity's root layout, not this
            // fragment's view, so it covers the whole screen behind the dialog.
            Blurry.with(requireContext())
                    .sampling(1)
                    .async()
                    .animate(100)
                    .onto((ViewGroup) targetView);
            receivedDialog.show(requireActivity().getSupportFragmentManager(), "ReceiveDialogFragment");
        }
    }

    /**
     * Listens to the database helper's state; only successful inserts or updates of the entity
     * named "user" have an effect, refreshing the boost display, and every other result is only
     * logged.
     */
    private void setDbStateObserver() {
        DBHelper.Companion.getState().observe(getViewLifecycleOwner(), helperResult -> {
            if (helperResult instanceof HelperResult.NetworkError) {
                Timber.d("Mine fragment DB Network Error");
            } else if (helperResult instanceof HelperResult.NetworkSuccess) {
                Timber.d("Mine fragment DB Network Success");
            } else if (helperResult instanceof HelperResult.NetworkLoading) {
                Timber.d("Mine fragment DB Network Loading");
            } else if (helperResult instanceof HelperResult.GetDataSuccess) {
                Timber.d("Mine fragment DB Get Data Success");
            } else if (helperResult instanceof HelperResult.InsertSuccess) {
                if (helperResult.getEntity().equals("user")) {
                    updateUserPowerForUI();
                }
                Timber.d("Mine fragment DBInsert Data Success %s", helperResult.getEntity());
            } else if (helperResult instanceof HelperResult.UpdateSuccess) {
                Timber.d("Mine fragment DB Update Data Success %s", helperResult.getEntity());
                if (helperResult.getEntity().equals("user")) {
                    updateUserPowerForUI();
                }

            } else if (helperResult instanceof HelperResult.DBError) {
                Timber.d("Mine fragment DB Error");
            }else if (helperResult instanceof HelperResult.Clear){
                Timber.d(" Mine fragmentDB CLEAR");
            }else Timber.d(" Mine fragment DB ANOTHER");
        });
    }

    /**
     * Clears the user's power when the boost period has run out: elapsed is server time minus the
     * bonus timer stamp, and the period is over when timer minus elapsed is negative, for example
     * timer 3600000 and elapsed 3700000 give -100000, so zeroing is requested.
     */
    private void checkTimerIsOver() {
        UserModel targetUser = ((BaseActivity) getActivity()).getUserModel();
        int appTimer = ((BaseActivity) getActivity()).getIntConfig().getTimer();
        long currentServerTime = targetUser.getCurrentServerDate().getTime();
        long userTimer = targetUser.getBonusTimer().getTime();
        long subDate = currentServerTime - userTimer;
        if (appTimer - subDate < 0) {
            mMineFragmentViewModel.zeroingUserPower(String.valueOf(targetUser.getRefCode()), email);
        } else {
            Timber.i("Timer is not over");
        }
    }


    /**
     * Scoped to the activity, so the same view model instance, with its timers and app state, is
     * shared with anything else in that activity that asks for it.
     */
    private void initViewModel() {
        mMineFragmentViewModel = new ViewModelProvider(requireActivity()).get(MineFragmentViewModel.class);
    }

    /**
     * Order matters here: email must be read before setRemainingTimer and checkTimerIsOver pass it
     * on, and the view model observers are attached to the view lifecycle so they stop when the
     * view is destroyed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        new MineFragmentObserver(this);
        super.onViewCreated(view, savedInstanceState);
        setDbStateObserver();
        // Falls back to an empty string when no email is stored, and that empty value is then
        // forwarded to the view model calls unchanged.
        email = sharedPreferences.getString(AppConstants.EMAIL, "");
        binding.startMineButton.setAnimation("mineAnim.json");
        checkPlugText();
        checkTimerIsOver();
        setButtonsClick();
        setRemainingTimer();
        startMineObserving();
        startObservingTimer();
        setAppStateObserver();
        showReview();
        checkBonusTimer();
        UserModel user = ((BaseActivity) getActivity()).getUserModel();
        // Bonus shown on the button is boost1 times the increment constant, divided by the divider
        // constant, as a float before formatting.
        float fullValue = ((float) user.getBoost1() * VersionConstants.incrementer) / VersionConstants.divider;
        // Pattern "0" with up to five fraction digits prints whole values without a decimal point
        // and keeps up to five decimals otherwise, for example 3.0 prints as 3 and 2.5 as 2.5.
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setMaximumFractionDigits(5);
        binding.extraBonusButton.setText(String.format(
                getString(R.string.mine_fragment_extra_bonus_button_text),
                decimalFormat.format(fullValue)
        ));
        binding.miningProgressTextView.setText(R.string.mine_fragment_connect_text);
        long maxValue = ((BaseActivity) getActivity()).getIntConfig().getConstant();
        int premiumPercent = ((BaseActivity) getActivity()).getIntConfig().getPremiumPercent();
        // Progress is the user's value as an integer percentage of the configured constant, for
        // example value 450 with constant 1000 gives 45; integer division truncates, so 459 also
        // gives 45.
        long coinLevelProgress = (user.getValue() * 100) / maxValue;
        // The fourth partner button is revealed only once progress reaches the premium percent,
        // for example 45 against 40, and never for the user id matching this literal.
        if (!(coinLevelProgress < premiumPercent) && !(user.getId().equals("reviewer@mail.example"))) {
            binding.offerToroButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the extra bonus button locked while its cool-down is running: elapsed is server time
     * minus timer1, and if it is below the configured period, the remainder is counted down, for
     * example period 600000 and elapsed 200000 start a 400000 countdown.
     */
    private void checkBonusTimer() {
        UserModel user = ((BaseActivity) getActivity()).getUserModel();
        IntConfigModel intConfig = ((BaseActivity) getActivity()).getIntConfig();
        long remainingTimer = user.getCurrentServerDate().getTime() - user.getTimer1().getTime();
        Timber.i("result - %s remain - %s  timer - %s",
                remainingTimer < intConfig.getIncrementBonusTimer(),
                remainingTimer, intConfig.getIncrementBonusTimer());
        if (remainingTimer < intConfig.getIncrementBonusTimer()) {
            binding.extraBonusButton.setClickable(false);
            mMineFragmentViewModel.startBonusTimer(intConfig.getIncrementBonusTimer() - remainingTimer);
            // Each tick from the view model replaces the button text with the remaining time; the
            // observer is removed again when BONUS_TIMER_IS_OVER arrives.
            mMineFragmentViewModel.getBonusTime().observe(getViewLifecycleOwner(), time -> {
                binding.extraBonusButton.setText(time);
                Timber.i("observe");
            });
        }
    }


    /**
     * Highlights the start button with a circular spotlight to tell a disconnected user where to
     * tap; the flag prevents a second overlay while one is showing.
     */
    private void openSpotlight() {
        if (!openSpotlight) {
            openSpotlight = true;
            OnTargetListener listener = new OnTargetListener() {
                @Override
                public void onStarted() {
                }

                @Override
                public void onEnded() {
                }
            };
            // The screen is locked for the whole life of the spotlight through the shared app
            // state, and unlocked when it ends, so other observers of that state react too.
            OnSpotlightListener onSpotlightListener = new OnSpotlightListener() {
                @Override
                public void onStarted() {
                    mMineFragmentViewModel.setAppState(AppState.LOCK_SCREEN);
                }

                @Override
                public void onEnded() {
                    mMineFragmentViewModel.setAppState(AppState.UNLOCK_SCREEN);
                }
            };
            // Circle radius is half of the button height plus 100 pixels, for example a 300 pixel
            // button gives (300 + 100) / 2 = 200.
            int radius = (binding.startMineButton.getHeight() + 100) / 2;
            FrameLayout spotlightLayout = new FrameLayout(requireContext());
            // The target layout is inflated into a plain FrameLayout so the whole overlay can take
            // the click that dismisses the spotlight.
            View spotlightView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_target, spotlightLayout);
            Target target = new Target.Builder()
                    .setAnchor(binding.startMineButton)
                    .setShape(new Circle(radius, 500L, new DecelerateInterpolator(2f)))
                    .setOverlay(spotlightView)
                    .setOnTargetListener(listener)
                    .build();

            Spotlight spotlight = new Spotlight.Builder(requireActivity())
                    .setTargets(target)
                    .setDuration(600L)
                    .setOnSpotlightListener(onSpotlightListener)
                    .setAnimation(new DecelerateInterpolator(2f))
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black92))
                    .build();

            // Tapping anywhere on the overlay finishes the spotlight and clears the flag, which
            // allows the next spotlight to open.
            spotlightLayout.setOnClickListener(v -> {
                if (openSpotlight) {
                    spotlight.finish();
                    openSpotlight = false;
                }
            });
            spotlight.start();
        }
    }

    /**
     * Offers the rating dialog when all conditions hold: launch counter above the stored minimum
     * (5 when none is stored), value progress strictly between 1 and 90 percent, rating not yet
     * done, activity not finishing, and not already offered by this instance.
     */
    private void showReview() {
        Timber.e("Show review");
        boolean rateIsDone = sharedPreferences.getBoolean(MaterialRatingApp.RATE_IS_DONE, false);
        int counter = sharedPreferences.getInt(AppConstants.LAUNCH_COUNTER, 0);
        int minCounter = sharedPreferences.getInt(MaterialRatingApp.COUNTER_MIN, 5);
        SharedPreferences.Editor mEdit = sharedPreferences.edit();
        // Same integer percentage as in onViewCreated, for example value 80 with constant 1000
        // gives 8, which passes the range check, while 5 gives 0 and fails it.
        long value = (((BaseActivity) getActivity()).getUserModel().getValue() * 100) / ((BaseActivity) getActivity()).getIntConfig().getConstant();
        FragmentManager fragmentManager = getChildFragmentManager();
        Timber.i("Counter min - %s  counter = %s rateIsDone -- %s, Value progress --- %s", minCounter, counter, rateIsDone, value);
        if (counter > minCounter && value > 1 && value < 90 && !rateIsDone && !requireActivity().isFinishing()) {
            if (!rate) {
                rate = true;
                // The launch counter is reset before the dialog shows, so the next offer needs the
                // counter to climb past the minimum again.
                mEdit.putInt(AppConstants.LAUNCH_COUNTER, 0);
                mEdit.apply();
                // The first string is the same preferences file name this fragment opens in
                // onCreateView, and the support email comes from the string config.
                MaterialRatingApp materialRatingApp = new MaterialRatingApp(
                        requireActivity(),
                        "redPhoenix_litecoin",
                        ((BaseActivity) getActivity()).getStringConfig().getSupportEmail(),
                        4
                );
                Timber.i("Inside  \nvalue progress - %s, \nrateIsDone -%s \nactivity - %s", value, rateIsDone, requireActivity().isFinishing());
                materialRatingApp.showNow(fragmentManager, "");
            }
        }
    }

    /**
     * Shows the configured HTML message only when that config string is non-empty; otherwise the
     * text view keeps its layout visibility.
     */
    private void checkPlugText() {
        if (!((BaseActivity) getActivity()).getStringConfig().getImp1().equals("")) {
            binding.plugTextTextView.setVisibility(View.VISIBLE);
            // From Android N the two-argument fromHtml with legacy mode is used; older versions
            // only have the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.plugTextTextView.setText(Html.fromHtml(((BaseActivity) getActivity())
                        .getStringConfig().getImp1(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                binding.plugTextTextView.setText(Html.fromHtml(((BaseActivity) getActivity())
                        .getStringConfig().getImp1()));
            }
            // Needed so that links inside the HTML text react to taps instead of being plain
            // styled text.
            binding.plugTextTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Restarts the boost countdown from server time: remaining is timer minus elapsed since the
     * bonus timer stamp, for example 3600000 minus 1000000 leaves 2600000 for the view model to
     * count down along with the current power.
     */
    private void setRemainingTimer() {
        long appTimer = ((BaseActivity) getActivity()).getIntConfig().getTimer();
        UserModel targetUser = ((BaseActivity) getActivity()).getUserModel();
        long currentServerTime = targetUser.getCurrentServerDate().getTime();
        long userTime = targetUser.getBonusTimer().getTime();
        long subDate = currentServerTime - userTime;
        long calculatedTimer = appTimer - subDate;

        if (calculatedTimer > 0) {
            mMineFragmentViewModel.startTimer(calculatedTimer,
                    ((BaseActivity) getActivity()).getUserModel().getPower(),
                    email,
                    String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode()));
        } else {
            // A zero or negative remainder starts no timer and shows an empty clock instead.
            binding.timerTimeTextview.setText("0:00:00");
        }
    }

    /**
     * Wires every control; the start button and the status views use the progress text equal to
     * the connect prompt as the sign that no connection exists yet, while the rest use the static
     * connected flag.
     */
    private void setButtonsClick() {
        binding.extraBonusButton.setOnClickListener(v -> {///////////bonus button
            incrementBonusButtonLogic();
        });
        binding.connectionStatusTextView.setOnClickListener(v -> {
            if (binding.miningProgressTextView.getText().equals(getString(R.string.mine_fragment_connect_text))) {
                openSpotlight();
            }
        });
        binding.serverAnimation.setOnClickListener(v -> {
            if (binding.miningProgressTextView.getText().equals(getString(R.string.mine_fragment_connect_text))) {
                openSpotlight();
            }
        });
        binding.startMineButton.setOnClickListener(v -> {
            if (binding.miningProgressTextView.getText().equals(getString(R.string.mine_fragment_connect_text))) {
                // The server animation starts right away and is cancelled at the final connection
                // stage.
                connectToServerLogic();
                binding.serverAnimation.playAnimation();
            }

        });
        binding.boosterButton.setOnClickListener(v -> {//////////////////boosterButton
            if (connected) {
                boosterButtonLogic();
            } else {
                // When not connected, the booster button starts the connection itself and stays
                // disabled until the final stage enables it again.
                connectToServerLogic();
                binding.boosterButton.setBackgroundResource(R.drawable.back_for_bonus_button_disable);
                binding.boosterButton.setEnabled(false);
            }
        });

        // Each of the ten percent labels behaves like the booster button when connected, and shows
        // the spotlight hint otherwise.
        binding.twentyPercentTextView.setOnClickListener(v -> {
            if (connected) {
                boosterButtonLogic();
            } else {
                openSpotlight();
            }
        });

        binding.fortyPercentTextView.setOnClickListener(v -> {
            if (connected) {
                boosterButtonLogic();
            } else {
                openSpotlight();
            }
        });

        binding.sixtyPercentTextView.setOnClickListener(v -> {
            if (connected) {
                boosterButtonLogic();
            } else {
                openSpotlight();
            }
        });

        binding.eightyPercentTextView.setOnClickListener(v -> {
            if (connected) {
                boosterButtonLogic();
            } else {
                openSpotlight();
            }
        });

        binding.hundredPercentTextView.setOnClickListener(v -> {
            if (connected) {
                boosterButtonLogic();
            } else {
                openSpotlight();
            }
        });

        binding.hundredTwentyPercentTextView.setOnClickListener(v -> {
            if (connected) {
                boosterButtonLogic();
            } else {
                openSpotlight();
            }
        });

        binding.hundredFortyPercentTextView.setOnClickListener(v -> {
            if (connected) {
                boosterButtonLogic();
            } else {
                openSpotlight();
            }
        });

        binding.hundredSixtyPercentTextView.setOnClickListener(v -> {
            if (connected) {
                boosterButtonLogic();
            } else {
                openSpotlight();
            }
        });

        binding.hundredEightyPercentTextView.setOnClickListener(v -> {
            if (connected) {
                boosterButtonLogic();
            } else {
                openSpotlight();
            }
        });

        binding.twoHundredPercentTextView.setOnClickListener(v -> {
            if (connected) {
                boosterButtonLogic();
            } else {
                openSpotlight();
            }
        });

        // Despite its name, this button toggles: startMiningButtonLogic starts the service when it
        // is not running and stops it when it is.
        binding.stopMiningButton.setOnClickListener(v -> {
            if (connected) {
                Timber.d("service status - %s", mMineFragmentViewModel.isMineServiceRunning());
                startMiningButtonLogic();
            } else {
                openSpotlight();
            }
        });
        // Partner buttons are wired last, sharing the same connected check.
        partnersDialogLogic();

    }

    /**
     * Loading indicator callback handed to the dialogs; each call runs on a fresh thread, checks
     * the activity is still alive, and maps the two flags to a loading state for ads, a loading
     * state for partners, or loading off.
     */
    private IWaitPlug plugGoneCallBack = new IWaitPlug() {
        @Override
        public void showWaitPlug(boolean mustShow, boolean isADS) {
            new Thread("Wait_plug_thread") {
                @Override
                public void run() {
                    super.run();
                    Timber.i("loading Callback");
                    if (getActivity() != null) {
                        if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                            if (mustShow) {
                                Timber.i("loading Visible");
                                if (isADS) {
                                    mMineFragmentViewModel.setAppState(AppState.LOADING_ON);
                                } else {
                                    mMineFragmentViewModel.setAppState(AppState.LOADING_ON_FOR_PARTNER);
                                }
                            } else {
                                mMineFragmentViewModel.setAppState(AppState.LOADING_OFF);
                            }
                        }
                    }
                }
            }.start();
        }
    };

    /**
     * All four partner buttons share one dialog field, so while any partner dialog is added, taps
     * on every partner button are ignored; each button passes its own index (2, 1, 0 or 3) to the
     * dialog.
     */
    private void partnersDialogLogic() {

        binding.pollfishButton.setOnClickListener(v -> {
            if (partnersDialog == null
                    || !partnersDialog.isAdded()) {
                if (connected) {
                    partnersDialog = PartnersDialog.newInstance(2, partnerCallBack, plugGoneCallBack);
                    Timber.i("inside Partners Button Click");
                    View targetView = requireActivity().findViewById(R.id.main_constraintLayout);
                    Blurry.with(requireContext())
                            .sampling(1)
                            .async()
                            .animate(100)
                            .onto((ViewGroup) targetView);
                    partnersDialog.show(requireActivity().getSupportFragmentManager(), "PartnersDialogFragment");
                } else {
                    openSpotlight();
                }
            }
        });
        binding.bitLabsButton.setOnClickListener(v -> {
            if (partnersDialog == null
                    || !partnersDialog.isAdded()) {
                if (connected) {
                    partnersDialog = PartnersDialog.newInstance(1, partnerCallBack, plugGoneCallBack);
                    Timber.i("inside Partners Button Click");
                    View targetView = requireActivity().findViewById(R.id.main_constraintLayout);
                    Blurry.with(requireContext())
                            .sampling(1)
                            .async()
                            .animate(100)
                            .onto((ViewGroup) targetView);
                    partnersDialog.show(requireActivity().getSupportFragmentManager(), "PartnersDialogFragment");
                } else {
                    openSpotlight();
                }
            }
        });
        binding.tapJoyButton.setOnClickListener(v -> {
            if (partnersDialog == null
                    || !partnersDialog.isAdded()) {
                if (connected) {
                    partnersDialog = PartnersDialog.newInstance(0, partnerCallBack, plugGoneCallBack);
                    Timber.i("inside Partners Button Click");
                    View targetView = requireActivity().findViewById(R.id.main_constraintLayout);
                    Blurry.with(requireContext())
                            .sampling(1)
                            .async()
                            .animate(100)
                            .onto((ViewGroup) targetView);
                    partnersDialog.show(requireActivity().getSupportFragmentManager(), "PartnersDialogFragment");
                } else {
                    openSpotlight();
                }
            }
        });
        binding.offerToroButton.setOnClickListener(v -> {
            if (partnersDialog == null
                    || !partnersDialog.isAdded()) {
                if (connected) {
                    partnersDialog = PartnersDialog.newInstance(3, partnerCallBack, plugGoneCallBack);
                    Timber.i("inside Partners Button Click");
                    View targetView = requireActivity().findViewById(R.id.main_constraintLayout);
                    Blurry.with(requireContext())
                            .sampling(1)
                            .async()
                            .animate(100)
                            .onto((ViewGroup) targetView);
                    partnersDialog.show(requireActivity().getSupportFragmentManager(), "PartnersDialogFragment");
                } else {
                    openSpotlight();
                }
            }
        });
    }

    /**
     * Partner results: a failed open is reported after a 2000 ms delay on a separate handler
     * thread, choosing a dedicated state for one partner name and a generic one for all others;
     * credits are scaled and added to the user's value.
     */
    private IPartnersCredited partnerCallBack = new IPartnersCredited() {

        @Override
        public void isPartnerOpen(boolean openResult, String partnerName) {
            if (openResult) {
                mMineFragmentViewModel.setAppState(AppState.LOADING_OFF);
            } else {
                // The failure state is posted from a new HandlerThread's looper rather than the
                // main one, so the delayed runnable does not run on the UI thread.
                HandlerThread handlerThread = new HandlerThread("Partner_result_thread");
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                Handler handler = new Handler(looper);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Timber.i("Looper : \n %s", looper.toString());
                        Timber.i("Partner : \n %s", partnerName);
                        if (partnerName.equals("pollfish")) {
                            mMineFragmentViewModel.setAppState(AppState.POLLFISH_NOT_OPENED);
                            Timber.e("Pollfish Error");
                        } else {
                            mMineFragmentViewModel.setAppState(AppState.PARTNERS_NOT_OPENED);
                            Timber.e("Same Partners Error");
                        }

                    }
                }, 2000);
            }
        }

        @Override
        public void getCredit(double credit, double totalCredit, PartnersNetwork partnerName) {
            if (getActivity() != null) {
                if (!getActivity().isFinishing()
                        && !getActivity().isDestroyed()) {
                    Timber.i("credit - %s totalCredit - %s  partner - %s", credit * 10, totalCredit, partnerName.toString());
                    // Credit is multiplied by 10 and truncated to int, for example 2.57 becomes
                    // 25; the same amount is stored, added to the current value sent to the server
                    // and shown in the received dialog.
                    sharedPreferences.edit().putInt(AppConstants.PARTNER_AMOUNT, (int) (credit * 10)).apply();
                    mMineFragmentViewModel.addNewValueToServer(
                            (long) (credit * 10) + ((BaseActivity) getActivity()).getUserModel().getValue(),
                            ((BaseActivity) getActivity()).getUserModel().getRefCode());
                    // The state change lets other observers refresh the displayed balance after
                    // the credit.
                    mMineFragmentViewModel.setAppState(AppState.SET_BAG_FROM_PARTNERS_CALLBACK);
                    openReceiveDialog((int) (credit * 10));
                }
            }
        }


    };


    /**
     * Simulates connecting by stepping the status text through seven stage strings with random
     * pauses; each run of the runnable reads the current text, advances one stage and reschedules
     * itself, and the final stage switches the screen to connected and starts mining.
     */
    private void connectToServerLogic() {
        binding.miningProgressTextView.setText(R.string.mine_fragment_connection_text);
        SecureRandom secureRandom = new SecureRandom();
        // First pause is 500 to 1599 ms, since nextInt(1100) returns 0 to 1099.
        int startDelay = secureRandom.nextInt(1100) + 500;
        // Handler without a looper argument binds to the calling thread's looper, here the main
        // thread, so the runnable may touch views.
        Handler handler = new Handler();
        String[] stageArray = {
                getResources().getString(R.string.mine_fragment_connection_zero_stage_text),
                getResources().getString(R.string.mine_fragment_connection_first_stage_text),
                getResources().getString(R.string.mine_fragment_connection_second_stage_text),
                getResources().getString(R.string.mine_fragment_connection_third_stage_text),
                getResources().getString(R.string.mine_fragment_connection_fourth_stage_text),
                getResources().getString(R.string.mine_fragment_connection_fifth_stage_text),
                getResources().getString(R.string.mine_fragment_connection_final_stage_text)
        };
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Each later pause is 500 to 1299 ms, so six more steps take about 3 to 7.8
                // seconds after the first.
                int nextDelay = secureRandom.nextInt(800) + 500;
                if (getActivity() != null) {
                    if (!getActivity().isFinishing()) {
                        // The chain only advances when the status shows one of the stage strings;
                        // it relies on updateUserPowerForUI having reset the text to stage zero
                        // while disconnected, otherwise nothing happens and the chain stops.
                        String currentText = binding.connectionStatusTextView.getText().toString();
                        if (currentText.equals(stageArray[0])) {
                            binding.connectionStatusTextView.setText(stageArray[1]);
                            // Network is checked only once, on the first step; without it the
                            // chain stops and the NETWORK_DISABLE state makes the state observer
                            // run disableMining.
                            if (mMineFragmentViewModel.isNetworkAvailable()) {
                                handler.postDelayed(this, nextDelay);
                            } else {
                                mMineFragmentViewModel.setAppState(AppState.NETWORK_DISABLE);
                            }
                        } else if (currentText.equals(stageArray[1])) {
                            binding.connectionStatusTextView.setText(stageArray[2]);
                            handler.postDelayed(this, nextDelay);
                        } else if (currentText.equals(stageArray[2])) {
                            binding.connectionStatusTextView.setText(stageArray[3]);
                            handler.postDelayed(this, nextDelay);
                        } else if (currentText.equals(stageArray[3])) {
                            binding.connectionStatusTextView.setText(stageArray[4]);
                            handler.postDelayed(this, nextDelay);
                        } else if (currentText.equals(stageArray[4])) {
                            binding.connectionStatusTextView.setText(stageArray[5]);
                            handler.postDelayed(this, nextDelay);
                        } else if (currentText.equals(stageArray[5])) {
                            binding.connectionStatusTextView.setText(stageArray[6]);
                            handler.postDelayed(this, nextDelay);
                        } else if (currentText.equals(stageArray[6])) {
                            binding.boosterButton.setEnabled(true);
                            connected = true;
                            // The root is a MotionLayout, moved to its connect state here and to
                            // disconnect in disableMining.
                            binding.getRoot().transitionToState(R.id.connect);
                            mMineFragmentViewModel.setAppState(AppState.START_BANNER_ADS);
                            binding.serverAnimation.cancelAnimation();
                            // connected is set first because setCurrentMiningProgress and
                            // updateUserPowerForUI both branch on it.
                            setCurrentMiningProgress();
                            updateUserPowerForUI();
                            startMiningButtonLogic();
                            binding.timerTimeTextview.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };
        handler.postDelayed(runnable, startDelay);
    }

    /**
     * Each emitted countdown value is written into the timer text through the formatted timer
     * string.
     */
    private void startObservingTimer() {
        mMineFragmentViewModel.getCurrentTimerTime().observe(getViewLifecycleOwner(), time -> {
            Timber.i("Timer time -- %s", time);
            String formattedTime = String.format(requireActivity().getResources().getString(R.string.mine_fragment_timer_time_text), time);
            binding.timerTimeTextview.setText(formattedTime);
        });
    }

    /**
     * Redraws the boost area from the user's power: the button shows power out of 10, and when
     * connected the first power labels are lit, for example power 3 shows the 60 percent text and
     * colours labels 0 to 2.
     */
    private void updateUserPowerForUI() {
        int userPower = ((BaseActivity) getActivity()).getUserModel().getPower();
        Timber.d("UserPower - %S", userPower);
        String formattedText = String.format(requireActivity().getResources().getString(R.string.mine_fragment_boost_button_text),
                String.valueOf(userPower), String.valueOf(10));
        binding.boosterButton.setText(formattedText);

        TextView[] textViews = {
                binding.twentyPercentTextView,
                binding.fortyPercentTextView,
                binding.sixtyPercentTextView,
                binding.eightyPercentTextView,
                binding.hundredPercentTextView,
                binding.hundredTwentyPercentTextView,
                binding.hundredFortyPercentTextView,
                binding.hundredSixtyPercentTextView,
                binding.hundredEightyPercentTextView,
                binding.twoHundredPercentTextView
        };
        // Connected state enables the partner button backgrounds; a power above 10 matches neither
        // branch and leaves the labels as they were.
        if (connected) {
            binding.pollfishButton.setBackgroundResource(R.drawable.back_for_bonus_button_available);
            binding.bitLabsButton.setBackgroundResource(R.drawable.back_for_bonus_button_available);
            binding.offerToroButton.setBackgroundResource(R.drawable.back_for_bonus_button_available);
            binding.tapJoyButton.setBackgroundResource(R.drawable.back_for_bonus_button_available);

            if (userPower == 0) {
                binding.boostValueTextView.setText(R.string.mine_fragment_0_percent_text);
                setBoosterValueDisable(textViews);
            } else if (userPower <= 10) {
                setBoostValueForTextView(userPower);
                // Loop runs from index 0 to power minus 1, so it never goes past the ten labels
                // because power is at most 10 here.
                for (int i = 0; i <= userPower - 1; i++) {
                    textViews[i].setTextColor(ContextCompat
                            .getColor(requireContext(),
                                    R.color.mine_fragment_boost_value_available_text_color));
                }
            }
        } else {
            // Disconnected state greys everything, hides the timer and resets the status text to
            // stage zero, which is also what connectToServerLogic needs to start its chain.
            setBoosterValueDisable(textViews);
            binding.timerTimeTextview.setVisibility(View.INVISIBLE);
            binding.pollfishButton.setBackgroundResource(R.drawable.back_for_bonus_button_disable);
            binding.bitLabsButton.setBackgroundResource(R.drawable.back_for_bonus_button_disable);
            binding.offerToroButton.setBackgroundResource(R.drawable.back_for_bonus_button_disable);
            binding.tapJoyButton.setBackgroundResource(R.drawable.back_for_bonus_button_disable);
            binding.boostValueTextView.setText("");
            binding.boosterButton.setText(R.string.mine_fragment_connect_text);
            binding.connectionStatusTextView.setText(getResources()
                    .getString(R.string.mine_fragment_connection_zero_stage_text)
            );
        }

    }

    /**
     * Paints every given label with the disabled colour.
     */
    private void setBoosterValueDisable(TextView[] textViews) {
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.mine_fragment_boost_value_disable_text_color));
        }
    }

    /**
     * Maps power 1 to 10 onto the 20 to 200 percent texts in steps of 20; any other value leaves
     * the text unchanged.
     */
    private void setBoostValueForTextView(int userPower) {
        switch (userPower) {
            case 1:
                binding.boostValueTextView
                        .setText(requireActivity()
                                .getResources()
                                .getString(R.string.mine_fragment_20_percent_text));
                break;
            case 2:
                binding.boostValueTextView
                        .setText(requireActivity()
                                .getResources()
                                .getString(R.string.mine_fragment_40_percent_text));
                break;
            case 3:
                binding.boostValueTextView
                        .setText(requireActivity()
                                .getResources()
                                .getString(R.string.mine_fragment_60_percent_text));
                break;
            case 4:
                binding.boostValueTextView
                        .setText(requireActivity()
                                .getResources()
                                .getString(R.string.mine_fragment_80_percent_text));
                break;
            case 5:
                binding.boostValueTextView
                        .setText(requireActivity()
                                .getResources()
                                .getString(R.string.mine_fragment_100_percent_text));
                break;
            case 6:
                binding.boostValueTextView
                        .setText(requireActivity()
                                .getResources()
                                .getString(R.string.mine_fragment_120_percent_text));
                break;
            case 7:
                binding.boostValueTextView
                        .setText(requireActivity()
                                .getResources()
                                .getString(R.string.mine_fragment_140_percent_text));
                break;
            case 8:
                binding.boostValueTextView
                        .setText(requireActivity()
                                .getResources()
                                .getString(R.string.mine_fragment_160_percent_text));
                break;
            case 9:
                binding.boostValueTextView
                        .setText(requireActivity()
                                .getResources()
                                .getString(R.string.mine_fragment_180_percent_text));
                break;
            case 10:
                binding.boostValueTextView
                        .setText(requireActivity()
                                .getResources()
                                .getString(R.string.mine_fragment_200_percent_text));
                break;
        }
    }


    /**
     * Converts amounts published by the service into progress text, and once the claim threshold
     * is reached credits the server and resets the service counters.
     */
    private void startMineObserving() {
        MineService.getMinedValue().observe(getViewLifecycleOwner(), mined -> {
            Timber.i(" mine = %s", mined);
            // Progress is only handled while the view model reports the service as running.
            if (mMineFragmentViewModel.isMyServiceRunning()) {
                int claimThreshold = ((BaseActivity) getActivity()).getIntConfig().getClaimThreshold();
                if (mined != null) {
                    // Mined times 100 is truncated to int before dividing by the threshold, giving
                    // a whole part and a remainder, for example mined 12 with threshold 40 gives
                    // 1200 / 40 = 30 and 1200 % 40 = 0.
                    int first = (int) (mined * 100) / claimThreshold;
                    int second = (int) (mined * 100) % claimThreshold;
                    String firstText = String.valueOf(first);
                    String secondText = String.valueOf(second);
                    String progressText = String.format(requireActivity().getResources()
                                    .getString(R.string.mine_fragment_mining_progress_text),
                            firstText, secondText);
                    binding.miningProgressTextView.setText(progressText);
                    if (mined >= claimThreshold) {
                        mMineFragmentViewModel.setAppState(AppState.UPDATE_BAG);
                        Timber.i("Increment value in bag - %s", MineService.getMineCount());
                        // The credit multiplier is the service's mine count, with 1 used when that
                        // count is zero, so a claim always adds at least one increment.
                        int incrementValue = 1;
                        if (MineService.getMineCount() != 0) {
                            incrementValue = MineService.getMineCount();
                        }
                        long oldValue = ((BaseActivity) getActivity()).getUserModel().getValue();
                        int miningValue = ((BaseActivity) getActivity()).getIntConfig().getMiningIncrementToServer();
                        // New value is the old value plus the configured increment times the
                        // multiplier, for example 500 + 10 * 3 = 530.
                        mMineFragmentViewModel.addNewValueToServer(oldValue + (miningValue * incrementValue),
                                ((BaseActivity) getActivity()).getUserModel().getRefCode());
                        // Both counters are reset after the credit so the same amount is not
                        // counted again.
                        MineService.setMineCountZero();
                        MineService.zeroingMineValue();
                    }
                }
            }
        });
    }

    /**
     * Restores progress text from the value saved under "saveMineValue": a positive value below
     * the increment is shown as a percentage split, a value at or above it shows zero and resets
     * the service value, and zero or less shows zero.
     */
    private void setCurrentMiningProgress() {
        long currentServiceCount = sharedPreferences.getLong("saveMineValue", 0);
        int miningValue = ((BaseActivity) getActivity()).getIntConfig().getMiningIncrementToServer();
        if (currentServiceCount > 0) {
            if (currentServiceCount < miningValue) {
                // For example a saved 3 with increment 8 gives 300, shown as 300 / 8 = 37 and 300
                // % 8 = 4.
                int progress = (int) (currentServiceCount * 100);
                String one = String.valueOf(progress / miningValue);
                String two = String.valueOf(progress % miningValue);
                if (!connected) {
                    binding.miningProgressTextView.setText("You are disconnected from server");
                } else {
                    binding.miningProgressTextView.setText(String.format(requireActivity().getResources()
                            .getString(R.string.mine_fragment_mining_progress_text), one, two));
                }
            } else {
                binding.miningProgressTextView.setText(String.format(requireActivity().getResources()
                        .getString(R.string.mine_fragment_mining_progress_text), String.valueOf(0), String.valueOf(0)));
                MineService.zeroingMineValue();
            }
        } else {
            // With a count of zero or less the product is 0 or negative, so zero shows as 0 and 0.
            int progress = (int) (currentServiceCount * 100);
            String one = String.valueOf(progress / miningValue);
            String two = String.valueOf(progress % miningValue);
            binding.miningProgressTextView.setText(String.format(requireActivity().getResources()
                    .getString(R.string.mine_fragment_mining_progress_text), one, two));
        }

    }

    /**
     * Opens the booster dialog once at a time; the booster button stays disabled until the dialog
     * calls enableBoostButton.
     */
    private void boosterButtonLogic() {
        if (boosterDialog == null
                || !boosterDialog.isAdded()) {
            boosterDialog = BoosterDialog.newInstance(24, incrementPowerCallBack, plugGoneCallBack, enableBoostButton);
            Timber.i("inside Booster Button Click");
            View targetView = requireActivity().findViewById(R.id.main_constraintLayout);
            Blurry.with(requireContext())
                    .sampling(1)
                    .async()
                    .animate(100)
                    .onto((ViewGroup) targetView);
            boosterDialog.show(requireActivity().getSupportFragmentManager(), "BoosterDialogFragment");
            binding.boosterButton.setEnabled(false);
        }
    }

    /**
     * Claims the extra bonus: the button is locked, the bonus timer stamp is updated, the value
     * grows by the increment constant times boost1, and a fresh cool-down countdown starts for the
     * full configured period.
     */
    private void incrementBonusButtonLogic() {
        Timber.i("Increment free coin");
        binding.extraBonusButton.setClickable(false);
        UserModel user = ((BaseActivity) getActivity()).getUserModel();
        IntConfigModel intConfig = ((BaseActivity) getActivity()).getIntConfig();
        mMineFragmentViewModel.updateBonusButtonTimer(String.valueOf(user.getRefCode()), user.getBoost1());
        mMineFragmentViewModel.addNewValueToServer
                (user.getValue() + (VersionConstants.incrementer * user.getBoost1()),
                        user.getRefCode());
        mMineFragmentViewModel.startBonusTimer(intConfig.getIncrementBonusTimer());
        mMineFragmentViewModel.setAppState(AppState.BONUS_INCREMENT);
        // Another observer is added each time the bonus is claimed; the BONUS_TIMER_IS_OVER case
        // removes all of them at once.
        mMineFragmentViewModel.getBonusTime().observe(getViewLifecycleOwner(), time -> {
            binding.extraBonusButton.setText(time);
        });

    }

    /**
     * Starts the service when it is not running and plays the intro animation; otherwise plays the
     * stop frames and disconnects.
     */
    private void startMiningButtonLogic() {
        if (!mMineFragmentViewModel.isMineServiceRunning()) {
            // The first pass plays frames 0 to 585; on the first repeat the minimum frame moves to
            // 270, so later loops run 270 to 585, and the listener removes itself so this happens
            // once.
            binding.startMineButton.setMinAndMaxFrame(0, 585);
            binding.startMineButton.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    binding.startMineButton.setMinFrame(270);
                    binding.startMineButton.removeAllAnimatorListeners();
                }
            });
            binding.startMineButton.playAnimation();
            Timber.i("Connect  true -- %s", connect);
            connect = true;
            int baseDelay = ((BaseActivity) getActivity()).getIntConfig().getBaseDellayMillis();
            serviceIntent.putExtra("baseCounterDelay", baseDelay);
            // Minimum delay is a sixth of the base delay plus 200, for example base 3000 gives 500
            // + 200 = 700.
            serviceIntent.putExtra("minCounterDelay", (baseDelay / 6) + 200);
            serviceIntent.setAction(MineService.ACTION_START_FOREGROUND_SERVICE);
            requireActivity().startService(serviceIntent);

        } else {
            // Frames 575 to 670 play the stop animation, and the button stays unclickable until
            // disableMining's listener re-enables it.
            binding.startMineButton.setMinAndMaxFrame(575, 670);
            disableMining();
            binding.startMineButton.setClickable(false);
        }
    }

    /**
     * Stops mining: the layout moves to its disconnected state, the stop action is sent to the
     * service, both flags are cleared and the boost area is reset to its disconnected look.
     */
    private void disableMining() {
        binding.getRoot().transitionToState(R.id.disconnect);
        Timber.i("Connect false -- %s", connect);
        connect = false;
        serviceIntent.setAction(MineService.ACTION_STOP_FOREGROUND_SERVICE);
        requireActivity().startService(serviceIntent);
        connected = false;
        binding.startMineButton.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            // On cancel the prompt text is restored and the listeners removed, so this runs only
            // once.
            @Override
            public void onAnimationCancel(Animator animation) {
                binding.miningProgressTextView.setText(R.string.mine_fragment_connect_text);
                binding.startMineButton.removeAllAnimatorListeners();
            }

            // Because connect was cleared first, the first repeat of the stop animation cancels
            // it, makes the button clickable again and restores the connect prompt.
            @Override
            public void onAnimationRepeat(Animator animation) {
                Timber.i("Connect before -- %s", connect);
                if (!connect) {
                    Timber.i("Connect  inside -- %s", connect);
                    binding.startMineButton.cancelAnimation();
                    binding.startMineButton.setClickable(true);
                    binding.miningProgressTextView.setText(R.string.mine_fragment_connect_text);
                }
            }
        });
        updateUserPowerForUI();
    }

    /**
     * Reacts to app-wide states: the bonus cool-down ending restores the bonus button, a spotlight
     * request opens the hint, and any network, database or ads failure disconnects mining.
     */
    private void setAppStateObserver() {
        mMineFragmentViewModel.getAppState().observe(getViewLifecycleOwner(), state -> {
            Timber.d("App State Mine frag - %s", state.toString());
            switch (state) {
                case BONUS_TIMER_IS_OVER: {
                    UserModel user = ((BaseActivity) getActivity()).getUserModel();
                    // Same bonus formula and format as in onViewCreated.
                    float fullValue = ((float) user.getBoost1() * VersionConstants.incrementer) / VersionConstants.divider;
                    DecimalFormat decimalFormat = new DecimalFormat("0");
                    decimalFormat.setMaximumFractionDigits(5);
                    binding.extraBonusButton.setText(String.format(
                            getString(R.string.mine_fragment_extra_bonus_button_text),
                            decimalFormat.format(fullValue)
                    ));
                    binding.extraBonusButton.setClickable(true);
                    mMineFragmentViewModel.getBonusTime().removeObservers(getViewLifecycleOwner());
                }
                break;
                case OPEN_SPOTLIGHT: {
                    // Spotlight opens after 350 ms, while the state is switched to WORKING right
                    // away so the request is not handled twice.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openSpotlight();
                        }
                    }, 350);
                    mMineFragmentViewModel.setAppState(AppState.WORKING);
                }
                break;
                case NETWORK_DISABLE:
                case DB_ERROR:
                case USER_IS_NULL:
                case UPDATE_VALUE_FAIL:
                case DB_NOT_EXIST_TARGET_ENTITY:
                case UPDATE_USER_POWER_FAIL:
                case ADS_INITIALIZE_FAIL:
                case NETWORK_ERROR_SOCKET_TIMEOUT:
                case NETWORK_ERROR: {
                    disableMining();
                }
                break;
            }
        });
    }

    /**
     * Credits what the service mined while this screen was away, using the service's mine count
     * times the increment, for example count 4 with increment 10 adds 40.
     */
    private void checkBackgroundMining() {
        Timber.i("mineCount = %s", MineService.getMineCount());
        if (MineService.getMineCount() != 0) {
            mMineFragmentViewModel.setAppState(AppState.SET_NEW_BAG);
            int mineCount = MineService.getMineCount();
            long oldValue = ((BaseActivity) getActivity()).getUserModel().getValue();
            int miningValue = ((BaseActivity) getActivity()).getIntConfig().getMiningIncrementToServer();
            mMineFragmentViewModel.addNewValueToServer(oldValue + (miningValue * mineCount),
                    ((BaseActivity) getActivity()).getUserModel().getRefCode());
        }
    }

    /**
     * Passed to the booster dialog so it can re-enable the booster button that boosterButtonLogic
     * disabled.
     */
    private IEnableBoostButton enableBoostButton = new IEnableBoostButton() {
        @Override
        public void enableBoostButton() {
            binding.boosterButton.setEnabled(true);
        }
    };

    /**
     * Runs after a rewarded ad: hides the loading state, then raises power by one up to a cap of
     * 10, for example 9 becomes 10 and 10 stays 10, and renews the boost timer with the configured
     * period.
     */
    private RewardCallback incrementPowerCallBack = new RewardCallback() {
        @Override
        public void rewardDone() {
            plugGoneCallBack.showWaitPlug(false, true);
            String email = sharedPreferences.getString(AppConstants.EMAIL, "");
            // Without an activity the user and config models cannot be read, so a network error
            // state is set instead, which disables mining.
            if (getActivity() == null) {
                mMineFragmentViewModel.setAppState(AppState.NETWORK_ERROR);
            } else {
                int userPower = ((BaseActivity) getActivity()).getUserModel().getPower();
                if ((userPower < 10)) {
                    mMineFragmentViewModel.updateBoostTimer(1, userPower + 1, email,
                            String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode()),
                            ((BaseActivity) getActivity()).getIntConfig().getTimer());
                } else {
                    mMineFragmentViewModel.updateBoostTimer(1, userPower, email,
                            String.valueOf(((BaseActivity) getActivity()).getUserModel().getRefCode()),
                            ((BaseActivity) getActivity()).getIntConfig().getTimer());

                }
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Restores flags when the service kept running in the background, or disconnects when the
     * animation still plays but the service is gone; counts saved by onDestroyView are then
     * credited.
     */
    @Override
    public void onResume() {
        if (mMineFragmentViewModel.isMineServiceRunning()) {
            // Flags are restored only when the start animation is not playing at that moment.
            if (!binding.startMineButton.isAnimating()) {
                connect = true;
                connected = true;
            }
            checkBackgroundMining();
        } else {
            if (!(mMineFragmentViewModel.isMineServiceRunning()) && binding.startMineButton.isAnimating()) {
                disableMining();
            }
        }
        checkSavedValue();
        super.onResume();
    }

    /**
     * Credits a mine count stored by onDestroyView as count times increment, then resets it to 0
     * so it is applied only once.
     */
    private void checkSavedValue() {
        if (sharedPreferences.getInt(AppConstants.MINE_COUNT, 0) > 0) {
            int mineCount = sharedPreferences.getInt(AppConstants.MINE_COUNT, 0);
            long oldValue = ((BaseActivity) getActivity()).getUserModel().getValue();
            int miningValue = ((BaseActivity) getActivity()).getIntConfig().getMiningIncrementToServer();
            mMineFragmentViewModel.addNewValueToServer(oldValue + (miningValue * mineCount),
                    ((BaseActivity) getActivity()).getUserModel().getRefCode());
            mEdit.putInt(AppConstants.MINE_COUNT, 0);
            mEdit.apply();
        }
    }

    /**
     * While the service is still running, its mine count is saved so checkSavedValue can credit it
     * when the view returns; the static connected flag is always cleared.
     */
    @Override
    public void onDestroyView() {
        if (mMineFragmentViewModel.isMineServiceRunning()) {
            mEdit.putInt(AppConstants.MINE_COUNT, MineService.getMineCount());
            mEdit.apply();
        }
        connected = false;
        super.onDestroyView();
    }

    /**
     * Creates everything the later callbacks rely on; the Intent starts with the start action,
     * which startMiningButtonLogic and disableMining overwrite before each use.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        serviceIntent = new Intent(requireContext(), MineService.class);
        serviceIntent.setAction(MineService.ACTION_START_FOREGROUND_SERVICE);
        initViewModel();
        // Same preferences file name that showReview passes to the rating dialog, so the rating
        // flags it reads are stored there too.
        sharedPreferences = requireActivity()
                .getSharedPreferences("redPhoenix_litecoin",
                        Context.MODE_PRIVATE);
        mEdit = sharedPreferences.edit();
        return binding.getRoot();
    }
}
