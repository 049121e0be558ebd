/*
 * Declares the one step a full-screen ad wrapper runs to configure and start loading.
 */
package ps.ads.appartadslib.appopen

interface AbstractFullScreen {
    fun configureAndLoad()
}
