// Plain stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn of Google Sign-In (not rebuilt here).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * The sign-in intent is answered by whoever receives it (a test, through Robolectric) with the
 * account's id, email and display name in the EXTRA_* extras; without id or email the sign-in
 * counts as cancelled. The last account signed in is kept in memory.
 */
public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";
    public static final String EXTRA_ID = "com.google.android.gms.auth.api.signin.EXTRA_ID";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EXTRA_EMAIL";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.api.signin.EXTRA_DISPLAY_NAME";
    private static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ID);
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        GoogleSignInAccount account = id == null || email == null
                ? null : new GoogleSignInAccount(id, email, data.getStringExtra(EXTRA_DISPLAY_NAME));
        if (account != null) {
            lastSignedInAccount = account;
        }
        return new Task<GoogleSignInAccount>() {
            @Override
            public <X extends Throwable> GoogleSignInAccount getResult(Class<X> exceptionType) throws X {
                if (account == null) {
                    throw exceptionType.cast(new ApiException("Sign-in cancelled: no account in the result"));
                }
                return account;
            }
        };
    }
}
