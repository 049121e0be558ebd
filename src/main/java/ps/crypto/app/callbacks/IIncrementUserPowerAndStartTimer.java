/*
 * Single-method callback whose powerUpAndTimerStart method has no arguments and no result.
 */
package ps.crypto.app.callbacks;

public interface IIncrementUserPowerAndStartTimer {
    void powerUpAndTimerStart();
}
