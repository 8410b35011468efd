package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * dataList may hold null entries, though the list itself defaults to empty.
 */
@Parcelize
data class TransactionRecordDetailLayout3(
    @c_2("layout_show")
    var layoutShow: Boolean? = null,
    @c_2("title")
    var title: String? = null,
    @c_2("data_list")
    var dataList: MutableList<TransactionRecordDetailLayout3DataList?> = mutableListOf(),
    @c_2("statistics")
    var statistics: Statistics? = null
): Parcelable
