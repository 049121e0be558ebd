/*
 * Holds one user's account record as a plain data object that Gson maps to and from JSON. Each
 * field is bound to an upper-case key by @SerializedName and marked @Expose, so Gson keeps it even
 * when built to skip unannotated fields. The class is passive: callers fill it through the
 * all-arguments constructor or through Gson, then read and change it through getters and setters
 * that do no validation. Equality comes from equals and hashCode over most fields, so two records
 * match only when nearly every stored value matches.
 */
package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

/**
 * No no-argument constructor is declared, so code that needs one cannot call it; Gson can still
 * create instances without running a constructor, which leaves every field at its default.
 */
public class UserModel {
    /**
     * timer1 and boost1 are serialized but left out of equals, hashCode, toString and the
     * constructor, so they start null and never affect comparison.
     */
    @Expose
    @SerializedName("TIMER1")
    private Date timer1;
    @Expose
    @SerializedName("BOOST1")
    private Integer boost1;
    @Expose
    @SerializedName("REF_CODE")
    private Integer refCode;
    @Expose
    @SerializedName("ID")
    private String id;
    @Expose
    @SerializedName("NAME")
    private String name;
    @Expose
    @SerializedName("REFERALS")
    private Integer referals;
    /**
     * value is the only primitive numeric field, so a record that Gson builds from JSON without a
     * VALUE key holds 0 here, while boxed fields such as bonus hold null.
     */
    @Expose
    @SerializedName("VALUE")
    private long value;
    @Expose
    @SerializedName("BONUS")
    private Integer bonus;
    @Expose
    @SerializedName("FIRSTLAUNCH")
    private Integer firstlaunch;
    @Expose
    @SerializedName("TIMER6")
    private Date timer6;
    @Expose
    @SerializedName("TIMER24")
    private Date timer24;
    @Expose
    @SerializedName("BOOST")
    private Date boost;
    /**
     * currentServerDate takes part in equals but not in hashCode; the contract still holds,
     * because objects equal under equals also share every hashed field.
     */
    @Expose
    @SerializedName("CURRENT_SERVER_DATE")
    private Date currentServerDate;
    @Expose
    @SerializedName("ACC_CREATED")
    private Date accCreated;
    @Expose
    @SerializedName("ENTERED_CODE")
    private String enteredCode;
    @Expose
    @SerializedName("DAILY")
    private Date daily;
    @Expose
    @SerializedName("QUEST")
    private String quest;
    @Expose
    @SerializedName("TEN")
    private Integer ten;
    @Expose
    @SerializedName("REF_PAYED")
    private Integer refPayed;
    @Expose
    @SerializedName("BONUS_TIMER")
    private Date bonusTimer;
    @Expose
    @SerializedName("POWER")
    private Integer power;
    @Expose
    @SerializedName("EMAIL")
    private String email;
    @Expose
    @SerializedName("BITLABS")
    private Long bitlabs;
    /**
     * offertoro follows the same pattern as timer1: it is kept in JSON under OFFERTORO but is not
     * compared, hashed, printed or set by the constructor. Its accessors are spelled getOfferToro
     * and setOfferToro.
     */
    @Expose
    @SerializedName("OFFERTORO")
    private Long offertoro;
    /**
     * password is compared, hashed and printed like the other listed fields, but the constructor
     * does not set it, so it is null until setPassword or Gson supplies it.
     */
    @Expose
    @SerializedName("PASSWORD")
    private String password;
    @Expose
    @SerializedName("LUCKY_TIMER")
    private Date luckyTimer;
    @Expose
    @SerializedName("BUILD_AND_PACKAGE")
    private String buildAndPackage;
    public Date getTimer1() {
        return timer1;
    }

    public void setTimer1(Date timer1) {
        this.timer1 = timer1;
    }

    public Integer getRefCode() {
        return refCode;
    }

