/*
 * VungleFullScreen calls success after starting playback, and fail otherwise.
 */
package ps.ads.appartadslib.fullscreen

interface VungleListener {
    fun fail()
    fun success()
}
