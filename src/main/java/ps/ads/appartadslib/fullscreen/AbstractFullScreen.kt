package ps.ads.appartadslib.fullscreen

//Full screen classes(library)
interface AbstractFullScreen {

    //all our full screen ads have different behaviours that's why we need create common things for all of them in father class
    fun configureAndLoad()
}
