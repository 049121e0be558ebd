package ps.ads.appartadslib.fullscreen

//listener for full screen
interface AppodealFullScreenListener {
    /**
     * Success comes only for precached loads, failure on load or show errors.
     */
    fun appodealSuccess()
    fun appodealFail()
}
