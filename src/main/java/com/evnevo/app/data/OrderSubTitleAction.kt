/*
 * Describes one sub-title action on an order, with an optional `HelpInfo` payload in `data`.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSubTitleAction(
    var name: String = "",
    var type: String = "",
    var key: String = "",
    var data: HelpInfo? = null
) : Parcelable
