/*
 * Ad networks that a PrioritizedAdsGiver entry can be tagged with.
 */
package ps.ads.appartadslib

enum class AdsGivers {
    YANDEX,
    APPODEAL,
    VUNGLE,
    APPLOVIN,
    ADCOLONY,
    HUAWEI,
    UNITY,
    PANGLE,
    TAPJOY,
    ADMOB,
}
