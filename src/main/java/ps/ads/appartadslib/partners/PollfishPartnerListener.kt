/*
 * Two callbacks through which Pollfish reports survey presence or absence.
 */
package ps.ads.appartadslib.partners

interface PollfishPartnerListener{
    fun pollfishFail()
    fun pollfishSuccess()
}
