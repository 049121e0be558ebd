package ps.ads.appartadslib.fullscreen

//listener for full screen
interface AppodealFullScreenListener {
    /**
     * Success comes on load, failure on load or show errors.
     */
    fun appodealSuccess()
    fun appodealFail()
}
