/*
 * PangleFullScreen calls onPangleShown when the video appears, and onPangleFail on errors.
 */
package ps.ads.appartadslib.fullscreen

interface PangleFullScreenListener{
    fun onPangleShown()
    fun onPangleFail()
}
