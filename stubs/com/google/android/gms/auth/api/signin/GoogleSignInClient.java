// Plain stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient of Google Sign-In (not rebuilt here).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /** Whoever receives this intent answers with the GoogleSignIn.EXTRA_* extras (none: cancelled). */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }
}
