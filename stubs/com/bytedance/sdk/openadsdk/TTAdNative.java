// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): the loader; loads fill when the code id is non-empty.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface AppOpenAdListener {
        void onError(int code, String message);

        void onAppOpenAdLoaded(TTAppOpenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /**
     * Unlike Pangle, which asks its servers, fill here depends only on a non-empty code id; the
     * answer goes through StandIn.post, and the cached callbacks of video listeners never fire.
     */
    private static void answer(AdSlot slot, Runnable loaded, ErrorCallback error) {
        boolean filled = StandIn.has(slot.codeId);
        StandIn.post(() -> {
            if (filled) loaded.run();
            else error.onError(20001, "No fill");
        });
    }

    private interface ErrorCallback {
        void onError(int code, String message);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, () -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context))), listener::onError);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(slot, () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()), listener::onError);
    }

    /**
     * The timeout is ignored here.
     */
    public void loadAppOpenAd(AdSlot slot, AppOpenAdListener listener, int timeout) {
        answer(slot, () -> listener.onAppOpenAdLoaded(new TTAppOpenAd()), listener::onError);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()), listener::onError);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(slot, () -> listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd())), listener::onError);
    }
}
