/*
 * Keeps the preference keys in one place, so code that writes a value and code that reads it use
 * the same string. Each key's text equals its constant name.
 */
package ps.crypto.app.utils;

/**
 * Keys of the values kept in the app's preferences file "redPhoenix_litecoin".
 */
public class AppConstants {
    public static final String EMAIL = "EMAIL";
    public static final String WALLET = "WALLET";
    public static final String ACCEPT_POLICY = "ACCEPT_POLICY";
    public static final String LAUNCH_COUNTER = "LAUNCH_COUNTER";
    public static final String MINE_COUNT = "MINE_COUNT";
    public static final String PARTNER_AMOUNT = "PARTNER_AMOUNT";
    public static final String TRANSACTION_DATE = "TRANSACTION_DATE";
    public static final String ONE_TIME_LOGIN = "ONE_TIME_LOGIN";
}
