package ps.crypto.app.utils;

/**
 * Constants of this build of the app: where its server files lie and the units of VALUE.
 */
public class VersionConstants {
    /**
     * Suffix of the server list file: servers/servers_litecoin.json.
     */
    public static final String SERVER_FILE_NAME = "_litecoin";
    /**
     * Folder of the API under a server's base URL; ends in "/" as Retrofit needs.
     */
    public static final String ROUTE_TO_API = "api/";
    /**
     * The recovery mail endpoint, relative to the recovery base URL.
     */
    public static final String RESET_PASSWORD_CONST = "mail/send_recovery.php";
    /**
     * VALUE units per coin shown: amounts are shown as VALUE / divider with at most five decimals,
     * so one VALUE unit is the smallest amount shown (0.00001).
     */
    public static final int divider = 100000;
    /**
     * VALUE units per reward point (boost level, partner reward) and per transaction unit: one, so
     * a transaction is sent in the units of the withdrawal minimum (VALUE / 10).
     */
    public static final int incrementer = 1;
    /**
     * Step of the mined counter per mining tick; a claim comes when it reaches claimThreshold.
     */
    public static final long incrementValue = 1L;
}
