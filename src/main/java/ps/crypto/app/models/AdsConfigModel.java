/*
 * Holds one parsed configuration object for the ad and offer networks named in its fields: string
 * keys and placement identifiers, plus integer priorities per network for four ad formats (banner,
 * reward, full screen, native). Gson fills the private fields by reflection, matching each JSON
 * key to the field whose @SerializedName carries that exact string, and the get/set pairs then
 * expose each field unchanged. Every field is a reference type with no initializer, so any key
 * missing from the input stays null. The class keeps no other state and checks no values.
 */
package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Данные для рекламных компаний: ключи, идентификаторы и приоритеты показа.
 */
public class AdsConfigModel {

    @SerializedName("adColonyBanner")
    @Expose
    private String adColonyBanner;
    @SerializedName("adColonyReward")
    @Expose
    private String adColonyReward;
    @SerializedName("adColonyFullScreen")
    @Expose
    private String adColonyFullScreen;
    @SerializedName("adColonyNative")
    @Expose
    private String adColonyNative;
    @SerializedName("adColonyId")
    @Expose
    private String adColonyId;
    /**
     * The unity* group repeats the same four-format-plus-id shape; the order of declarations has
     * no effect on parsing, since Gson matches by key name, not by position.
     */
    @SerializedName("unityReward")
    @Expose
    private String unityReward;
    @SerializedName("unityBanner")
    @Expose
    private String unityBanner;
    @SerializedName("unityFullScreen")
    @Expose
    private String unityFullScreen;
    @SerializedName("unityNative")
    @Expose
    private String unityNative;
    @SerializedName("unityId")
    @Expose
    private String unityId;
    /**
     * The adMob* group has only the four format strings and no id key, unlike the adColony*,
     * unity* and vungle* groups.
     */
    @SerializedName("adMobBanner")
    @Expose
    private String adMobBanner;
    @SerializedName("adMobReward")
    @Expose
    private String adMobReward;
    @SerializedName("adMobFullScreen")
    @Expose
    private String adMobFullScreen;
    @SerializedName("adMobNative")
    @Expose
    private String adMobNative;
    /**
     * Gson matches keys by exact, case-sensitive spelling, so the input must use "vungleBunner" as
     * written here; a differently spelled key is ignored, and this field stays null.
     */
    @SerializedName("vungleBunner")
    @Expose
    private String vungleBunner;
    @SerializedName("vungleReward")
    @Expose
    private String vungleReward;
    @SerializedName("vungleFullScreen")
    @Expose
    private String vungleFullScreen;
    @SerializedName("vungleNative")
    @Expose
    private String vungleNative;
    @SerializedName("vungleId")
    @Expose
    private String vungleId;
    /**
     * appodealId is the only string for that network; the *Appodeal priority fields below have no
     * per-format placement strings to pair with.
     */
    @SerializedName("appodealId")
    @Expose
    private String appodealId;
    /**
     * The offertoro* pair and the single bitlabsKey, pollfishKey and tapJoySDKKey strings further
     * down have no priority fields at all; they are stored and returned exactly as parsed.
     */
    @SerializedName("offertoroSecretKey")
    @Expose
    private String offertoroSecretKey;
    @SerializedName("offertoroAppId")
    @Expose
    private String offertoroAppId;
    /**
     * yandexMetrica has no matching priority field, unlike the four yandex* format strings that
     * follow it.
     */
    @SerializedName("yandexMetrica")
    @Expose
    private String yandexMetrica;
    @SerializedName("yandexBanner")
    @Expose
    private String yandexBanner;
    @SerializedName("yandexReward")
    @Expose
    private String yandexReward;
    @SerializedName("yandexFullScreen")
    @Expose
    private String yandexFullScreen;
    @SerializedName("yandexNative")
    @Expose
    private String yandexNative;
    @SerializedName("bitlabsKey")
    @Expose
    private String bitlabsKey;
    @SerializedName("pollfishKey")
    @Expose
    private String pollfishKey;
    @SerializedName("tapJoySDKKey")
    @Expose
    private String tapJoySDKKey;
    /**
     * The 24 priority fields form a grid of four formats (banner, reward, fullScreen, native)
     * times six networks. They are boxed Integer, so an absent key leaves null rather than 0.
     * Nothing here bounds them, so negatives, zero and equal values for two networks are all
     * stored as given. A JSON value that is not a number, such as "high", makes Gson throw
     * JsonSyntaxException for the whole object.
     */
    @SerializedName("bannerPriorityAdMob")
    @Expose
    private Integer bannerPriorityAdMob;
    /**
     * The key is spelled "bannerPriorityAYandex", while the reward and fullScreen keys use plain
     * Yandex and the native key uses AdYandex; each input key must match its own annotation
     * exactly.
     */
    @SerializedName("bannerPriorityAYandex")
    @Expose
    private Integer bannerPriorityAYandex;
    @SerializedName("bannerPriorityUnity")
    @Expose
    private Integer bannerPriorityUnity;
    @SerializedName("bannerPriorityAdColony")
    @Expose
    private Integer bannerPriorityAdColony;
    @SerializedName("bannerPriorityVungle")
    @Expose
    private Integer bannerPriorityVungle;
    @SerializedName("bannerPriorityAppodeal")
    @Expose
    private Integer bannerPriorityAppodeal;
    @SerializedName("rewardPriorityAdMob")
    @Expose
    private Integer rewardPriorityAdMob;
    @SerializedName("rewardPriorityYandex")
    @Expose
    private Integer rewardPriorityYandex;
    @SerializedName("rewardPriorityUnity")
    @Expose
    private Integer rewardPriorityUnity;
    @SerializedName("rewardPriorityAdColony")
    @Expose
    private Integer rewardPriorityAdColony;
    @SerializedName("rewardPriorityVungle")
    @Expose
    private Integer rewardPriorityVungle;
    @SerializedName("rewardPriorityAppodeal")
    @Expose
    private Integer rewardPriorityAppodeal;
    /**
     * In this group the Vungle and Appodeal keys carry an Ad prefix ("fullScreenPriorityAdVungle",
     * "fullScreenPriorityAdAppodeal") that the banner, reward and native groups omit for those
     * networks.
     */
    @SerializedName("fullScreenPriorityAdMob")
    @Expose
    private Integer fullScreenPriorityAdMob;
    @SerializedName("fullScreenPriorityYandex")
    @Expose
    private Integer fullScreenPriorityYandex;
    @SerializedName("fullScreenPriorityUnity")
    @Expose
    private Integer fullScreenPriorityUnity;
    @SerializedName("fullScreenPriorityAdColony")
    @Expose
    private Integer fullScreenPriorityAdColony;
    @SerializedName("fullScreenPriorityAdVungle")
    @Expose
    private Integer fullScreenPriorityAdVungle;
    @SerializedName("fullScreenPriorityAdAppodeal")
    @Expose
    private Integer fullScreenPriorityAdAppodeal;
    /**
     * The native keys mix forms: AdYandex and AdUnity carry the prefix, while Vungle and Appodeal
     * do not.
     */
    @SerializedName("nativePriorityAdMob")
    @Expose
    private Integer nativePriorityAdMob;
    @SerializedName("nativePriorityAdYandex")
    @Expose
    private Integer nativePriorityAdYandex;
    @SerializedName("nativePriorityAdUnity")
    @Expose
    private Integer nativePriorityAdUnity;
    @SerializedName("nativePriorityAdColony")
    @Expose
    private Integer nativePriorityAdColony;
    @SerializedName("nativePriorityVungle")
    @Expose
    private Integer nativePriorityVungle;
    @SerializedName("nativePriorityAppodeal")
    @Expose
    private Integer nativePriorityAppodeal;

