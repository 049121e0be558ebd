package ps.crypto.app.callbacks;

public interface IWaitPlug {
    void showWaitPlug(boolean command, boolean cancel);
}
