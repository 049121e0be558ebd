// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): the SDK; init succeeds with a non-empty app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.StandIn;

public class TTAdSdk {
    private static boolean initSuccess;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        initSuccess = StandIn.has(config.appId);
        if (initSuccess) callback.success();
        else callback.fail(4000, "Empty app id");
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
