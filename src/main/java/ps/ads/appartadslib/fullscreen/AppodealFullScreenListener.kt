package ps.ads.appartadslib.fullscreen

//listener for full screen
interface AppodealFullScreenListener {
    /**
     * Success comes when the ad shows, failure on load or show errors.
     */
    fun appodealSuccess()
    fun appodealFail()
}
