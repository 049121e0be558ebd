/*
 * Callbacks reporting an ad network's init result and each show, keyed by type and network name
 * strings.
 */
package ps.ads.appartadslib

interface AdsCallBack {
    fun onInitSuccess(type: String, giver: String)
    fun onInitFail(type: String, giver: String, exception: String)
    fun onShowInfo(type: String, giver: String)
}
