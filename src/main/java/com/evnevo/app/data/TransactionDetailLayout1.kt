package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

//交易紀錄
@Parcelize
data class TransactionDetailLayout1(
    @c_2("layout_show")
    var layoutShow: Boolean? = null,
    @c_2("title")
    var title: String? = null,
    @c_2("note")
    var note: String? = null,
    @c_2("button_view")
    var buttonView: Boolean? = null,
    @c_2("button_text")
    var buttonText: String? = null,
    @c_2("link_sorder_key")
    var linkSorderKey: String? = null,
    @c_2("data_list")
    var list: MutableList<TransactionRecordDetailLayout1DataList?> = mutableListOf()
) : Parcelable
