/*
 * Two callbacks through which Offertoro reports whether its wall opened or failed to initialise.
 */
package ps.ads.appartadslib.partners

interface OffertoroPartnerListener {
    fun offertoroSuccess()
    fun offertoroFail()
}
