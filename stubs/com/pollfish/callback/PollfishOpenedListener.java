// Stand-in for Pollfish (com.pollfish): the survey opened.
package com.pollfish.callback;

public interface PollfishOpenedListener {
    void onPollfishOpened();
}
