/*
 * Called on show start, or on any failure except load timeouts.
 */
package ps.ads.appartadslib.fullscreen

interface UnityFullScreenListener{
    fun onUnityShown()
    fun onUnityFail()
}
