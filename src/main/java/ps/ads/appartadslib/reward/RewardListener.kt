/*
 * Tells the coordinator whether a network's reward ad worked, naming the network on success.
 */
package ps.ads.appartadslib.reward

interface RewardListener {
    fun success(giver: String)
    fun fail()
}
