/*
 * Runs the sign-in screen's account flows against a remote user API and reports every outcome
 * through the inherited setAppState with an AppState value. Each public method gets ApiManager
 * through getInstance with the Application and the inherited listener, then chains Retrofit
 * callbacks. A first lookup decides the next step: register, align the stored email, store the
 * user in the local database, or send a recovery message. Registration derives an integer refCode
 * from the email's hashCode through getHash and removeMinus. Results arrive only in callbacks, so
 * callers learn the outcome from the state, never from a return value.
 */
package ps.crypto.app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.Locale;

import ps.crypto.app.R;
import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.ListOfUserModel;
import ps.crypto.app.models.ResultModel;
import ps.crypto.app.models.UserModel;
import ps.crypto.app.utils.MyApp;
import ps.crypto.app.utils.VersionConstants;
import ps.db.dbhelper.DBHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SignInActivityViewModel extends SharedViewModel {
    private Application applicationContext;
    private Gson gson;

    /**
     * The Application is kept for ApiManager.getInstance and for string resources, and one Gson
     * instance serves the callbacks' debug logging.
     */
    public SignInActivityViewModel(Application application) {
        super(application);
        this.applicationContext = application;
        gson = new Gson();
    }


    /**
     * Registers an email/password account only when a lookup by email finds no user. A found user
     * sets USER_ALREADY_REGISTERED. Otherwise addUser is sent with the name "NAME", the email in
     * both the first and fifth argument, and the password. Its reply sets USER_IS_ADDED or
     * USER_ADDED_FAILURE. If the lookup request itself fails, NETWORK_ERROR is set and nothing is
     * registered.
     */
    public void addLocalUser(String email, String password, long bagValue) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        String hash = getHash(email);
        // getHash always leaves at least 8 digits, so the substring cannot run short, and 8 digits
        // (at most 99,999,999) always fit in an int. Example: hashCode -123456 becomes
        // "-123456123456789", then "123456123456789" without the minus, giving refCode 12345612.
        int refCode = Integer.parseInt(hash.substring(0, 8));
        Timber.i(" refCode - %s", refCode);
        apiManager.getUser(email, new Callback<ListOfUserModel>() {
            @Override
            public void onResponse(Call<ListOfUserModel> call, Response<ListOfUserModel> response) {
                Timber.d("User response success --- %s", gson.toJson(response.body()));
                // Counting as an existing user requires a 2xx reply, a success flag of 1 and a
                // non-null first element. An HTTP error reply, any other flag or an empty list all
                // fall through to registration. The checks short-circuit, so the body is
                // null-checked before it is read.
                if (response.isSuccessful() && response.body() != null && response.body().getSuccess() == 1 && response.body().getInsertUsers() != null && !response.body().getInsertUsers().isEmpty() && response.body().getInsertUsers().get(0) != null) {
                    setAppState(AppState.USER_ALREADY_REGISTERED);
                    Timber.d("User response success body not null --- %s", gson.toJson(response.body()));
                } else {
                    // This starts only inside the lookup callback, so registration never begins
                    // before the lookup has answered.
                    apiManager.addUser(email, refCode, bagValue, "NAME", email, password, new Callback<ListOfUserModel>() {
                        @Override
                        public void onResponse(Call<ListOfUserModel> call, Response<ListOfUserModel> response) {
                            Timber.e("LocalUserReg --- %s", gson.toJson(response.body()));
                            if (response.isSuccessful()) {
                                Timber.d("Success Code -- %s", String.valueOf(response.body()));
                                // A 2xx reply still counts as failure unless success is 1 and the
                                // returned list holds a non-null first user.
                                if (response.body() != null && response.body().getSuccess() == 1 && response.body().getInsertUsers() != null && response.body().getInsertUsers().size() != 0 && response.body().getInsertUsers().get(0) != null) {
                                    setAppState(AppState.USER_IS_ADDED);
                                    Timber.i("Successfully added user");
                                } else {
                                    setAppState(AppState.USER_ADDED_FAILURE);
                                    Timber.i("User added Failure - body is null");
                                }
                            } else {
                                setAppState(AppState.USER_ADDED_FAILURE);
                                Timber.i("User added Failure - body is null");
                            }
                        }

                        @Override
                        public void onFailure(Call<ListOfUserModel> call, Throwable t) {
                            setAppState(AppState.USER_ADDED_FAILURE);
                            Timber.i("User added Failure -%s", t.toString());

                        }
                    });
                    Timber.e("User response body is null in Reset Password");
                }
            }

            @Override
            public void onFailure(Call<ListOfUserModel> call, Throwable t) {
                // onFailure means no HTTP reply arrived at all. An error reply instead goes to the
                // registration branch above.
                setAppState(AppState.NETWORK_ERROR);
                Timber.e("User request Fail  -%s", t.toString());

            }
        });
    }

    /**
     * Finds or creates the user for an id and an email. It looks up by id first; if that finds a
     * user, the stored email is aligned with the given one. Otherwise it looks up by email, and
     * only if that also finds nothing does it register with bagValue 0, the given name, and the id
     * in the slot where addLocalUser passes the password. Every found or updated path ends in
     * USER_RECEIVED.
     */
    public void addUser(String id, String email, String name) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        String hash = getHash(email);
        int refCode = Integer.parseInt(hash.substring(0, 8));
        Timber.i(" refCode - %s", refCode);
        apiManager.getUser(id, new Callback<ListOfUserModel>() {
            @Override
            public void onResponse(Call<ListOfUserModel> call, Response<ListOfUserModel> response) {
                Timber.d("User response success --- %s", gson.toJson(response.body()));
                // Unlike addLocalUser, this lookup ignores the success flag: any non-null first
                // user counts as found.
                if (response.isSuccessful() && response.body() != null && response.body().getInsertUsers() != null && !response.body().getInsertUsers().isEmpty() && response.body().getInsertUsers().get(0) != null) {
                    if (!response.body().getInsertUsers().get(0).getEmail().toLowerCase(Locale.ROOT).equals(email.toLowerCase(Locale.ROOT))) {
                        // The update is keyed by the found user's refCode as a string, not by the
                        // id used for the lookup. USER_RECEIVED is set only after the server
                        // answers with success 1.
                        apiManager.updateEmail(String.valueOf(response.body().getInsertUsers().get(0).getRefCode()), email, new Callback<ResultModel>() {
                            @Override
                            public void onResponse(Call<ResultModel> call, Response<ResultModel> response) {
                                Timber.i("Update Email response");
                                if (response.isSuccessful() && response.body() != null && response.body().getSuccess() == 1) {
                                    Timber.i("Update Email Success");
                                    setAppState(AppState.USER_RECEIVED);
                                } else {
                                    Timber.e("Update Email fail - body is null");
                                    setAppState(AppState.UPDATE_EMAIL_FAIL);
                                }
                            }

                            @Override
                            public void onFailure(Call<ResultModel> call, Throwable t) {
                                Timber.e("Update Email fail - %s", t.toString());
                                setAppState(AppState.UPDATE_EMAIL_FAIL);
                            }
                        });
                    } else {
                        Timber.i("Emailed is match");
                        setAppState(AppState.USER_RECEIVED);
                    }
                    Timber.d("User response success body not null --- %s", gson.toJson(response.body()));
                } else {
                    // This second lookup by email reuses an account already registered under the
                    // email, for example through addLocalUser, and sets USER_RECEIVED without
                    // changing it.
                    apiManager.getUser(email, new Callback<ListOfUserModel>() {
                        @Override
                        public void onResponse(Call<ListOfUserModel> call, Response<ListOfUserModel> response) {
                            Timber.d("User response success --- %s", gson.toJson(response.body()));
                            if (response.isSuccessful() && response.body() != null && response.body().getInsertUsers() != null && !response.body().getInsertUsers().isEmpty() && response.body().getInsertUsers().get(0) != null) {
                                setAppState(AppState.USER_RECEIVED);
                            } else {
                                apiManager.addUser(email, refCode, 0, name, email, id, new Callback<ListOfUserModel>() {
                                    @Override
                                    public void onResponse(Call<ListOfUserModel> call, Response<ListOfUserModel> response) {
                                        Timber.e("GoogleUserReg --- %s", gson.toJson(response.body()));
                                        // Here success needs only the flag 1, not a returned user.
                                        // USER_IS_ADDED is set before the inherited getUserForDb
                                        // is called with the same email.
                                        if (response.isSuccessful() && response.body() != null && response.body().getSuccess() == 1) {
                                            setAppState(AppState.USER_IS_ADDED);
                                            getUserForDb(email);
                                            Timber.d("Success Code -- %s", response.body().toString());
                                        } else {
                                            setAppState(AppState.USER_ADDED_FAILURE);
                                            Timber.i("User added Failure - body is null");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ListOfUserModel> call, Throwable t) {
                                        setAppState(AppState.USER_ADDED_FAILURE);
                                        Timber.i("User added Failure -%s", t.toString());
                                    }
                                });
                                Timber.e("User response body is null in Reset Password");
                            }
                        }

                        @Override
                        public void onFailure(Call<ListOfUserModel> call, Throwable t) {
                            // A failure of either lookup sets NETWORK_ERROR with no further
                            // fallback.
                            setAppState(AppState.NETWORK_ERROR);
                            Timber.e("User request Fail  -%s", t.toString());

                        }
                    });
                    Timber.e("User response body is null in Reset Password");
                }
            }

            @Override
            public void onFailure(Call<ListOfUserModel> call, Throwable t) {
                setAppState(AppState.NETWORK_ERROR);
                Timber.e("User request Fail  -%s", t.toString());

            }
        });
    }

    /**
     * Signs in with email and password. On a non-null first user it logs a Firebase Analytics
     * event carrying the user's toString and stores the user as Gson JSON in the local database
     * under "user", then sets USER_RECEIVED. Any other reply, or a failed request, sets
     * USER_IS_NULL and logs the same event name with an "error" parameter instead.
     */
    public void getLocalSignInUserInfo(String email, String password) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApp.getAppContext());
        Gson gson = new Gson();

        apiManager.getLocalSignInUser(email, password, new Callback<ListOfUserModel>() {
            @Override
            public void onResponse(Call<ListOfUserModel> call, Response<ListOfUserModel> response) {
                Timber.e("check local SIGN IN response --- %s", gson.toJson(response.body()));
                if (response.isSuccessful() && response.body() != null && response.body().getInsertUsers() != null && !response.body().getInsertUsers().isEmpty() && response.body().getInsertUsers().get(0) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user", response.body().getInsertUsers().get(0).toString());
                    mFirebaseAnalytics.logEvent("get_local_user_event_local", bundle);
                    DBHelper.Companion.insertEntity(gson.toJson(response.body().getInsertUsers().get(0)), "user");
                    setAppState(AppState.USER_RECEIVED);
                } else {
                    // This branch runs only when one of the five checks above failed, and the
                    // cases below cover all five in the same order, so str always ends up
                    // non-empty.
                    String str = "";
                    if (!response.isSuccessful())
                        str = " response is fail";
                    else if (response.body() == null)
                        str = "response body is null";
                    else if (response.body().getInsertUsers() == null)
                        str = "response body get insert user is null";
                    else if (response.body().getInsertUsers().isEmpty() || response.body().getInsertUsers().get(0) == null)
                        str = "response body  get list in user is null";
                    // Wrong credentials, HTTP errors and malformed bodies all share USER_IS_NULL;
                    // only the analytics "error" text tells them apart.
                    setAppState(AppState.USER_IS_NULL);
                    Timber.e("User response  body is null");
                    Bundle bundle = new Bundle();
                    bundle.putString("error", str);
                    mFirebaseAnalytics.logEvent("get_local_user_event_local", bundle);
                    Timber.e(" SharedRepository - ");
                }
            }

            @Override
            public void onFailure(Call<ListOfUserModel> call, Throwable t) {
                Bundle bundle = new Bundle();
                setAppState(AppState.USER_IS_NULL);
                Timber.e("User request Fail - %s", t.toString());
                // The text is "Server error" joined directly to the throwable's toString, with no
                // separator.
                bundle.putString("error", "Server error" + t.toString());
                mFirebaseAnalytics.logEvent("get_local_user_event_local", bundle);
                Timber.e(" SharedRepository fail get user  ---- %s", t.toString());
            }
        });
        Timber.e("added in system");
    }

    // Digits of the email hash, padded so that at least 8 digits remain after dropping the minus sign
    private String getHash(String email) {
        // The length test counts the minus sign. A negative 8-digit hash such as "-99999999" is
        // not padded and yields exactly "99999999". Integer.MIN_VALUE gives "2147483648".
        String emailHash = String.valueOf(email.hashCode());
        if (emailHash.length() >= 9) {
            return removeMinus(emailHash);
        } else {
            // Example: hashCode 42 gives "42123456789", so the caller's refCode is 42123456. A
            // padded string always has at least 10 characters.
            emailHash += "123456789";
            return removeMinus(emailHash);
        }
    }

    private String removeMinus(String hash) {
        // String.valueOf(int) can hold only a leading minus, so at most one character is removed.
        return hash.replace("-", "");
    }

    /**
     * Looks up the user by email. If found, it sends a message through
     * ApiManager.getRecoveryInstance, which is not built with the listener. The subject comes from
     * one string resource, and the text is another resource with the stored password appended. Any
     * 2xx reply with a non-null Integer body counts as RECOVERY_PASSWORD_SUCCESS, whatever its
     * value.
     */
    public void resetPassword(String email) {
        ApiManager apiManager = ApiManager.getInstance(applicationContext, listener);
        // Both strings are resolved before the request, so the callbacks only concatenate.
        String theme = applicationContext.getResources().getString(R.string.sign_in_reset_password_message_theme);
        String textMsg = applicationContext.getResources().getString(R.string.sign_in_reset_password_message_text);
        Gson gson = new Gson();
        apiManager.getUser(email, new Callback<ListOfUserModel>() {
            @Override
            public void onResponse(Call<ListOfUserModel> call, Response<ListOfUserModel> response) {
                Timber.d("User response success --- %s", gson.toJson(response.body()));
                if (response.isSuccessful() && response.body() != null && response.body().getInsertUsers() != null && !response.body().getInsertUsers().isEmpty() && response.body().getInsertUsers().get(0) != null) {
                    Timber.d("User response success body not null --- %s", gson.toJson(response.body()));
                    ApiManager recoveryApiManager = ApiManager.getRecoveryInstance();
                    recoveryApiManager.resetPassword(VersionConstants.RESET_PASSWORD_CONST, email, theme, textMsg + response.body().getInsertUsers().get(0).getPassword(), "RECOVERY_SECRET_PLACEHOLDER", new Callback<Integer>() {
                        @Override
                        public void onResponse(Call<Integer> call, Response<Integer> response) {
                            Timber.d("Password recovery success --- %s", gson.toJson(response.body()));
                            if (response.isSuccessful() && response.body() != null) {
                                Timber.d("Password recovery success body not null--- %s", gson.toJson(response.body()));
                                setAppState(AppState.RECOVERY_PASSWORD_SUCCESS);
                            } else {
                                Timber.e("Password recovery body is null");
                                setAppState(AppState.RECOVERY_PASSWORD_FAIL);
                            }
                        }

                        @Override
                        public void onFailure(Call<Integer> call, Throwable t) {
                            setAppState(AppState.RECOVERY_PASSWORD_FAIL);
                            Timber.d("Password recovery Fail --- %s", t.toString());
                        }
                    });
                } else {
                    // A missing user and a failed lookup both map to USER_IS_NULL here, whereas
                    // addUser reports a failed lookup as NETWORK_ERROR.
                    setAppState(AppState.USER_IS_NULL);
                    Timber.e("User response body is null in Reset Password");
                }
            }

            @Override
            public void onFailure(Call<ListOfUserModel> call, Throwable t) {
                setAppState(AppState.USER_IS_NULL);
                Timber.e("User request Fail  -%s", t.toString());

            }
        });
    }
}
