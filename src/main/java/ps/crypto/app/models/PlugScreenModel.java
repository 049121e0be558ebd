/*
 * Holds an availability flag, a text, a button label and a version code, which Gson fills from
 * JSON or a caller supplies through the constructor.
 */
package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlugScreenModel {

    @SerializedName("isAviable")
    @Expose
    private Boolean isAviable;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("button")
    @Expose
    private String button;
    @SerializedName("versionCode")
    @Expose
    private Integer versionCode;


    /**
     * Arguments come in the order flag, text, button, code; versionCode has no setter, so it is
     * set only here or by Gson.
     */
    public PlugScreenModel(Boolean is , String text , String button , Integer code){
        this.button = button;
        this.isAviable = is;
        this.text = text;
        this.versionCode = code;
    }
    /**
     * The flag is a boxed Boolean, so if (model.getIsAviable()) throws NullPointerException when
     * the value is null.
     */
    public Boolean getIsAviable() {
        return isAviable;
    }

    public void setIsAviable(Boolean isAviable) {
        this.isAviable = isAviable;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

}
