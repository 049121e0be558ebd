/*
 * Groups the ad unit identifiers, SDK and app keys, and user id for several ad and offer-wall
 * networks into one immutable value. Each network's fields sit together: one per ad format, plus
 * an app-level id or key where the network has one.
 */
package ps.ads.appartadslib

/**
 * Every property is a non-null String with no default, so a caller must pass all of them. With
 * this many same-typed parameters, named arguments keep a value from landing in the wrong slot. As
 * a data class, it gets equals, hashCode, toString and copy over all properties, so copy can
 * change one id and keep the rest.
 */
data class Ids(

    // Yandex
    val yandexBanner: String,
    val yandexReward: String,
    val yandexFullscreen: String,
    val yandexNative: String,
    val yandexAppOpen: String,

    // Unity
    val unityBanner: String,
    val unityReward: String,
    val unityFullScreen: String,
    val unityNative: String,
    val unityAppOpen: String,
    val unityId: String,

    // AdColony
    val adColonyBanner: String,
    val adColonyReward: String,
    val adColonyFullScreen: String,
    val adColonyNative: String,
    val adColonyAppOpen: String,
    val adColonyId: String,

    // Vungle
    val vungleBanner: String,
    val vungleReward: String,
    val vungleFullScreen: String,
    val vungleNative: String,
    val vungleAppOpen: String,
    val vungleId: String,

    // Appodeal
    val appodealId: String,

    // Offertoro
    val offertoroSecretKey: String,
    val offertoroAppId: String,

    // Bitlabs
    val bitlabsKey: String,

    // Pollfish
    val pollfishKey: String,

    val userId: String,

    // AdMob
    val adMobBannerId: String,
    val adMobFullScreenId: String,
    val adMobRewardId: String,
    val adMobNativeId: String,
    val adMobAppOpen: String,

    // TapJoy
    val tapJoySDKKey: String,
    val tapJoyOfferWallPlacement: String,
    val tapJoyRewardPlacement: String,
    val tapJoyInterstitialPlacement: String,
    val tapJoyAppOpenPlacement: String,

    // pangel
    val pangleKey: String,
    val pangleBanner: String,
    val pangleReward: String,
    val pangleFullscreen: String,
    val pangleNative: String,
    val pangleAppOpen: String,

    // huawei
    val huaweiBanner: String,
    val huaweiReward: String,
    val huaweiFullscreen: String,
    val huaweiNative: String,
    val huaweiAppOpen: String
)
