// Stand-in for Offertoro (com.offertoro.sdk): starts with a non-empty app id and key; the wall opens and closes and pays 0 unless a test sets credits.
package com.offertoro.sdk.sdk;

import android.app.Activity;

import com.offertoro.sdk.OTOfferWallSettings;
import com.offertoro.sdk.interfaces.OfferWallListener;

import standin.StandIn;

public class OffersInit {
    private static final OffersInit INSTANCE = new OffersInit();
    private static double credits;
    private static double totalCredits;
    private OfferWallListener listener;
    private boolean started;

    /** For tests: what the user earned on the wall, as the vendor's server would say; paid once. */
    public static void setStandInCredits(double amount) {
        credits = amount;
    }

    public static OffersInit getInstance() {
        return INSTANCE;
    }

    public void create(Activity activity) {
        OTOfferWallSettings settings = OTOfferWallSettings.getInstance();
        boolean ok = StandIn.has(settings.appId) && StandIn.has(settings.secretKey);
        StandIn.post(() -> {
            started = ok;
            if (listener == null) return;
            if (ok) listener.onOTOfferWallInitSuccess();
            else listener.onOTOfferWallInitFail("Empty app id or secret key");
        });
    }

    public void setOfferWallListener(OfferWallListener listener) {
        this.listener = listener;
    }

    public void showOfferWall(Activity activity) {
        StandIn.post(() -> {
            if (!started) return;
            listener.onOTOfferWallOpened();
            listener.onOTOfferWallClosed();
            pay();
        });
    }

    public void getOTOfferWallCredits() {
        StandIn.post(this::pay);
    }

    private void pay() {
        if (!started || credits <= 0 || listener == null) return;
        double earned = credits;
        credits = 0;
        totalCredits += earned;
        listener.onOTOfferWallCredited(earned, totalCredits);
    }
}
