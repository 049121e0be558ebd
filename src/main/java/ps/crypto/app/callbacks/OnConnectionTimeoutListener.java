/*
 * Listener whose onConnectionTimeout ApiManager calls when a request hits a socket timeout.
 */
package ps.crypto.app.callbacks;

public interface OnConnectionTimeoutListener {
    void onConnectionTimeout();
}
