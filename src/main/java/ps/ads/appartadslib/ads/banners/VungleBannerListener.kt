/*
 * Callbacks VungleBanner uses to report whether its banner load succeeded.
 */
package ps.ads.appartadslib.ads.banners

interface VungleBannerListener {
    fun success()
    fun fail()
}
