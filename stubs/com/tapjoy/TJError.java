// Stand-in for TapJoy (com.tapjoy): an error.
package com.tapjoy;

public class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "TJError " + code + ": " + message;
    }
}
