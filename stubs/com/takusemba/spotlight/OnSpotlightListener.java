// Working replacement for com.takusemba.spotlight.OnSpotlightListener (not served by any registry).
package com.takusemba.spotlight;

public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
