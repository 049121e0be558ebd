// Plain stand-in for com.google.android.gms.common.api.ApiException of Google Play services (not rebuilt here).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
