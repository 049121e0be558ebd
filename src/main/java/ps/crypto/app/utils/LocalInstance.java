/*
 * Holds, process-wide, the data the splash screen loads: the user, the last transaction, the
 * configs and the ads objects. The single instance is created on the first getInstance call, and
 * screens read it through BaseActivity's getters. Every field stays null until its setter runs.
 * Nothing is saved to storage, so all of it is gone when the process ends.
 */
package ps.crypto.app.utils;

import ps.ads.appartadslib.Ads;
import ps.ads.appartadslib.config.ConfigAdsKeys;
import ps.ads.appartadslib.config.ConfigAdsPriority;
import ps.crypto.app.models.BooleanConfigModel;
import ps.crypto.app.models.IntConfigModel;
import ps.crypto.app.models.StringConfigModel;
import ps.crypto.app.models.TransactionModel;
import ps.crypto.app.models.UserModel;

/**
 * Holds, for the whole process, what the splash screen loaded: the user, the last transaction,
 * the configs and the ads built from them.
 */
public class LocalInstance {
    private static LocalInstance instance;

    /**
     * Null until set; BaseActivity.getUserModel returns whatever is here without checking it.
     */
    private UserModel user;
    private TransactionModel transaction;
    private IntConfigModel intConfig;
    private StringConfigModel stringConfig;
    private BooleanConfigModel booleanConfig;
    private ConfigAdsKeys adsConfigKeys;
    private ConfigAdsPriority adsConfigPriority;
    /**
     * The ads object that BaseActivity.getAds hands to screens.
     */
    private Ads ads;

    private LocalInstance() {
    }

    /**
     * synchronized so that two threads making the first call at the same time still end up with
     * one shared instance.
     */
    public static synchronized LocalInstance getInstance() {
        if (instance == null) {
            instance = new LocalInstance();
        }
        return instance;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public TransactionModel getTransaction() {
        return transaction;
    }

    public void setTransaction(TransactionModel transaction) {
        this.transaction = transaction;
    }

    public IntConfigModel getIntConfig() {
        return intConfig;
    }

    public void setIntConfig(IntConfigModel intConfig) {
        this.intConfig = intConfig;
    }

    public StringConfigModel getStringConfig() {
        return stringConfig;
    }

    public void setStringConfig(StringConfigModel stringConfig) {
        this.stringConfig = stringConfig;
    }

    public BooleanConfigModel getBooleanConfig() {
        return booleanConfig;
    }

    public void setBooleanConfig(BooleanConfigModel booleanConfig) {
        this.booleanConfig = booleanConfig;
    }

    public ConfigAdsKeys getAdsConfigKeys() {
        return adsConfigKeys;
    }

    public void setAdsConfigKeys(ConfigAdsKeys adsConfigKeys) {
        this.adsConfigKeys = adsConfigKeys;
    }

    public void setAdsConfigPriority(ConfigAdsPriority adsConfigPriority) {
        this.adsConfigPriority = adsConfigPriority;
    }

    public Ads getAds() {
        return ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }
}
