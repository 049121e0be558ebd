/*
 * Holds text settings that Gson reads from a JSON object: a link and a picture for each of three
 * screens, five imp values, two dialogs' texts, a text for each multiplicator and for the booster,
 * and a support email. Each field is tied to its JSON key by @SerializedName and marked @Expose.
 * All fields are plain Strings with a getter and a setter, so any key missing from the JSON leaves
 * its field null. Nothing here checks or derives any value.
 */
package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the implicit no-arg constructor, so an instance made in code starts with every field null
 * until setters or Gson fill it.
 */
public class StringConfigModel {


    /**
     * The link keys end in lowercase link while the picture keys end in Picture; Gson matches keys
     * case-sensitively, so the annotation text must match the JSON exactly.
     */
    @SerializedName("oneScreenBannerlink")
    @Expose
    private String oneScreenBannerlink;
    @SerializedName("twoScreenBannerlink")
    @Expose
    private String twoScreenBannerlink;
    @SerializedName("threeScreenBannerlink")
    @Expose
    private String threeScreenBannerlink;


    /**
     * The five imp keys are separate fields rather than a list, so an extra value needs its own
     * field, annotation and accessor pair; a JSON array sent under one of these keys fails to
     * parse into a String.
     */
    @SerializedName("imp1")
    @Expose
    private String imp1;
    @SerializedName("imp2")
    @Expose
    private String imp2;
    @SerializedName("imp3")
    @Expose
    private String imp3;
    @SerializedName("imp4")
    @Expose
    private String imp4;
    @SerializedName("imp5")
    @Expose
    private String imp5;

    @SerializedName("oneScreenBannerPicture")
    @Expose
    private String oneScreenBannerPicture;

    @SerializedName("twoScreenBannerPicture")
    @Expose
    private String twoScreenBannerPicture;
    @SerializedName("threeScreenBannerPicture")
    @Expose
    private String threeScreenBannerPicture;
    /**
     * The dialog and scumDialog fields form two parallel sets of five keys, each set with the
     * suffixes Text, Cancel, Ok, Url and Label.
     */
    @SerializedName("dialogText")
    @Expose
    private String dialogText;
    @SerializedName("dialogCancel")
    @Expose
    private String dialogCancel;
    @SerializedName("dialogOk")
    @Expose
    private String dialogOk;
    @SerializedName("dialogUrl")
    @Expose
    private String dialogUrl;
    @SerializedName("dialogLabel")
    @Expose
    private String dialogLabel;
    @SerializedName("scumDialogText")
    @Expose
    private String scumDialogText;
    @SerializedName("scumDialogCancel")
    @Expose
    private String scumDialogCancel;
    @SerializedName("scumDialogOk")
    @Expose
    private String scumDialogOk;
    @SerializedName("scumDialogUrl")
    @Expose
    private String scumDialogUrl;
    @SerializedName("scumDialogLabel")
    @Expose
    private String scumDialogLabel;

    /**
     * These texts are separate from the numeric multiplicatorSmall, multiplicatorBig and boost
     * values, which are read into a different model from their own keys.
     */
    @SerializedName("multiplicatorSmallText")
    @Expose
    private String multiplicatorSmallText;
    @SerializedName("multiplicatorBigText")
    @Expose
    private String multiplicatorBigText;
    @SerializedName("boosterText")
    @Expose
    private String boosterText;

    /**
     * Stored exactly as received; no format check is made, so an empty or malformed address
     * reaches callers unchanged.
     */
    @SerializedName("supportEmail")
    @Expose
    private String supportEmail;

    /**
     * Returns null, not an empty string, when the JSON omitted dialogCancel, and the same holds
     * for every getter in this class.
     */
    public String getDialogCancel() {
        return dialogCancel;
    }

    public void setDialogCancel(String dialogCancel) {
        this.dialogCancel = dialogCancel;
    }

    public String getDialogOk() {
        return dialogOk;
    }

    public void setDialogOk(String dialogOk) {
        this.dialogOk = dialogOk;
    }

    public String getDialogText() {
        return dialogText;
    }

    public void setDialogText(String dialogText) {
        this.dialogText = dialogText;
    }

    public String getDialogLabel() {
        return dialogLabel;
    }

    public void setDialogLabel(String dialogLabel) {
        this.dialogLabel = dialogLabel;
    }

