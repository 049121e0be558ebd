package ps.ads.appartadslib.banners

import android.widget.LinearLayout

/**
 * Implementations shown start their request when constructed. load() only places a view, and some
 * place nothing.
 */
interface Banner {

    /**
     * load banner ads
     *
     * @param layout LinearLayout to hold the ads acording to it's type
     */
    fun load(layout: LinearLayout)
}
