/*
 * Partner networks. TAPJOY here is a separate type from AdsGivers.TAPJOY.
 */
package ps.ads.appartadslib

enum class PartnersNetwork {
    OFFERTORO,
    BITLABS,
    POLLFISH,
    TAPJOY,
}
