/*
 * Bundles into one immutable value the string keys and IDs an app supplies per ad or offer
 * network, with separate entries per ad format such as banner, full-screen, native, reward and
 * app-open.
 */
package ps.ads.appartadslib.config

/**
 * Every property is a required, non-null String with no default, so building one means passing all
 * keys, and the constructor stores whatever text it gets without checking it; as a data class it
 * gains equals, hashCode and toString over every key, and copy() can replace a single key while
 * keeping the rest.
 */
data class ConfigAdsKeys(

    val adColonyBanner: String,
    val adColonyFullScreen: String,
    val adColonyId: String,
    val adColonyNative: String,
    val adColonyReward: String,
    val adColonyAppOpen: String,

    val adMobBanner: String,
    val adMobFullScreen: String,
    val adMobNative: String,
    val adMobReward: String,
    val adMobAppOpen: String,

    val appodealId: String,

    val bitlabsKey: String,

    val offertoroAppId: String,
    val offertoroSecretKey: String,

    val pollfishKey: String,

    val tapJoySDKKey: String,

    val unityBanner: String,
    val unityFullScreen: String,
    val unityId: String,
    val unityNative: String,
    val unityReward: String,
    val unityAppOpen: String,

    val vungleBunner: String,
    val vungleFullScreen: String,
    val vungleId: String,
    val vungleNative: String,
    val vungleReward: String,
    val vungleAppOpen: String,

    val yandexBanner: String,
    val yandexFullScreen: String,
    val yandexMetrica: String,
    val yandexNative: String,
    val yandexReward: String,
    val yandexAppOpen: String,

    val tapJoyOfferWallPlacement: String,
    val tapJoyRewardPlacement: String,
    val tapJoyInterstitialPlacement: String,
    val tapJoyAppOpenPlacement: String,

    val pangleKey: String,
    val pangleBanner: String,
    val pangleFullscreen: String,
    val pangleReward: String,
    val pangleNative: String,
    val pangleAppOpen: String,

    val huaweiBanner: String,
    val huaweiFullscreen: String,
    val huaweiReward: String,
    val huaweiNative: String,
    val huaweiAppOpen: String,


    )
