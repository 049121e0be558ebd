/*
 * Pairs an ad network with its per-format priorities as one builder entry.
 */
package ps.ads.appartadslib

data class PrioritizedAdsGiver(
    val ad: AdsGivers,
    val priority: PriorityIt
)
