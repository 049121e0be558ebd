/*
 * Routes offer-wall partners to loaders that subclasses supply. init takes the first entry of the
 * builder's partner list and passes it to crawler, which hands it to the abstract addPartners and
 * then logs the attempt. partnerChooser maps a PartnersNetwork value to the matching get method.
 * It passes the credit callback and the server-credit flag through unchanged.
 */
package ps.ads.appartadslib

import ps.ads.appartadslib.callbacks.IPartnersCredited
import timber.log.Timber

abstract class AbstractPartners(
    private val adsBuilder: AbstractAdsBuilder,
    val ids: Ids,
) {

    abstract fun getOffertoro(
        creditCallback: IPartnersCredited,
        partner: PartnersNetwork,
        isCreditOnServer: Boolean,
    )

    abstract fun getBitlabs(
        creditCallback: IPartnersCredited,
        partner: PartnersNetwork,
        isCreditOnServer: Boolean,
    )

    abstract fun getPollFish(
        creditCallback: IPartnersCredited,
        partner: PartnersNetwork,
        isCreditOnServer: Boolean,
    )

    abstract fun getTapJoy(
        creditCallback: IPartnersCredited,
        partner: PartnersNetwork,
        placementId: String,
        isCreditOnServer: Boolean,
    )

    abstract fun addPartners(
        partner: PartnersNetwork,
        creditCallback: IPartnersCredited,
        isCreditOnServer: Boolean,
    )

    fun init(
        creditCallback: IPartnersCredited,
        isCreditOnServer: Boolean,
    ) {
        // Only index 0 is used, and an empty partners list throws IndexOutOfBoundsException here.
        crawler(adsBuilder.partners[0], creditCallback, isCreditOnServer)
    }

    protected fun crawler(
        partners: PartnersGivers,
        creditCallback: IPartnersCredited,
        isCreditOnServer: Boolean,
    ) {
        // The log line runs only after addPartners returns, so an exception from the subclass
        // skips it.
        addPartners(partners.partner, creditCallback, isCreditOnServer)
        Timber.i("trying to init " + partners.partner)
    }

    protected fun partnerChooser(
        partner: PartnersNetwork,
        creditCallback: IPartnersCredited,
        isCreditOnServer: Boolean,
    ) {
        // Any value other than POLLFISH, TAPJOY or OFFERTORO, BITLABS included, falls through to
        // getBitlabs.
        when (partner) {
            PartnersNetwork.POLLFISH -> getPollFish(creditCallback, partner, isCreditOnServer)
            // TAPJOY is the only branch that needs a placement, which it reads from
            // ids.tapJoyOfferWallPlacement.
            PartnersNetwork.TAPJOY -> getTapJoy(
                creditCallback,
                partner,
                ids.tapJoyOfferWallPlacement,
                isCreditOnServer
            )
            PartnersNetwork.OFFERTORO -> getOffertoro(
                creditCallback,
                partner,
                isCreditOnServer
            )
            else -> getBitlabs(creditCallback, partner, isCreditOnServer)
        }
    }
}
