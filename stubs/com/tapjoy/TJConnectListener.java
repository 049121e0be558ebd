// Stand-in for TapJoy (com.tapjoy): the connect result.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
