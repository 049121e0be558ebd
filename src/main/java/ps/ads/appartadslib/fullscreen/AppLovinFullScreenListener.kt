package ps.ads.appartadslib.fullscreen

//listener for full screen
interface AppLovinFullScreenListener {

    /**
     * Success fires when an ad is received, failure when loading fails.
     */
    fun appLovinSuccess()

    fun appLovinFail()
}
