// Stand-in for BitLabs (ai.bitlabs.sdk): an answer.
package ai.bitlabs.sdk.util;

public interface OnResponseListener<T> {
    void onResponse(T response);
}
