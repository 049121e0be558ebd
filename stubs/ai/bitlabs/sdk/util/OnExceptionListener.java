// Stand-in for BitLabs (ai.bitlabs.sdk): a failure.
package ai.bitlabs.sdk.util;

public interface OnExceptionListener {
    void onException(Exception exception);
}
