// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads): impression data (none sent here).
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
