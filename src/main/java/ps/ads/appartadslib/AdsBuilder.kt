/*
 * Collects, from one ConfigAdsPriority, the ad networks and partner networks an app enables. Each
 * ad init method reads that network's five priority values from the config, wraps them in a
 * PriorityIt inside a PrioritizedAdsGiver and appends it to ads. The partner init methods append a
 * PartnersGivers to partners instead. Both lists start empty and grow only through these calls, so
 * their order follows the order in which the init methods run. TapJoy is the one network that
 * lands in both lists.
 */
package ps.ads.appartadslib

import ps.ads.appartadslib.config.ConfigAdsPriority

/**
 * Being open, it can be subclassed to change any init step. Every init reads configAdsPriority
 * when it is called, not when the builder is constructed.
 */
open class AdsBuilder(val configAdsPriority: ConfigAdsPriority) :
    AbstractAdsBuilder() {

    /**
     * Ad networks in the order their init methods ran. Nothing here removes or deduplicates
     * entries, so calling one init twice adds a second entry for that network.
     */
    override val ads: MutableList<PrioritizedAdsGiver> = arrayListOf()

    /**
     * Partner networks, filled the same way as ads. PartnersGivers is a data class, so a repeated
     * entry equals the first one but is still stored again.
     */
    override val partners: MutableList<PartnersGivers> = arrayListOf()

    override fun initAdColony() {
        // PriorityIt takes its five values by position: banner, native, fullscreen, reward, app
        // open. All five are Int, so swapping two config reads here would silently give one format
        // another format's priority.
        val priority = PriorityIt(
            configAdsPriority.bannerPriorityAdColony,
            configAdsPriority.nativePriorityAdColony,
            configAdsPriority.fullScreenPriorityAdColony,
            configAdsPriority.rewardPriorityAdColony,
            configAdsPriority.appOpenPriorityAdColony,
        )
        val prioritizedAdsGiver =
            PrioritizedAdsGiver(
                ad = AdsGivers.ADCOLONY,
                priority = priority
            )

        ads.add(prioritizedAdsGiver)
    }

    override fun initOfferToro() {
        // Partners carry no priority; only the network tag is stored.
        partners.add(PartnersGivers(partner = PartnersNetwork.OFFERTORO))
    }

    override fun initBitlabs() {
        partners += PartnersGivers(partner = PartnersNetwork.BITLABS)
    }

    override fun initPollfish() {
        partners += PartnersGivers(partner = PartnersNetwork.POLLFISH)
    }

    override fun initTapJoy() {
        // TapJoy is registered first as a partner and then as a prioritized ad network, so one
        // call grows both lists by one.
        partners += PartnersGivers(partner = PartnersNetwork.TAPJOY)
        val priority = PriorityIt(
            configAdsPriority.bannerPriorityTapjoy,
            configAdsPriority.nativePriorityTapJoy,
            configAdsPriority.fullScreenPriorityTapJoy,
            configAdsPriority.rewardPriorityTapJoy,
            configAdsPriority.appOpenPriorityTapjoy,
        )
        val prioritizedAdsGiver =
            PrioritizedAdsGiver(
                ad = AdsGivers.TAPJOY,
                priority = priority
            )

        ads += prioritizedAdsGiver
    }

    override fun initYandex() {
        val priority = PriorityIt(
            configAdsPriority.bannerPriorityYandex,
            configAdsPriority.nativePriorityYandex,
            configAdsPriority.fullScreenPriorityYandex,
            configAdsPriority.rewardPriorityYandex,
            configAdsPriority.appOpenPriorityYandex,
        )
        val prioritizedAdsGiver =
            PrioritizedAdsGiver(
                ad = AdsGivers.YANDEX,
                priority = priority
            )

        ads += prioritizedAdsGiver
    }

    override fun initUnity() {
        val priority = PriorityIt(
            configAdsPriority.bannerPriorityUnity,
            configAdsPriority.nativePriorityUnity,
            configAdsPriority.fullScreenPriorityUnity,
            configAdsPriority.rewardPriorityUnity,
            configAdsPriority.appOpenPriorityUnity,
        )
        val prioritizedAdsGiver =
            PrioritizedAdsGiver(
                ad = AdsGivers.UNITY,
                priority = priority
            )

        ads += prioritizedAdsGiver
    }

    override fun initPangle() {
        val priority = PriorityIt(
            configAdsPriority.bannerPriorityPangle,
            configAdsPriority.nativePriorityPangle,
            configAdsPriority.fullScreenPriorityPangle,
            configAdsPriority.rewardPriorityPangle,
            configAdsPriority.appOpenPriorityPangle,
        )
        val prioritizedAdsGiver =
            PrioritizedAdsGiver(
                ad = AdsGivers.PANGLE,
                priority = priority
            )

        ads += prioritizedAdsGiver
    }

    override fun initAppodeal() {
        val priority = PriorityIt(
            configAdsPriority.bannerPriorityAppodeal,
            configAdsPriority.nativePriorityAppodeal,
            configAdsPriority.fullScreenPriorityAdAppodeal,
            configAdsPriority.rewardPriorityAppodeal,
            configAdsPriority.appOpenPriorityAppodeal,
        )
        val prioritizedAdsGiver =
            PrioritizedAdsGiver(
                ad = AdsGivers.APPODEAL,
                priority = priority
            )

        ads += prioritizedAdsGiver
    }

    override fun initVungle() {
        val priority = PriorityIt(
            configAdsPriority.bannerPriorityVungle,
            configAdsPriority.nativePriorityVungle,
            configAdsPriority.fullScreenPriorityVungle,
            configAdsPriority.rewardPriorityVungle,
            configAdsPriority.appOpenPriorityVungle,
        )
        val prioritizedAdsGiver =
            PrioritizedAdsGiver(
                ad = AdsGivers.VUNGLE,
                priority = priority
            )

        ads += prioritizedAdsGiver
    }

    override fun initHuawei() {
        val priority = PriorityIt(
            configAdsPriority.bannerPriorityHuawei,
            configAdsPriority.nativePriorityHuawei,
            configAdsPriority.fullScreenPriorityHuawei,
            configAdsPriority.rewardPriorityHuawei,
            configAdsPriority.appOpenPriorityHuawei,
        )
        val prioritizedAdsGiver =
            PrioritizedAdsGiver(
                ad = AdsGivers.HUAWEI,
                priority = priority
            )

        ads += prioritizedAdsGiver
    }

    override fun initAdMob() {
        // AdMob follows the same pattern. With a config of banner 1, native 2, fullscreen 3,
        // reward 4 and appOpen 5, the stored entry is PrioritizedAdsGiver(ADMOB, PriorityIt(1, 2,
        // 3, 4, 5)).
        val priority = PriorityIt(
            configAdsPriority.bannerPriorityAdMob,
            configAdsPriority.nativePriorityAdMob,
            configAdsPriority.fullScreenPriorityAdMob,
            configAdsPriority.rewardPriorityAdMob,
            configAdsPriority.appOpenPriorityAdMob,
        )
        val prioritizedAdsGiver =
            PrioritizedAdsGiver(
                ad = AdsGivers.ADMOB,
                priority = priority
            )

        ads += prioritizedAdsGiver
    }

}