    public void setRefCode(Integer refCode) {
        this.refCode = refCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Integer getBoost1() {
        return boost1;
    }

    public void setBoost1(Integer boost1) {
        this.boost1 = boost1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getReferals() {
        return referals;
    }

    public void setReferals(Integer referals) {
        this.referals = referals;
    }

    /**
     * Returns the primitive value boxed as a Long, so unlike the other numeric getters it never
     * returns null.
     */
    public Long getValue() {
        return value;
    }

    /**
     * The Long argument is unboxed into the primitive field, so passing null throws
     * NullPointerException rather than clearing the value.
     */
    public void setValue(Long value) {
        this.value = value;
    }

    public Integer getBonus() {
        return bonus;
    }

    public void setBonus(Integer bonus) {
        this.bonus = bonus;
    }

    public Integer getFirstlaunch() {
        return firstlaunch;
    }

    public void setFirstlaunch(Integer firstlaunch) {
        this.firstlaunch = firstlaunch;
    }

    public Date getTimer6() {
        return timer6;
    }

    public void setTimer6(Date timer6) {
        this.timer6 = timer6;
    }

    public Date getTimer24() {
        return timer24;
    }

    public void setTimer24(Date timer24) {
        this.timer24 = timer24;
    }

    public Date getBoost() {
        return boost;
    }

    public void setBoost(Date boost) {
        this.boost = boost;
    }

    public Date getCurrentServerDate() {
        return currentServerDate;
    }

    public void setCurrentServerDate(Date currentServerDate) {
        this.currentServerDate = currentServerDate;
    }

    public Date getAccCreated() {
        return accCreated;
    }

    public void setAccCreated(Date accCreated) {
        this.accCreated = accCreated;
    }

    public String getEnteredCode() {
        return enteredCode;
    }

    public void setEnteredCode(String enteredCode) {
        this.enteredCode = enteredCode;
    }

    public Date getDaily() {
        return daily;
    }

    public void setDaily(Date daily) {
        this.daily = daily;
    }

    public String getQuest() {
        return quest;
    }

    public void setQuest(String quest) {
        this.quest = quest;
    }

    public Integer getTen() {
        return ten;
    }

    public void setTen(Integer ten) {
        this.ten = ten;
    }

    public Integer getRefPayed() {
        return refPayed;
    }

    public void setRefPayed(Integer refPayed) {
        this.refPayed = refPayed;
    }

    public Date getBonusTimer() {
        return bonusTimer;
    }

    public void setBonusTimer(Date bonusTimer) {
        this.bonusTimer = bonusTimer;
    }

    public Integer getPower() {
        return power;
    }

    public void setPower(Integer power) {
        this.power = power;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Long getBitlabs() {
        return bitlabs;
    }

    public Long getOfferToro() {
        return offertoro;
    }

    public void setOfferToro(Long offertoro) {
        this.offertoro = offertoro;
    }

    public void setBitlabs(Long bitlabs) {
        this.bitlabs = bitlabs;
    }

    public String getPassword() {
        return password;
    }


    public void setPassword(String password) {
        this.password = password;
    }


    public Date getLuckyTimer() {
        return luckyTimer;
    }

    public void setLuckyTimer(Date luckyTimer) {
        this.luckyTimer = luckyTimer;
    }
    public String getBuildAndPackage() {
        return buildAndPackage;
    }

    public void setBuildAndPackage(String buildAndPackage) {
        this.buildAndPackage = buildAndPackage;
    }

    /**
     * Compares runtime classes rather than using instanceof, so a subclass instance never equals a
     * UserModel. Objects.equals treats two nulls as equal and delegates to Date.equals, so
     * timestamps must match to the millisecond.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserModel user = (UserModel) o;
        return Objects.equals(refCode, user.refCode) && Objects.equals(currentServerDate, user.currentServerDate) && Objects.equals(id, user.id) && Objects.equals(name, user.name) && Objects.equals(referals, user.referals) && Objects.equals(value, user.value) && Objects.equals(bonus, user.bonus) && Objects.equals(firstlaunch, user.firstlaunch) && Objects.equals(timer6, user.timer6) && Objects.equals(timer24, user.timer24) && Objects.equals(boost, user.boost) && Objects.equals(accCreated, user.accCreated) && Objects.equals(enteredCode, user.enteredCode) && Objects.equals(daily, user.daily) && Objects.equals(quest, user.quest) && Objects.equals(ten, user.ten) && Objects.equals(refPayed, user.refPayed) && Objects.equals(bonusTimer, user.bonusTimer) && Objects.equals(power, user.power) && Objects.equals(email, user.email) && Objects.equals(bitlabs, user.bitlabs) && Objects.equals(password, user.password) && Objects.equals(luckyTimer, user.luckyTimer)&& Objects.equals(buildAndPackage, user.buildAndPackage);
    }

    /**
     * Hashes 23 fields, each of which equals also checks, so equal records always hash alike.
     * Because the fields are mutable, changing one after the object is stored in a HashSet or used
     * as a HashMap key leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(refCode, id, name, referals, value, bonus, firstlaunch, timer6, timer24, boost, accCreated, enteredCode, daily, quest, ten, refPayed, bonusTimer, power, email, bitlabs, password, luckyTimer, buildAndPackage);
    }

    /**
     * Lists the same 24 fields that equals compares, with strings wrapped in single quotes and
     * dates shown through Date.toString; a null string prints as 'null' inside quotes, the same as
     * the text null.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "refCode=" + refCode +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", referals=" + referals +
                ", value=" + value +
                ", bonus=" + bonus +
                ", firstlaunch=" + firstlaunch +
                ", timer6=" + timer6 +
                ", timer24=" + timer24 +
                ", boost=" + boost +
                ", currentServerDate=" + currentServerDate +
                ", accCreated=" + accCreated +
                ", enteredCode='" + enteredCode + '\'' +
                ", daily=" + daily +
                ", quest='" + quest + '\'' +
                ", ten=" + ten +
                ", refPayed=" + refPayed +
                ", bonusTimer=" + bonusTimer +
                ", power=" + power +
                ", email='" + email + '\'' +
                ", bitlabs=" + bitlabs +
                ", password='" + password + '\'' +
                ", luckyTimer=" + luckyTimer +
                ", buildAndPackage='" + buildAndPackage + '\'' +
                '}';
    }

    /**
     * Arguments come in their own order (id, bonus, refCode, enteredCode, value, ...) rather than
     * field order, and many adjacent ints share a type, so callers must match this signature
     * position by position. Primitives are boxed into the Integer and Long fields, so numbers
     * built here are never null. Date and String arguments are stored by reference without
     * copying, so later changes to a passed Date show through.
     */
    public UserModel(String id, int bonus, int refCode, String enteredCode, long value, int referals, String name, int firstlaunch,
                     Date timer24, Date timer6, Date boost, Date currentServerDate, Date daily, String quest,
                     int ten, int refPayed, Date accCreated, Date bonusTimer, int power, String email, long bitlabs, Date luckyTimer, String buildAndPackage) {
        this.id = id;
        this.bonus = bonus;
        this.refCode = refCode;
        this.enteredCode = enteredCode;
        this.value = value;
        this.referals = referals;
        this.name = name;
        this.firstlaunch = firstlaunch;
        this.timer24 = timer24;
        this.timer6 = timer6;
        this.boost = boost;
        this.currentServerDate = currentServerDate;
        this.daily = daily;
        this.quest = quest;
        this.ten = ten;
        this.refPayed = refPayed;
        this.accCreated = accCreated;
        this.bonusTimer = bonusTimer;
        this.power = power;
        this.email = email;
        this.bitlabs = bitlabs;
        this. luckyTimer = luckyTimer;
        this.buildAndPackage = buildAndPackage;
    }
}
