// Stand-in for TapJoy (com.tapjoy): connect succeeds with a non-empty SDK key; placements fill when named; the balance is 0 unless a test sets it.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

import standin.StandIn;

public class Tapjoy {
    private static int balance;

    /** For tests: the currency the vendor's server would hold for the user. */
    public static void setStandInBalance(int amount) {
        balance = amount;
    }

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        if (StandIn.has(sdkKey)) listener.onConnectSuccess();
        else listener.onConnectFailure();
    }

    public static void setActivity(Activity activity) {
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        int current = balance;
        StandIn.post(() -> listener.onGetCurrencyBalanceResponse("coins", current));
    }

    public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
        if (amount > balance) {
            StandIn.post(() -> listener.onSpendCurrencyResponseFailure("Balance too low"));
            return;
        }
        balance -= amount;
        int current = balance;
        StandIn.post(() -> listener.onSpendCurrencyResponse("coins", current));
    }
}
