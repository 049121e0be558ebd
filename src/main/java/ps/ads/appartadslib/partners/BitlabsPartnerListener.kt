/*
 * Two callbacks through which Bitlabs reports whether its survey request succeeded or failed.
 */
package ps.ads.appartadslib.partners

interface BitlabsPartnerListener {
    fun bitlabsSuccess()
    fun bitlabsFail()
}
