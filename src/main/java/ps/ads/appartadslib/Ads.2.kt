package ps.ads.appartadslib

import ps.ads.appartadslib.config.ConfigAdsKeys

/**
 * Arguments are positional, so this order must match the Ids constructor exactly. Swapping two
 * keys of the same type would still compile and quietly send ids to the wrong slot.
 */
internal fun ConfigAdsKeys.toIds() = Ids(
    yandexBanner,
    yandexReward,
    yandexFullScreen,
    yandexNative,
    yandexAppOpen,

    unityBanner,
    unityReward,
    unityFullScreen,
    unityNative,
    unityAppOpen,
    unityId,

    adColonyBanner,
    adColonyReward,
    adColonyFullScreen,
    adColonyNative,
    adColonyAppOpen,
    adColonyId,

    vungleBunner,
    vungleReward,
    vungleFullScreen,
    vungleNative,
    vungleAppOpen,
    vungleId,

    appodealId,

    offertoroSecretKey,
    offertoroAppId,

    bitlabsKey,

    pollfishKey,

    unityId,

    adMobBanner,
    adMobFullScreen,
    adMobReward,
    adMobNative,
    adMobAppOpen,

    tapJoySDKKey,
    tapJoyOfferWallPlacement,
    tapJoyRewardPlacement,
    tapJoyInterstitialPlacement,
    tapJoyAppOpenPlacement,

    pangleKey, pangleBanner, pangleReward, pangleFullscreen, pangleNative, pangleAppOpen,

    huaweiBanner, huaweiReward, huaweiFullscreen, huaweiNative, huaweiAppOpen
)
