/*
 * Callback whose showWaitPlug receives two flags, mustShow and isADS, and returns nothing.
 */
package ps.crypto.app.callbacks;

public interface IWaitPlug {
    void showWaitPlug(boolean mustShow, boolean isADS);
}
