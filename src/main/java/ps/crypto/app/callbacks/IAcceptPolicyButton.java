/*
 * Single-method callback: implementers define acceptPolicy, which takes no arguments and returns
 * nothing.
 */
package ps.crypto.app.callbacks;

public interface IAcceptPolicyButton {
    void acceptPolicy();
}
