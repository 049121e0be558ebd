/*
 * Hosts three forms (sign-in, registration and password recovery) as states of one root layout,
 * switched with transitionToState, plus a Google sign-in button. Each form handler cleans and
 * checks its input on the spot, then hands the work to the view model and shows a progress bar
 * where a reply is awaited. Replies come back only as AppState values on the view model's
 * LiveData, which appStateObserver turns into toasts, screen changes and navigation before
 * resetting the state to WORKING. The view model must exist before the observer is attached, and
 * the email captured at request time is what gets saved once a user is received.
 */
package ps.crypto.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ps.crypto.app.R;
import ps.crypto.app.databinding.ActivitySignInBinding;
import ps.crypto.app.lifecyleobservers.SignInActivityObserver;
import ps.crypto.app.models.AppState;
import ps.crypto.app.utils.AppConstants;
import ps.crypto.app.utils.CustomToast;
import ps.crypto.app.utils.Navigation;
import ps.crypto.app.viewmodel.SignInActivityViewModel;

import timber.log.Timber;

public class SignInActivity extends BaseActivity {
    private  GoogleSignInClient mGoogleSignInClient;
    /**
     * Email of the request in flight, set when a sign-in, registration or Google request starts;
     * the USER_RECEIVED branch writes this value to preferences, since the form fields may already
     * be cleared by then.
     */
    private String email;
    private String localPassword;
    private ActivitySignInBinding binding;
    private Activity activity;
    private SignInActivityViewModel mSignInViewModel;
    private SharedPreferences sharedPreferences;
    /**
     * Single editor kept for the activity's life; USER_RECEIVED puts the email through it and
     * applies asynchronously.
     */
    private SharedPreferences.Editor mEdit;
    private InputMethodManager imm ;