    /**
     * Every accessor below is a plain read or write of one field, with no validation, conversion
     * or copying. Setters accept null. Gson does not call them while parsing, so logic added to a
     * setter would not run for values that come from JSON.
     */
    public String getAdMobBanner() {
        return adMobBanner;
    }

    public void setAdMobBanner(String adMobBanner) {
        this.adMobBanner = adMobBanner;
    }

    public String getAdMobReward() {
        return adMobReward;
    }

    public void setAdMobReward(String adMobReward) {
        this.adMobReward = adMobReward;
    }

    public String getAdMobFullScreen() {
        return adMobFullScreen;
    }

    public void setAdMobFullScreen(String adMobFullScreen) {
        this.adMobFullScreen = adMobFullScreen;
    }

    public String getAdMobNative() {
        return adMobNative;
    }

    public void setAdMobNative(String adMobNative) {
        this.adMobNative = adMobNative;
    }

    /**
     * Returns whatever string arrived under "yandexMetrica", or null when the key was absent or
     * explicitly null in the input.
     */
    public String getYandexMetrica() {
        return yandexMetrica;
    }

    public void setYandexMetrica(String yandexMetrica) {
        this.yandexMetrica = yandexMetrica;
    }

    public String getYandexBanner() {
        return yandexBanner;
    }

