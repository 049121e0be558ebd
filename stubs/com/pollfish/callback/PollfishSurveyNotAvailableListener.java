// Stand-in for Pollfish (com.pollfish): no survey.
package com.pollfish.callback;

public interface PollfishSurveyNotAvailableListener {
    void onPollfishSurveyNotAvailable();
}
