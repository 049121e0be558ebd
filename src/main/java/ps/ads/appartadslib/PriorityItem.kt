/*
 * Pairs one priority number with a type string; as a data class, it compares equal by both fields.
 */
package ps.ads.appartadslib

data class PriorityItem(val priority: Int, val type: String)