    public void setYandexBanner(String yandexBanner) {
        this.yandexBanner = yandexBanner;
    }

    public String getYandexReward() {
        return yandexReward;
    }

    public void setYandexReward(String yandexReward) {
        this.yandexReward = yandexReward;
    }

    public String getYandexFullScreen() {
        return yandexFullScreen;
    }

    public void setYandexFullScreen(String yandexFullScreen) {
        this.yandexFullScreen = yandexFullScreen;
    }

    public String getYandexNative() {
        return yandexNative;
    }

    public void setYandexNative(String yandexNative) {
        this.yandexNative = yandexNative;
    }

    public String getUnityReward() {
        return unityReward;
    }

    public void setUnityReward(String unityReward) {
        this.unityReward = unityReward;
    }

    public String getUnityBanner() {
        return unityBanner;
    }

    public void setUnityBanner(String unityBanner) {
        this.unityBanner = unityBanner;
    }

    public String getUnityFullScreen() {
        return unityFullScreen;
    }

    public void setUnityFullScreen(String unityFullScreen) {
        this.unityFullScreen = unityFullScreen;
    }

    public String getUnityNative() {
        return unityNative;
    }

    public void setUnityNative(String unityNative) {
        this.unityNative = unityNative;
    }

    public String getUnityId() {
        return unityId;
    }

    public void setUnityId(String unityId) {
        this.unityId = unityId;
    }

    public String getAdColonyBanner() {
        return adColonyBanner;
    }

    public void setAdColonyBanner(String adColonyBanner) {
        this.adColonyBanner = adColonyBanner;
    }

    public String getAdColonyReward() {
        return adColonyReward;
    }

    public void setAdColonyReward(String adColonyReward) {
        this.adColonyReward = adColonyReward;
    }

    public String getAdColonyFullScreen() {
        return adColonyFullScreen;
    }

    public void setAdColonyFullScreen(String adColonyFullScreen) {
        this.adColonyFullScreen = adColonyFullScreen;
    }

    public String getAdColonyNative() {
        return adColonyNative;
    }

    public void setAdColonyNative(String adColonyNative) {
        this.adColonyNative = adColonyNative;
    }

    public String getAdColonyId() {
        return adColonyId;
    }

    public void setAdColonyId(String adColonyId) {
        this.adColonyId = adColonyId;
    }

    /**
     * The accessor names keep the Bunner spelling of their field, so callers must use
     * getVungleBunner and setVungleBunner.
     */
    public String getVungleBunner() {
        return vungleBunner;
    }

    public void setVungleBunner(String vungleBunner) {
        this.vungleBunner = vungleBunner;
    }

    public String getVungleReward() {
        return vungleReward;
    }

    public void setVungleReward(String vungleReward) {
        this.vungleReward = vungleReward;
    }

    public String getVungleFullScreen() {
        return vungleFullScreen;
    }

    public void setVungleFullScreen(String vungleFullScreen) {
        this.vungleFullScreen = vungleFullScreen;
    }

    public String getVungleNative() {
        return vungleNative;
    }

    public void setVungleNative(String vungleNative) {
        this.vungleNative = vungleNative;
    }

    public String getVungleId() {
        return vungleId;
    }

    public void setVungleId(String vungleId) {
        this.vungleId = vungleId;
    }

    public String getAppodealId() {
        return appodealId;
    }

