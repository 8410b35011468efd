/*
 * Holds one page of transaction records read from JSON by Gson: the paging counters sit beside the
 * record list, and Parcelize lets the page travel through a Bundle.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class TransactionRecordData(
    @SerializedName("total_page")
    var totalPage: Int = 0,
    @SerializedName("now_page")
    var nowPage: Int = 0,
    @SerializedName("total_cnt")
    var totalCnt: Int = 0,
    @SerializedName("cnt")
    var cnt: Int = 0,
    @SerializedName("list")
    var list: MutableList<TransactionRecordList> = mutableListOf()
):Parcelable
