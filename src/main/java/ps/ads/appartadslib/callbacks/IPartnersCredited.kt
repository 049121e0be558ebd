/*
 * Reports credits earned through a partner network and whether a partner is open.
 */
package ps.ads.appartadslib.callbacks

import ps.ads.appartadslib.PartnersNetwork

interface IPartnersCredited {
    fun getCredit(
        credits: Double, totalCredits: Double, partner: PartnersNetwork
    )

    fun isPartnerOpen(isOpen: Boolean, partner: String)
}
