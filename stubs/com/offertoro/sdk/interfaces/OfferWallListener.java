// Stand-in for Offertoro (com.offertoro.sdk): wall events.
package com.offertoro.sdk.interfaces;

public interface OfferWallListener {
    void onOTOfferWallInitSuccess();

    void onOTOfferWallInitFail(String error);

    void onOTOfferWallOpened();

    void onOTOfferWallCredited(double credits, double totalCredits);

    void onOTOfferWallClosed();
}
