/*
 * Wraps one partner network tag as an entry in a builder's partner list.
 */
package ps.ads.appartadslib

data class PartnersGivers(val partner: PartnersNetwork)
