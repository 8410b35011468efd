/*
 * Describes one optional detail section: whether it shows, its title, whether a button shows, and
 * a barcode with its caption text, all nullable and filled by Gson.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class TransactionRecordDetailLayout2(
    @SerializedName("layout_show")
    var layoutShow: Boolean? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("button_view")
    var buttonView: Boolean? = null,
    @SerializedName("barcode")
    var barcode: String? = null,
    @SerializedName("barcode_text")
    var barcodeText: String? = null
) : Parcelable
