package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default; list starts as an empty list rather than null.
 */
@Parcelize
data class TransactionRecordData(
    @c_2("total_page")
    var totalPage: Int = 0,
    @c_2("now_page")
    var nowPage: Int = 0,
    @c_2("total_cnt")
    var totalCnt: Int = 0,
    @c_2("cnt")
    var cnt: Int = 0,
    @c_2("list")
    var list: MutableList<TransactionRecordList> = mutableListOf()
):Parcelable
