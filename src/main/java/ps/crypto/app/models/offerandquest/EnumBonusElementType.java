/*
 * Lists the three kinds of bonus element: daily, invite and task.
 */
package ps.crypto.app.models.offerandquest;

public enum EnumBonusElementType {
    DAILY, INVITE, TASK
}
