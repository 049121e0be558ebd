package com.belmevan.custombottomnavigation

import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * count defaults to a string resource id, not a numeric count.
 */
data class Model(
    val icon: Int = 0,
    val destinationId: Int = -1, //destination id from menu folder,- link to xml
    @IdRes val id: Int = -1,
    @StringRes val text: Int = 0,
    var count: Int = R.string.empty_value
)
