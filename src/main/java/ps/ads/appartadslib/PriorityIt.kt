/*
 * Holds five per-format priority numbers for one ad network, filled by position.
 */
package ps.ads.appartadslib

data class PriorityIt(
    val banner: Int,
    val native: Int,
    val fullscreen: Int,
    val reward: Int,
    val appOpen: Int
)
