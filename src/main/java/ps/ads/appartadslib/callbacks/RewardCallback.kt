/*
 * Single-method callback signalling that a reward is done.
 */
package ps.ads.appartadslib.callbacks

interface RewardCallback {
    fun rewardDone()
}
