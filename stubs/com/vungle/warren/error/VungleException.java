// Stand-in for Vungle (com.vungle.warren): an error.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
