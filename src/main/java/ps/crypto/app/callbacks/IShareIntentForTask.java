/*
 * Single-method callback whose shareIntent method has no arguments and no result.
 */
package ps.crypto.app.callbacks;

public interface IShareIntentForTask {
    void shareIntent();
}
