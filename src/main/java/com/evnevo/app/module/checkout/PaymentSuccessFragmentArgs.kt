/*
 * Rebuilds the arguments of the payment-success screen from a navigation Bundle. orderInfo and
 * shareText are required keys, checked in that order, though either may hold null; isGroupShelves
 * is optional.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.OrderInfo
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaymentSuccessFragmentArgs(
        val orderInfo: OrderInfo?,
        val shareText: String?,
        val isGroupShelves: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSuccessFragmentArgs {
            // Set before reading so that an OrderInfo parcel can be unmarshalled with the app's
            // class loader.
            bundle.classLoader = PaymentSuccessFragmentArgs::class.java.classLoader
            if (bundle.containsKey("orderInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(OrderInfo::class.java) && !Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    throw UnsupportedOperationException(OrderInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val orderInfo = bundle["orderInfo"] as OrderInfo?
                return if (bundle.containsKey("shareText")) {
                    val shareText = bundle.getString("shareText")
                    // Falls back to false when the key is absent. A Bundle holding only orderInfo
                    // and shareText gives isGroupShelves = false, while a stored true is kept.
                    val isGroupShelves = if (bundle.containsKey("isGroupShelves")) bundle.getBoolean("isGroupShelves") else false
                    PaymentSuccessFragmentArgs(orderInfo as OrderInfo?, shareText, isGroupShelves)
                } else {
                    throw IllegalArgumentException("Required argument \"shareText\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
