/*
 * YandexFullScreen calls onYandexShown when the ad appears, and onYandexFail when loading fails.
 */
package ps.ads.appartadslib.fullscreen

interface YandexFullScreenListener {
    fun onYandexShown()
    fun onYandexFail()
}
