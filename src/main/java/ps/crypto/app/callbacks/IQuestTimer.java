/*
 * Callback that hands a BonusElement quest and an int position to startQuestTimer.
 */
package ps.crypto.app.callbacks;

import ps.crypto.app.models.offerandquest.BonusElement;

public interface IQuestTimer {
    void startQuestTimer(BonusElement quest, int position);
}
