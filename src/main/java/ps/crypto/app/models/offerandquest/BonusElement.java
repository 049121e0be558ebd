package ps.crypto.app.models.offerandquest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the task list: a quest from the server's quest file, or a DAILY / INVITE row made
 * by the app.
 */
public class BonusElement {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * The reward, in the same units as the user's VALUE.
     */
    @SerializedName("number")
    @Expose
    private long number;
    @SerializedName("repeat")
    @Expose
    private boolean repeat;
    /**
     * Not part of the JSON: set by the app for each row it shows.
     */
    private transient EnumBonusElementType elementType;

    public BonusElement(EnumBonusElementType elementType) {
        this.elementType = elementType;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public long getNumber() {
        return number;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public EnumBonusElementType getElementType() {
        return elementType;
    }

    public void setElementType(EnumBonusElementType elementType) {
        this.elementType = elementType;
    }

}
