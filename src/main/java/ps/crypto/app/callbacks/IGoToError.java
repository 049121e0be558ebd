/*
 * Single-method callback whose goToError method has no arguments and no result.
 */
package ps.crypto.app.callbacks;

public interface IGoToError {
    void goToError();
}