    public void setAppodealId(String appodealId) {
        this.appodealId = appodealId;
    }

    /**
     * The offertoro accessors hand back the parsed strings as they are. Since String is immutable,
     * a caller holding the returned value cannot alter the stored field; only
     * setOffertoroSecretKey or setOffertoroAppId can.
     */
    public String getOffertoroSecretKey() {
        return offertoroSecretKey;
    }

    public void setOffertoroSecretKey(String offertoroSecretKey) {
        this.offertoroSecretKey = offertoroSecretKey;
    }

    public String getOffertoroAppId() {
        return offertoroAppId;
    }

    public void setOffertoroAppId(String offertoroAppId) {
        this.offertoroAppId = offertoroAppId;
    }

    public String getBitlabsKey() {
        return bitlabsKey;
    }

    public void setBitlabsKey(String bitlabsKey) {
        this.bitlabsKey = bitlabsKey;
    }

    public String getPollfishKey() {
        return pollfishKey;
    }

    public void setPollfishKey(String pollfishKey) {
        this.pollfishKey = pollfishKey;
    }

    public String getTapJoySDKKey() {
        return tapJoySDKKey;
    }

    public void setTapJoySDKKey(String tapJoySDKKey) {
        this.tapJoySDKKey = tapJoySDKKey;
    }

    /**
     * Priority getters return the boxed value, so unboxing into a primitive needs a null check.
     * With no "bannerPriorityAdMob" key in the input, int p = getBannerPriorityAdMob() throws
     * NullPointerException, while an input of 3 yields p = 3.
     */
    public Integer getBannerPriorityAdMob() {
        return bannerPriorityAdMob;
    }

    public void setBannerPriorityAdMob(Integer bannerPriorityAdMob) {
        this.bannerPriorityAdMob = bannerPriorityAdMob;
    }

    /**
     * The A in the accessor name follows the field and key spelling; callers must use
     * getBannerPriorityAYandex, not a Yandex-only form.
     */
    public Integer getBannerPriorityAYandex() {
        return bannerPriorityAYandex;
    }

    public void setBannerPriorityAYandex(Integer bannerPriorityAYandex) {
        this.bannerPriorityAYandex = bannerPriorityAYandex;
    }

    public Integer getBannerPriorityUnity() {
        return bannerPriorityUnity;
    }

    public void setBannerPriorityUnity(Integer bannerPriorityUnity) {
        this.bannerPriorityUnity = bannerPriorityUnity;
    }

    public Integer getBannerPriorityAdColony() {
        return bannerPriorityAdColony;
    }

    public void setBannerPriorityAdColony(Integer bannerPriorityAdColony) {
        this.bannerPriorityAdColony = bannerPriorityAdColony;
    }

    public Integer getBannerPriorityVungle() {
        return bannerPriorityVungle;
    }

    public void setBannerPriorityVungle(Integer bannerPriorityVungle) {
        this.bannerPriorityVungle = bannerPriorityVungle;
    }

    public Integer getBannerPriorityAppodeal() {
        return bannerPriorityAppodeal;
    }

    public void setBannerPriorityAppodeal(Integer bannerPriorityAppodeal) {
        this.bannerPriorityAppodeal = bannerPriorityAppodeal;
    }

    public Integer getRewardPriorityAdMob() {
        return rewardPriorityAdMob;
    }

    public void setRewardPriorityAdMob(Integer rewardPriorityAdMob) {
        this.rewardPriorityAdMob = rewardPriorityAdMob;
    }

    public Integer getRewardPriorityYandex() {
        return rewardPriorityYandex;
    }

    public void setRewardPriorityYandex(Integer rewardPriorityYandex) {
        this.rewardPriorityYandex = rewardPriorityYandex;
    }

    public Integer getRewardPriorityUnity() {
        return rewardPriorityUnity;
    }

    public void setRewardPriorityUnity(Integer rewardPriorityUnity) {
        this.rewardPriorityUnity = rewardPriorityUnity;
    }

    public Integer getRewardPriorityAdColony() {
        return rewardPriorityAdColony;
    }

    public void setRewardPriorityAdColony(Integer rewardPriorityAdColony) {
        this.rewardPriorityAdColony = rewardPriorityAdColony;
    }

