// Stand-in for Offertoro (com.offertoro.sdk): the wall settings.
package com.offertoro.sdk;

public class OTOfferWallSettings {
    private static final OTOfferWallSettings INSTANCE = new OTOfferWallSettings();
    public String appId;
    public String secretKey;

    public static OTOfferWallSettings getInstance() {
        return INSTANCE;
    }

    /**
     * This stub drops userId, which Offertoro keeps.
     */
    public void configInit(String appId, String secretKey, String userId) {
        this.appId = appId;
        this.secretKey = secretKey;
    }
}
