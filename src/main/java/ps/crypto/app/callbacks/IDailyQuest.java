/*
 * Single-method callback: implementers define dailyQuest, which takes no arguments and returns
 * nothing.
 */
package ps.crypto.app.callbacks;

public interface IDailyQuest {
    void dailyQuest();
}