    public Integer getRewardPriorityVungle() {
        return rewardPriorityVungle;
    }

    public void setRewardPriorityVungle(Integer rewardPriorityVungle) {
        this.rewardPriorityVungle = rewardPriorityVungle;
    }

    public Integer getRewardPriorityAppodeal() {
        return rewardPriorityAppodeal;
    }

    public void setRewardPriorityAppodeal(Integer rewardPriorityAppodeal) {
        this.rewardPriorityAppodeal = rewardPriorityAppodeal;
    }

    public Integer getFullScreenPriorityAdMob() {
        return fullScreenPriorityAdMob;
    }

    public void setFullScreenPriorityAdMob(Integer fullScreenPriorityAdMob) {
        this.fullScreenPriorityAdMob = fullScreenPriorityAdMob;
    }

    public Integer getFullScreenPriorityYandex() {
        return fullScreenPriorityYandex;
    }

    public void setFullScreenPriorityYandex(Integer fullScreenPriorityYandex) {
        this.fullScreenPriorityYandex = fullScreenPriorityYandex;
    }

    public Integer getFullScreenPriorityUnity() {
        return fullScreenPriorityUnity;
    }

    public void setFullScreenPriorityUnity(Integer fullScreenPriorityUnity) {
        this.fullScreenPriorityUnity = fullScreenPriorityUnity;
    }

    public Integer getFullScreenPriorityAdColony() {
        return fullScreenPriorityAdColony;
    }

    public void setFullScreenPriorityAdColony(Integer fullScreenPriorityAdColony) {
        this.fullScreenPriorityAdColony = fullScreenPriorityAdColony;
    }

    /**
     * getFullScreenPriorityAdVungle and getFullScreenPriorityAdAppodeal keep the Ad prefix of
     * their fields, unlike the reward and banner accessors for the same networks.
     */
    public Integer getFullScreenPriorityAdVungle() {
        return fullScreenPriorityAdVungle;
    }

    public void setFullScreenPriorityAdVungle(Integer fullScreenPriorityAdVungle) {
        this.fullScreenPriorityAdVungle = fullScreenPriorityAdVungle;
    }

    public Integer getFullScreenPriorityAdAppodeal() {
        return fullScreenPriorityAdAppodeal;
    }

    public void setFullScreenPriorityAdAppodeal(Integer fullScreenPriorityAdAppodeal) {
        this.fullScreenPriorityAdAppodeal = fullScreenPriorityAdAppodeal;
    }

    public Integer getNativePriorityAdMob() {
        return nativePriorityAdMob;
    }

    public void setNativePriorityAdMob(Integer nativePriorityAdMob) {
        this.nativePriorityAdMob = nativePriorityAdMob;
    }

    public Integer getNativePriorityAdYandex() {
        return nativePriorityAdYandex;
    }

    public void setNativePriorityAdYandex(Integer nativePriorityAdYandex) {
        this.nativePriorityAdYandex = nativePriorityAdYandex;
    }

    public Integer getNativePriorityAdUnity() {
        return nativePriorityAdUnity;
    }

    public void setNativePriorityAdUnity(Integer nativePriorityAdUnity) {
        this.nativePriorityAdUnity = nativePriorityAdUnity;
    }

    public Integer getNativePriorityAdColony() {
        return nativePriorityAdColony;
    }

    public void setNativePriorityAdColony(Integer nativePriorityAdColony) {
        this.nativePriorityAdColony = nativePriorityAdColony;
    }

    public Integer getNativePriorityVungle() {
        return nativePriorityVungle;
    }

    public void setNativePriorityVungle(Integer nativePriorityVungle) {
        this.nativePriorityVungle = nativePriorityVungle;
    }

    /**
     * Like the rest, the last pair only reads and replaces the stored Integer. Passing null to the
     * setter is allowed, and later unboxing of that value would throw.
     */
    public Integer getNativePriorityAppodeal() {
        return nativePriorityAppodeal;
    }

    public void setNativePriorityAppodeal(Integer nativePriorityAppodeal) {
        this.nativePriorityAppodeal = nativePriorityAppodeal;
    }

}
