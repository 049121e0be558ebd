package ps.ads.appartadslib.fullscreen

//listener for full screen
interface AdColonyFullScreenListener {

    /**
     * Success fires when a request fills, failure when it does not.
     */
    fun adColonySuccess()
    fun adColonyFail()
}
