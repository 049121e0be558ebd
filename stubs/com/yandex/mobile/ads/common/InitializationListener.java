// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): the end of start-up.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
