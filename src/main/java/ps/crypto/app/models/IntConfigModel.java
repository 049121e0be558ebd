/*
 * Holds integer and decimal settings that Gson reads from a JSON object, each field tied to its
 * exact JSON key by @SerializedName, so Java field names may differ from the keys. Every field
 * carries @Expose, so it is read both by a default Gson instance and by one built to skip
 * unannotated fields. Nothing is computed here: callers read values through the getters and may
 * overwrite them through the setters. Every boxed field is null whenever its key is missing from
 * the JSON.
 */
package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-arg constructor exists, so Gson builds an empty instance and then assigns
 * only the keys present in the JSON; a new instance made in code starts with every boxed field
 * null and constant at 0.
 */
public class IntConfigModel {

    /**
     * Timers and counters are Integer rather than int, so an absent key leaves null instead of
     * zero; unboxing one, as in int t = getScumTimer(), then throws NullPointerException.
     */
    @SerializedName("scumTimer")
    @Expose
    private Integer scumTimer;
    @SerializedName("scumShowTimer")
    @Expose
    private Integer scumShowTimer;
    @SerializedName("luckyTimer")
    @Expose
    private Integer luckyTimer;
    @SerializedName("offerTimer")
    @Expose
    private Integer offerTimer;
    /**
     * The JSON keys keep the spellings baseUnnactivityMillis and baseDellayMillis; changing the
     * annotation text would stop these fields being filled from unchanged JSON, while renaming
     * only the Java field would not.
     */
    @SerializedName("baseUnnactivityMillis")
    @Expose
    private Integer baseUnnactivityMillis;
    @SerializedName("baseDellayMillis")
    @Expose
    private Integer baseDellayMillis;
    @SerializedName("scumPoints")
    @Expose
    private Integer scumPoints;
    @SerializedName("claimThreshold")
    @Expose
    private Integer claimThreshold;
    @SerializedName("miningIncrementToServer")
    @Expose
    private Integer miningIncrementToServer;
    /**
     * boost and the two multiplicator fields are Double, so a fractional JSON value such as 1.5 is
     * kept; the same value under an Integer key makes Gson throw a parse error instead.
     */
    @SerializedName("boost")
    @Expose
    private Double boost;
    @SerializedName("multiplicatorSmall")
    @Expose
    private Double multiplicatorSmall;
    @SerializedName("multiplicatorBig")
    @Expose
    private Double multiplicatorBig;
    @SerializedName("daily")
    @Expose
    private Integer daily;
    @SerializedName("four")
    @Expose
    private Integer four;
    @SerializedName("updateBonus")
    @Expose
    private Integer updateBonus;
    /**
     * constant is the only primitive field, so a missing key leaves 0 rather than null, and as a
     * long it accepts values above 2147483647 that the Integer fields would reject.
     */
    @SerializedName("constant")
    @Expose
    private long constant;
    @SerializedName("premiumPercent")
    @Expose
    private Integer premiumPercent;
    @SerializedName("timer")
    @Expose
    private Integer timer;
    @SerializedName("referals")
    @Expose
    private Integer referals;
    @SerializedName("referalsTen")
    @Expose
    private Integer referalsTen;
    @SerializedName("luckyChance")
    @Expose
    private Integer luckyChance;
    @SerializedName("pollFish")
    @Expose
    private Integer pollFish;

    @SerializedName("one")
    @Expose
    private Integer one;
    /**
     * These keys contain a percent sign, which a Java identifier cannot hold, so the annotation is
     * the only link between a key such as interstitial30% and the field interstitial30.
     */
    @SerializedName("interstitial0%")
    @Expose
    private Integer interstitial0;
    @SerializedName("interstitial30%")
    @Expose
    private Integer interstitial30;
    @SerializedName("interstitial50%")
    @Expose
    private Integer interstitial50;
    @SerializedName("interstitial70%")
    @Expose
    private Integer interstitial70;


    /**
     * Comparing two of these boxed values with == tests object identity, which reliably matches
     * only for cached values from -128 to 127; equals, or unboxing after a null check, compares
     * the numbers.
     */
    @SerializedName("timePerFullScreenBlock")
    @Expose
    private Integer timePerFullScreenBlock;
    @SerializedName("timePerBlock")
    @Expose
    private Integer timePerBlock;
    @SerializedName("currentVersion")
    @Expose
    private Integer currentVersion;
    @SerializedName("incrementBonusTimer")
    @Expose
    private Integer incrementBonusTimer;
    @SerializedName("checkLuckyIsAvailableTimer")
    @Expose
    private Integer checkLuckyIsAvailableTimer;

    /**
     * Getters return the stored reference unchanged and substitute no default, so each caller must
     * handle null for any key the JSON omitted.
     */
    public Integer getPremiumPercent() {
        return premiumPercent;
    }

    public void setPremiumPercent(Integer premiumPercent) {
        this.premiumPercent = premiumPercent;
    }

    /**
     * Returns 0 when the JSON had no constant key, which callers cannot tell apart from an
     * explicit 0.
     */
    public long getConstant() {
        return constant;
    }

    public void setConstant(long constant) {
        this.constant = constant;
    }

    public Integer getUpdateBonus() {
        return updateBonus;
    }

    public void setUpdateBonus(Integer updateBonus) {
        this.updateBonus = updateBonus;
    }

    public Integer getDaily() {
        return daily;
    }

    public void setDaily(Integer daily) {
        this.daily = daily;
    }
    public Integer getPollFish() {
        return pollFish;
    }

