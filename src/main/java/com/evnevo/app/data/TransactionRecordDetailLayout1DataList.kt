package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable and default to null, so either may be absent.
 */
@Parcelize
data class TransactionRecordDetailLayout1DataList(
    @c_2("name")
    var name: String? = null,
    @c_2("value")
    var value: String? = null
): Parcelable
