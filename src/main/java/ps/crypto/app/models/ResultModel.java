package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the server's update calls: {"success":int,"message":"..."}.
 */
public class ResultModel {

    /**
     * Primitive int: a missing key reads as 0, which callers treat as a failure.
     */
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

}
