/*
 * Receives whether TapJoy's offer wall showed or failed to load.
 */
package ps.ads.appartadslib.partners

interface TapJoyPartnerListener{
    fun tapJoySuccess()
    fun tapJoyFail()
}
