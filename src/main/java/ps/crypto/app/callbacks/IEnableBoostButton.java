/*
 * Single-method callback whose enableBoostButton method has no arguments and no result.
 */
package ps.crypto.app.callbacks;

public interface IEnableBoostButton {
    void enableBoostButton();
}
