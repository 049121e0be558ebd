/*
 * Shows the Pollfish survey as soon as the object is built, then checks whether a survey is
 * present and reports the result to both the credit callback and the listener.
 */
package ps.ads.appartadslib.partners

import android.app.Activity

import ps.ads.appartadslib.PartnersNetwork
import ps.ads.appartadslib.callbacks.IPartnersCredited

class Pollfish(
    val activity: Activity,
    val listener: PollfishPartnerListener,
    private val creditCallback: IPartnersCredited,
    val partner: PartnersNetwork?,
    val isCreditOnServer: Boolean
) : Partners.AbstractPartners {

    init {
        configure()
    }

    override fun configure() {
        com.pollfish.Pollfish.show(activity)  // opens the pollfish survey form
        // Presence is checked right after show, so exactly one success or fail pair fires per
        // configure call.
        if (com.pollfish.Pollfish.isPollfishPresent()){
            creditCallback.isPartnerOpen(true,"pollfish")
            listener.pollfishSuccess()
        }else{
            creditCallback.isPartnerOpen(false,"pollfish")
            listener.pollfishFail()
        }

    }
}
