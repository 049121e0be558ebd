/*
 * Base for reward ads; subclasses start their ad in configure.
 */
package ps.ads.appartadslib.reward

abstract class AbstractReward(listener: RewardListener) {


    abstract fun configure()
}
