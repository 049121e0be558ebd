// Working replacement for com.takusemba.spotlight.OnTargetListener (not served by any registry).
package com.takusemba.spotlight;

public interface OnTargetListener {
    void onStarted();

    void onEnded();
}
