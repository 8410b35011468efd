package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Flags are nullable Booleans defaulting to null, so unset differs from false.
 */
@Parcelize
data class TransactionRecordDetailLayout2(
    @c_2("layout_show")
    var layoutShow: Boolean? = null,
    @c_2("title")
    var title: String? = null,
    @c_2("button_view")
    var buttonView: Boolean? = null,
    @c_2("barcode")
    var barcode: String? = null,
    @c_2("barcode_text")
    var barcodeText: String? = null
) : Parcelable
