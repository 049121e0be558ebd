/*
 * TapJoyFullScreen calls tapJoySuccess when its content request succeeds, and tapJoyFail on
 * errors.
 */
package ps.ads.appartadslib.fullscreen

interface TapJoyFullScreenListener {
    fun tapJoySuccess()
    fun tapJoyFail()
}
