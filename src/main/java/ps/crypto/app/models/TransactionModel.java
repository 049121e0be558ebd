/*
 * Immutable record of one transaction read from JSON with upper-case keys such as TRANZACTION_ID
 * and exposed only through getters.
 */
package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Fields are final and have no setters, but Gson still assigns them by reflection; with no no-arg
 * constructor it creates instances without running the constructor, so absent numeric keys give 0
 * and absent object keys give null.
 */
public class TransactionModel {

    @SerializedName("ID")
    @Expose
    private final String id;
    @SerializedName("TRANZACTION_ID")
    @Expose
    private final int transactionsId;
    @SerializedName("VALUE")
    @Expose
    private final long value;
    @SerializedName("MESSAGE")
    @Expose
    private final String message;
    /**
     * Gson parses DATE using the date format configured on the Gson instance that reads it.
     */
    @SerializedName("DATE")
    @Expose
    private final Date date;
    @SerializedName("STATUS")
    @Expose
    private final int status;

    public String getId() {
        return id;
    }

    public int getTransactionsId() {
        return transactionsId;
    }

    public long getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }

    public Date getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Lets code build a transaction directly, with arguments in the same order as the fields.
     */
    public TransactionModel(String id, int transactionsId, long value, String message, Date date, int status) {
        this.id = id;
        this.transactionsId = transactionsId;
        this.value = value;
        this.message = message;
        this.date = date;
        this.status = status;
    }
}
