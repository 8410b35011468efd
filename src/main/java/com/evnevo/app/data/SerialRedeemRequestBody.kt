/*
 * Parcelable request body sending one string under the sharing_serial_no JSON key.
 */
package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SerialRedeemRequestBody(
    @SerializedName("sharing_serial_no") val sharingSerialNo: String,
) : Parcelable
