/*
 * Declares what AbstractAds and AbstractPartners read: the prioritized ad list handed to crawler,
 * the partner list whose first entry starts the partner flow, and one initialization hook per
 * network.
 */
package ps.ads.appartadslib

abstract class AbstractAdsBuilder {

    abstract val ads: List<PrioritizedAdsGiver>

    abstract val partners: List<PartnersGivers>

    //initializations
    abstract fun initAdColony()
    abstract fun initAdMob()
    abstract fun initAppodeal()
    abstract fun initHuawei()
    abstract fun initPangle()
    abstract fun initTapJoy()
    abstract fun initUnity()
    abstract fun initVungle()
    abstract fun initYandex()

    //partners
    abstract fun initOfferToro()
    abstract fun initBitlabs()
    abstract fun initPollfish()
}