    /**
     * The URL is returned as raw text and not parsed here, so a caller that opens it must handle
     * null and malformed values itself.
     */
    public String getDialogUrl() {
        return dialogUrl;
    }


    public void setDialogUrl(String dialogUrl) {
        this.dialogUrl = dialogUrl;
    }

    public String getScumDialogCancel() {
        return scumDialogCancel;
    }

    public void setScumDialogCancel(String scumDialogCancel) {
        this.scumDialogCancel = scumDialogCancel;
    }

    public String getScumDialogOk() {
        return scumDialogOk;
    }

    public void setScumDialogOk(String scumDialogOk) {
        this.scumDialogOk = scumDialogOk;
    }

    public String getScumDialogText() {
        return scumDialogText;
    }

    public void setScumDialogText(String scumDialogText) {
        this.scumDialogText = scumDialogText;
    }

    public String getScumDialogLabel() {
        return scumDialogLabel;
    }

    public void setScumDialogLabel(String scumDialogLabel) {
        this.scumDialogLabel = scumDialogLabel;
    }

    /**
     * Like getDialogUrl, this returns the stored text unchecked.
     */
    public String getScumDialogUrl() {
        return scumDialogUrl;
    }

    public void setScumDialogUrl(String scumDialogUrl) {
        this.scumDialogUrl = scumDialogUrl;
    }

    public String getMultiplicatorSmallText() {
        return multiplicatorSmallText;
    }

    public void setMultiplicatorSmallText(String multiplicatorSmallText) {
        this.multiplicatorSmallText = multiplicatorSmallText;
    }

    public String getMultiplicatorBigText() {
        return multiplicatorBigText;
    }

    public void setMultiplicatorBigText(String multiplicatorBigText) {
        this.multiplicatorBigText = multiplicatorBigText;
    }

    public String getBoosterText() {
        return boosterText;
    }

    public void setBoosterText(String boosterText) {
        this.boosterText = boosterText;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    /**
     * Each screen has a picture and a link held in separate fields, so setting one never changes
     * the other.
     */
    public String getOneScreenBannerPicture() {
        return oneScreenBannerPicture;
    }

    public void setOneScreenBannerPicture(String oneScreenBannerPicture) {
        this.oneScreenBannerPicture = oneScreenBannerPicture;
    }

    public String getOneScreenBannerlink() {
        return oneScreenBannerlink;
    }

    public void setOneScreenBannerlink(String oneScreenBannerlink) {
        this.oneScreenBannerlink = oneScreenBannerlink;
    }

    public String getTwoScreenBannerPicture() {
        return twoScreenBannerPicture;
    }

    public void setTwoScreenBannerPicture(String twoScreenBannerPicture) {
        this.twoScreenBannerPicture = twoScreenBannerPicture;
    }

    public String getTwoScreenBannerlink() {
        return twoScreenBannerlink;
    }

    public void setTwoScreenBannerlink(String twoScreenBannerlink) {
        this.twoScreenBannerlink = twoScreenBannerlink;
    }

    public String getThreeScreenBannerPicture() {
        return threeScreenBannerPicture;
    }

    public void setThreeScreenBannerPicture(String threeScreenBannerPicture) {
        this.threeScreenBannerPicture = threeScreenBannerPicture;
    }

    public String getThreeScreenBannerlink() {
        return threeScreenBannerlink;
    }

    public void setThreeScreenBannerlink(String threeScreenBannerlink) {
        this.threeScreenBannerlink = threeScreenBannerlink;
    }

    /**
     * Returns the value of the imp1 key, or null if the key was absent; imp2 to imp5 behave the
     * same way.
     */
    public String getImp1() {
        return imp1;
    }

    public void setImp1(String imp1) {
        this.imp1 = imp1;
    }

    public String getImp2() {
        return imp2;
    }

    public void setImp2(String imp2) {
        this.imp2 = imp2;
    }

    public String getImp3() {
        return imp3;
    }

    public void setImp3(String imp3) {
        this.imp3 = imp3;
    }

    public String getImp4() {
        return imp4;
    }

    public void setImp4(String imp4) {
        this.imp4 = imp4;
    }

    public String getImp5() {
        return imp5;
    }

    /**
     * Overwrites the value Gson read, and nothing else in this class depends on it.
     */
    public void setImp5(String imp5) {
        this.imp5 = imp5;
    }
}
