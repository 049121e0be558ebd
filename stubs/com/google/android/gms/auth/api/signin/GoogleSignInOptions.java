// Plain stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions of Google Sign-In (not rebuilt here).
package com.google.android.gms.auth.api.signin;

/** Carries nothing: the stand-in's account always has its id, email and display name. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestProfile() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
