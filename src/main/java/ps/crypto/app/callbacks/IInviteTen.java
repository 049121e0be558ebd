/*
 * Single-method callback whose inviteTen method has no arguments and no result.
 */
package ps.crypto.app.callbacks;

public interface IInviteTen {
    void inviteTen();
}
