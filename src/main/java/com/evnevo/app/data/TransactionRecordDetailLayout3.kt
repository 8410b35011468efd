/*
 * Describes a detail section with a show flag, a title, a list of possibly null rows and a
 * Statistics summary; the list defaults to empty, the rest to null.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class TransactionRecordDetailLayout3(
    @SerializedName("layout_show")
    var layoutShow: Boolean? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("data_list")
    var dataList: MutableList<TransactionRecordDetailLayout3DataList?> = mutableListOf(),
    @SerializedName("statistics")
    var statistics: Statistics? = null
): Parcelable
