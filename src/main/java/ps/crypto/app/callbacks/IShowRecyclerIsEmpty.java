/*
 * Callback that reports a single boolean flag, empty, through recyclerIsEmpty.
 */
package ps.crypto.app.callbacks;

public interface IShowRecyclerIsEmpty {
    void recyclerIsEmpty(boolean empty);
}
