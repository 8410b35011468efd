package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so instances with matching fields still compare unequal.
 */
@Parcelize
class ShareInfo(
    val type: String = ""
) : Parcelable {
    // Only the type is written to the parcel; these are filled in afterwards
    var storeId: String? = ""
    var shelvesId: String? = ""
    var groupActId: String? = ""
    var groupOrderId: String? = ""
    var productId: String? = ""
}
