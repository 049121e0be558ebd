/*
 * Holds eight on/off switches that Gson parses from the JSON keys in each @SerializedName, with a
 * get/set pair per field and no logic of its own.
 */
package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BooleanConfigModel {

    /**
     * The fields are boxed Boolean with no initializer, so each is true, false or null, and null
     * when the key is absent. In the null case, if (getHasBanner()) throws NullPointerException,
     * while Boolean.TRUE.equals(getHasBanner()) treats it as false.
     */
    @SerializedName("hasBanner")
    @Expose
    private Boolean hasBanner;
    @SerializedName("adsForDaily")
    @Expose
    private Boolean adsForDaily;
    @SerializedName("disableOffers")
    @Expose
    private Boolean disableOffers;
    @SerializedName("dailyQ")
    @Expose
    private Boolean dailyQ;
    @SerializedName("offerQ")
    @Expose
    private Boolean offerQ;
    @SerializedName("tenReferalsQ")
    @Expose
    private Boolean tenReferalsQ;
    @SerializedName("poolQ")
    @Expose
    private Boolean poolQ;
    @SerializedName("updateQ")
    @Expose
    private Boolean updateQ;

    /**
     * Accessors read or replace one field without checks. Gson writes the fields directly during
     * parsing, so these setters do not run for parsed values.
     */
    public Boolean getHasBanner() {
        return hasBanner;
    }
    public void setHasBanner(Boolean hasBanner) {
        this.hasBanner = hasBanner;
    }

    public Boolean getAdsForDaily() {
        return adsForDaily;
    }
    public void setAdsForDaily(Boolean adsForDaily) {
        this.adsForDaily = adsForDaily;
    }

    public Boolean getDisableOffers() {
        return disableOffers;
    }
    public void setDisableOffers(Boolean disableOffers) {
        this.disableOffers = disableOffers;
    }

    public Boolean getDailyQ() {
        return dailyQ;
    }
    public void setDailyQ(Boolean dailyQ) {
        this.dailyQ = dailyQ;
    }

    public Boolean getTenReferalsQ() {
        return tenReferalsQ;
    }
    public void setTenReferalsQ(Boolean tenReferalsQ) {
        this.tenReferalsQ = tenReferalsQ;
    }

    public Boolean getOfferQ() {
        return offerQ;
    }
    public void setOfferQ(Boolean offerQ) {
        this.offerQ = offerQ;
    }

    public Boolean getPoolQ() {
        return poolQ;
    }
    public void setPoolQ(Boolean poolQ) {
        this.poolQ = poolQ;
    }

    public Boolean getUpdateQ() {
        return updateQ;
    }
    public void setUpdateQ(Boolean updateQ) {
        this.updateQ = updateQ;
    }
}