    /**
     * The provider is scoped to this activity, so the same view model instance is returned after a
     * configuration change and keeps its pending state.
     */
    private void initViewModels() {
        mSignInViewModel = new ViewModelProvider(this).get(SignInActivityViewModel.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new SignInActivityObserver(this);

        super.onCreate(savedInstanceState);

        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        // Must run before setAppStateObserver, which dereferences mSignInViewModel; swapping the
        // two calls would throw a NullPointerException.
        initViewModels();
        activity = this;

        setAppStateObserver();

        // Same preferences file is read for "BagValue" during registration and written with the
        // signed-in email on USER_RECEIVED.
        sharedPreferences = getSharedPreferences("redPhoenix_litecoin", MODE_PRIVATE);
        mEdit = sharedPreferences.edit();


        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        setContentView(view);
        setButtonClickLogic();
        googleButtonLogic();
        setIMEActionListeners();
    }


    /**
     * Asking for email and profile lets handleSignInResult read getEmail and getDisplayName from
     * the returned account; the intent's outcome arrives in googleSignInLauncher's callback, not
     * here.
     */
    private void googleButtonLogic(){
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();
       mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        binding.googleSignInButton.setOnClickListener(view -> {
            googleSignInLauncher.launch(mGoogleSignInClient.getSignInIntent());
        });
    }

    /**
     * Three buttons start requests; the other three only move the layout between the signIn,
     * registration and recovery states without touching field contents.
     */
    private void setButtonClickLogic(){
        binding.recoveryButton.setOnClickListener(view -> resetPasswordButtonClick());

        binding.registrationButton.setOnClickListener(view -> localRegistrationButtonClick());

        binding.signInButton.setOnClickListener(view -> localSignInButtonClick());

        binding.goRegButton.setOnClickListener(view -> {
            binding.getRoot().transitionToState(R.id.registration);
        });
        binding.recoveryBackButton.setOnClickListener(view -> {
            binding.getRoot().transitionToState(R.id.signIn);
        });

        binding.forgetPasswordTextView.setOnClickListener(view -> {
            binding.getRoot().transitionToState(R.id.recovery);
        });
    }

    private void localSignInButtonClick(){
        String localEmail = binding.emailEditText.getEditText().getText().toString().replaceAll(" ", "");
        String localPassword = binding.passwordEditText.getEditText().getText().toString().trim();
        // Both fields must be non-empty. The password is trimmed, so whitespace alone counts as
        // empty; the email loses its spaces, as the format check reads it.
        if (!localEmail.equals("") && !localPassword.equals("")){
            String expression = "\\w+([\\.-]?\\w+)*@\\w+([\\.-]?\\w+)*\\.\\w{2,4}";
            CharSequence inputStr = binding.emailEditText.getEditText().getText().toString().replaceAll(" ", "");
            Pattern pattern = Pattern.compile(expression, Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(inputStr);
            String s = binding.emailEditText.getEditText().getText().toString();
            if (s.contains("@") && s.contains(".") && matcher.matches()){
                // Only the request is sent here; success or failure returns later as USER_RECEIVED
                // or another AppState, which is why the progress bar is shown and the email is
                // remembered.
                mSignInViewModel.getLocalSignInUserInfo(localEmail,localPassword);
                email = localEmail;
                this.localPassword = binding.passwordEditText.getEditText().getText().toString();
                binding.loadingProgressBar.setVisibility(View.VISIBLE);
            }else mSignInViewModel.setAppState(AppState.EMAIL_INCORRECT);
        }else {
            CustomToast.createCustomToast(this, getResources().getString(R.string.splashscreen_activity_toast_sig_in_fields_is_empty));
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty email gives EMAIL_IS_EMPTY,
     * bad format gives EMAIL_INCORRECT, then a trimmed password shorter than 8 characters, then a
     * repeat password that differs. Example: "  secret1  " trims to "secret1" (7 characters) and
     * is rejected, while "secret12" passes the length rule. Inner spaces count, so "pass word" is
     * 9 characters.
     */
    private void localRegistrationButtonClick(){
        String localEmail = binding.regEmailEditText.getEditText().getText().toString().replaceAll(" ", "");
        String localPassword = binding.regPasswordEditText.getEditText().getText().toString().trim();
        String localRepeatPassword = binding.regRepeatPasswordEditText.getEditText().getText().toString().trim();

        if (!localEmail.equals("")){
            String expression = "\\w+([\\.-]?\\w+)*@\\w+([\\.-]?\\w+)*\\.\\w{2,4}";
            CharSequence inputStr = binding.regEmailEditText.getEditText().getText().toString().replaceAll(" ", "");
            Pattern pattern = Pattern.compile(expression, Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(inputStr);
            String s = binding.regEmailEditText.getEditText().getText().toString();
            Timber.i("Contains @ -%s contains . -%s matches -%s", s.contains("@"), s.contains("."), matcher.matches());
            if (s.contains("@") && s.contains(".") && matcher.matches()){
                if (localPassword.length() >= 8){
                    if (localPassword.equals(localRepeatPassword)){
                        email = localEmail;

                        // A missing key reads as 0L, so the new user gets the stored BagValue when
                        // one exists and 0 otherwise.
                        long bagValue = sharedPreferences.getLong("BagValue", 0L);
                        if (bagValue != 0L){
                            mSignInViewModel.addLocalUser(localEmail,localPassword, bagValue);
                        }else {
                            mSignInViewModel.addLocalUser(localEmail,localPassword, 0L);
                        }
                        // The spinner stays up until USER_IS_ADDED, then USER_RECEIVED, hides it,
                        // or until a failure state such as USER_ADDED_FAILURE or
                        // USER_ALREADY_REGISTERED does.
                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                    }else CustomToast.createCustomToast(this, getResources().getString(R.string.sign_in_activity_toast_password_don_t_match));
                }else CustomToast.createCustomToast(this, getResources().getString(R.string.splashscreen_activity_toast_incorrect_password_type));
            }else mSignInViewModel.setAppState(AppState.EMAIL_INCORRECT);
        } else mSignInViewModel.setAppState(AppState.EMAIL_IS_EMPTY);
    }

    private void setAppStateObserver() {
        // Bound to this activity's lifecycle, so states are delivered only while it is started and
        // the observer is dropped automatically when it is destroyed.
        mSignInViewModel.getAppState().observe(this, appStateObserver);
    }


    /**
     * Besides an empty field, the literal text "null" is also treated as empty. No progress bar is
     * shown; the result comes back as RECOVERY_PASSWORD_SUCCESS or RECOVERY_PASSWORD_FAIL and is
     * shown as a toast.
     */
    private void resetPasswordButtonClick(){
        Timber.i("Reset Password Click");
        String localEmail = binding.recoveryEmailEditText.getEditText().getText().toString().replaceAll(" ", "");
        if (!localEmail.equals("")  && !localEmail.equals("null")){
            String expression = "\\w+([\\.-]?\\w+)*@\\w+([\\.-]?\\w+)*\\.\\w{2,4}";
            CharSequence inputStr = binding.recoveryEmailEditText.getEditText().getText().toString().replaceAll(" ", "");
            Pattern pattern = Pattern.compile(expression, Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(inputStr);
            String s = binding.recoveryEmailEditText.getEditText().getText().toString();
            Timber.d("MAtcher = %s", matcher.matches());
            if (s.contains("@") && s.contains(".") && matcher.matches()){
                mSignInViewModel.resetPassword(localEmail);
            }else mSignInViewModel.setAppState(AppState.EMAIL_INCORRECT);
        } else mSignInViewModel.setAppState(AppState.EMAIL_IS_EMPTY);
    }

    /**
     * getResult throws ApiException when the Google task failed; that path only prints the trace,
     * with no state change and no spinner, so the screen stays as it was. On success the Google
     * id, email and display name are passed to addUser, and the stored email is the account's, not
     * any form field's.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null){
                binding.loadingProgressBar.setVisibility(View.VISIBLE);
                email = account.getEmail();
               String id = account.getId();
               String nickName = account.getDisplayName();
               mSignInViewModel.addUser(id, email, nickName);

                Timber.e("USerAdded");
            }

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.

            e.printStackTrace();
        }
    }


    /************************************************** GOOGLE ******************************************************/
    ActivityResultLauncher<Intent> googleSignInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Only RESULT_OK is handled; a cancelled picker (result code 0) returns silently
                // without touching the view model.
                @Override
                public void onActivityResult(ActivityResult result) {
                    Timber.e("Activity Result ---- %s     ////// -1:OK   0:Cancel" , result.getResultCode());

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Timber.e("Activity Result ---- %s     ////// -1:OK   0:Cancel" , result.getResultCode());

                        // There are no request codes
                        handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.getData()));

                    }
                }
            });

    /************************************* APP STATES OBSERVER ************************************************/
    final Observer<AppState> appStateObserver = updatedAppState -> {
        Timber.d("App State - %s", updatedAppState.toString());
        // Nearly every handled case ends by setting WORKING, which falls to the default branch.
        // Since LiveData hands its latest value to an observer that becomes active again, for
        // example after the activity is recreated, this stops a toast, an error screen or a
        // navigation from repeating.
        switch (updatedAppState){
            // Database and network failures, plus a failed email update, all lead to the same
            // error screen.
            case DB_NOT_EXIST_TARGET_ENTITY:
            case NETWORK_DISABLE:
            case NETWORK_ERROR:
            case NETWORK_ERROR_SOCKET_TIMEOUT:
            case DB_ERROR:
            case UPDATE_EMAIL_FAIL:
                Timber.i("NetworkError");
                Navigation.openError(activity);
                mSignInViewModel.setAppState(AppState.WORKING);
                break;

            case UPDATE_EMAIL_SUCCESS:
                Timber.i("EMAIL updated successfully");
                mSignInViewModel.setAppState(AppState.WORKING);
                break;
            // The observer is removed before opening the splash, so the WORKING set just after,
            // and any later states, no longer reach this activity while it is being left.
            case USER_RECEIVED: {
                mEdit.putString(AppConstants.EMAIL, email);
                mEdit.apply();
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                mSignInViewModel.getAppState().removeObserver(this.appStateObserver);
                Navigation.openSplash(activity);
                mSignInViewModel.setAppState(AppState.WORKING);
                break;
            }
            case RECOVERY_PASSWORD_SUCCESS:
                CustomToast.createCustomToast(activity,getString(R.string.sign_in_recovery_success_text));
                mSignInViewModel.setAppState(AppState.WORKING);
                break;
            case RECOVERY_PASSWORD_FAIL:
                CustomToast.createCustomToast(activity,getString(R.string.sign_in_recovery_fail_text));
                mSignInViewModel.setAppState(AppState.WORKING);
                break;
            // Registration success is chained into the sign-in path by setting USER_RECEIVED, so
            // the new user is saved and taken to the splash exactly as after a sign-in; the
            // `email` field still holds the registered address, although clearFields empties the
            // inputs.
            case USER_IS_ADDED:
                clearFields();
                binding.getRoot().transitionToState(R.id.signIn);
                CustomToast.createCustomToast(activity,getString(R.string.sign_in_register_success_text));
                mSignInViewModel.setAppState(AppState.USER_RECEIVED);
                break;
            // Unlike the validation states below, these replies follow a request that showed the
            // spinner, so each one hides it again.
            case USER_ADDED_FAILURE:
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                CustomToast.createCustomToast(activity,getString(R.string.sign_in_registration_error_text));
                mSignInViewModel.setAppState(AppState.WORKING);
                break;
            case USER_ALREADY_REGISTERED:
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                CustomToast.createCustomToast(activity, getResources().getString(R.string.splashscreen_activity_toast_user_is_already_registered));
                mSignInViewModel.setAppState(AppState.WORKING);
                break;
            case USER_IS_NULL:
                binding.loadingProgressBar.setVisibility(View.INVISIBLE);
                CustomToast.createCustomToast(activity, getResources().getString(R.string.splashscreen_activity_toast_user_is_not_registered));
                mSignInViewModel.setAppState(AppState.WORKING);
                break;
            // Validation failures are raised before any spinner is shown, so these cases only
            // toast.
            case EMAIL_INCORRECT:
                CustomToast.createCustomToast(activity, getResources().getString(R.string.splashscreen_activity_toast_incorrect_user_email));
                mSignInViewModel.setAppState(AppState.WORKING);
                break;
            case EMAIL_IS_EMPTY:
                CustomToast.createCustomToast(activity, getResources().getString(R.string.splashscreen_activity_toast_user_email_is_empty));
                mSignInViewModel.setAppState(AppState.WORKING);
                break;
            default:
                Timber.i("App working");
                break;
        }
    };

    /**
     * Empties all six inputs across the three forms; the `email` field is not reset.
     */
    private void clearFields(){
        binding.emailEditText.getEditText().setText("");
        binding.passwordEditText.getEditText().setText("");
        binding.regPasswordEditText.getEditText().setText("");
        binding.regEmailEditText.getEditText().setText("");
        binding.regRepeatPasswordEditText.getEditText().setText("");
        binding.recoveryEmailEditText.getEditText().setText("");
    }


    /**
     * The keyboard's Done action on the last field of each form runs the same handler as that
     * form's button; returning true consumes the action, while other actions return false and keep
     * their default handling.
     */
    private void setIMEActionListeners(){
        binding.sigInPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                if(actionId== EditorInfo.IME_ACTION_DONE){
                    localSignInButtonClick();
                    return true;
                }
                return false;
            }
        });
        binding.emailRecoveryEditTExt.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                if(actionId== EditorInfo.IME_ACTION_DONE){
                    resetPasswordButtonClick();
                    return true;
                }
                return false;
            }
        });
        binding.repeatRegPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                if(actionId== EditorInfo.IME_ACTION_DONE){
                    localRegistrationButtonClick();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Set by the first back press on the sign-in form and cleared by a delayed task, giving a
     * short window in which a second press exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed() {
        // From recovery or registration, back returns to the sign-in form, hides the keyboard and
        // clears every field instead of leaving the activity. Any state other than those three,
        // including 0, falls through to the default back behaviour.
        if ((binding.getRoot().getCurrentState() != 0) && (binding.getRoot().getCurrentState() == R.id.recovery)){
            binding.getRoot().transitionToState(R.id.signIn);
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
            clearFields();
        }else if ((binding.getRoot().getCurrentState() != 0) && (binding.getRoot().getCurrentState() == R.id.registration)){
            binding.getRoot().transitionToState(R.id.signIn);
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
            clearFields();
        }else if ((binding.getRoot().getCurrentState() != 0) && (binding.getRoot().getCurrentState() == R.id.signIn)){
            // Exit needs two presses. Example: a press at 0 s shows the toast, a press at 1.5 s
            // exits, but a second press at 2.5 s finds the flag already cleared and only shows the
            // toast again.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            }
            else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getResources().getString(R.string.sign_in_activity_toast_close_activity), Toast.LENGTH_SHORT).show();

                // Posting to the main looper runs the reset on the UI thread, the same thread that
                // reads the flag in onBackPressed.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce=false;
                    }
                }, 2000);
            }
        } else super.onBackPressed();


    }
}