    public void setPollFish(Integer pollFish) {
        this.pollFish = pollFish;
    }
    public Integer getReferals() {
        return referals;
    }

    public void setReferals(Integer referals) {
        this.referals = referals;
    }
    public Integer getReferalsTen() {
        return referalsTen;
    }

    /**
     * The parameter is named referals, but the value is stored in referalsTen; the referals field
     * is left unchanged.
     */
    public void setReferalsTen(Integer referals) {
        this.referalsTen = referals;
    }

    public Integer getScumPoints() {
        return scumPoints;
    }

    public void setScumPoints(Integer scumPoints) {
        this.scumPoints = scumPoints;
    }


    public Integer getClaimThreshold() {
        return claimThreshold;
    }

    public void setClaimThreshold(Integer claimThreshold) {
        this.claimThreshold = claimThreshold;
    }

    public Integer getMiningIncrementToServer() {
        return miningIncrementToServer;
    }

    public void setMiningIncrementToServer(Integer miningIncrementToServer) {
        this.miningIncrementToServer = miningIncrementToServer;
    }

    public Integer getBaseDellayMillis() {
        return baseDellayMillis;
    }

    public void setBaseDellayMillis(Integer baseDellayMillis) {
        this.baseDellayMillis = baseDellayMillis;
    }

    public Integer getBaseUnnactivityMillis() {
        return baseUnnactivityMillis;
    }

    public void setBaseUnnactivityMillis(Integer baseUnnactivityMillis) {
        this.baseUnnactivityMillis = baseUnnactivityMillis;
    }

    public Integer getScumShowTimer() {
        return scumShowTimer;
    }

    public void setScumShowTimer(Integer scumShowTimer) {
        this.scumShowTimer = scumShowTimer;
    }

    public Integer getScumTimer() {
        return scumTimer;
    }

    public void setScumTimer(Integer scumTimer) {
        this.scumTimer = scumTimer;
    }

    public Integer getLuckyTimer() {
        return luckyTimer;
    }

    public void setLuckyTimer(Integer luckyTimer) {
        this.luckyTimer = luckyTimer;
    }

    public Integer getOfferTimer() {
        return offerTimer;
    }

    public void setOfferTimer(Integer offerTimer) {
        this.offerTimer = offerTimer;
    }

    public Integer getTimer() {
        return timer;
    }

    public void setTimer(Integer timer) {
        this.timer = timer;
    }

    public Integer getIncrementBonusTimer() {
        return incrementBonusTimer;
    }

    public void setIncrementBonusTimer(Integer incrementBonusTimer) {
        this.incrementBonusTimer = incrementBonusTimer;
    }

    public Integer getCheckLuckyIsAvailableTimer() {
        return checkLuckyIsAvailableTimer;
    }

    public void setCheckLuckyIsAvailableTimer(Integer checkLuckyIsAvailableTimer) {
        this.checkLuckyIsAvailableTimer = checkLuckyIsAvailableTimer;
    }

    public Integer getTimePerFullScreenBlock() {
        return timePerFullScreenBlock;
    }

    public void setTimePerFullScreenBlock(Integer timePerFullScreenBlock) {
        this.timePerFullScreenBlock = timePerFullScreenBlock;
    }

    public Integer getTimePerBlock() {
        return timePerBlock;
    }

    public void setTimePerBlock(Integer timePerBlock) {
        this.timePerBlock = timePerBlock;
    }

    public Integer getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(Integer currentVersion) {
        this.currentVersion = currentVersion;
    }

    public Double getMultiplicatorSmall() {
        return multiplicatorSmall;
    }

    public void setMultiplicatorSmall(Double multiplicatorSmall) {
        this.multiplicatorSmall = multiplicatorSmall;
    }

    public Double getMultiplicatorBig() {
        return multiplicatorBig;
    }

    public void setMultiplicatorBig(Double multiplicatorBig) {
        this.multiplicatorBig = multiplicatorBig;
    }

    /**
     * Doing arithmetic on a Double getter directly, as getBoost() * 2, unboxes the value and
     * throws NullPointerException if the key was absent.
     */
    public Double getBoost() {
        return boost;
    }

    public void setBoost(Double boost) {
        this.boost = boost;
    }

    public Integer getFour() {
        return four;
    }

    public void setFour(Integer four) {
        this.four = four;
    }

    public Integer getOne() {
        return one;
    }

    public void setOne(Integer one) {
        this.one = one;
    }

    /**
     * Returns the value read from the key interstitial0%; the other three interstitial getters map
     * the same way to their 30%, 50% and 70% keys.
     */
    public Integer getInterstitial0() {
        return interstitial0;
    }

    public void setInterstitial0(Integer interstitial0) {
        this.interstitial0 = interstitial0;
    }

    public Integer getInterstitial30() {
        return interstitial30;
    }

    public void setInterstitial30(Integer interstitial30) {
        this.interstitial30 = interstitial30;
    }

    public Integer getInterstitial50() {
        return interstitial50;
    }

    public void setInterstitial50(Integer interstitial50) {
        this.interstitial50 = interstitial50;
    }

    public Integer getInterstitial70() {
        return interstitial70;
    }

    public void setInterstitial70(Integer interstitial70) {
        this.interstitial70 = interstitial70;
    }

    /**
     * luckyChance is held as a whole number like the timers, so any fraction in the JSON value
     * makes parsing fail rather than being rounded.
     */
    public Integer getLuckyChance() {
        return luckyChance;
    }

    public void setLuckyChance(Integer luckyChance) {
        this.luckyChance = luckyChance;
    }
}
