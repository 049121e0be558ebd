/*
 * Single-method callback whose plugGone method has no arguments and no result.
 */
package ps.crypto.app.callbacks;

public interface IWaitPlugGone {
    void plugGone();
}
