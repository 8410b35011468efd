package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

//交易紀錄
@Parcelize
data class TransactionDetailLayout1(
    @SerializedName("layout_show")
    var layoutShow: Boolean? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("button_view")
    var buttonView: Boolean? = null,
    @SerializedName("button_text")
    var buttonText: String? = null,
    @SerializedName("link_sorder_key")
    var linkSorderKey: String? = null,
    @SerializedName("data_list")
    var list: MutableList<TransactionRecordDetailLayout1DataList?> = mutableListOf()
) : Parcelable
