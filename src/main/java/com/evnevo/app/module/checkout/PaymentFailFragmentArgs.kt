/*
 * Rebuilds the arguments of the payment-failure screen from a navigation Bundle. fromBundle reads
 * the three values in a fixed order and throws as soon as one is absent, so the caller gets either
 * a complete object or an exception.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderSyncResponse
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaymentFailFragmentArgs(
        val isCancel: Boolean,
        val orderInfo: OrderInfo?,
        val orderSyncResponse: OrderSyncResponse?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentFailFragmentArgs {
            // Set before any read so that app Parcelable or Serializable classes such as OrderInfo
            // can be unmarshalled with this class loader.
            bundle.classLoader = PaymentFailFragmentArgs::class.java.classLoader
            // Keys are checked in the order isCancel, orderInfo, orderSyncResponse, and the
            // exception names the first one that is missing. A key that is present but holds null
            // passes the check, which is how the two nullable fields end up null.
            if (bundle.containsKey("isCancel")) {
                val isCancel = bundle.getBoolean("isCancel")
                var orderInfo2: OrderInfo?
                if (bundle.containsKey("orderInfo")) {
                    // If OrderInfo is neither Parcelable nor Serializable, this fails early with
                    // UnsupportedOperationException.
                    if (!Parcelable::class.java.isAssignableFrom(OrderInfo::class.java) && !Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                        throw UnsupportedOperationException(OrderInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // A stored value of any other type makes this cast throw ClassCastException.
                    orderInfo2 = bundle["orderInfo"] as OrderInfo?
                } else {
                    throw IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue")
                }

                if (bundle.containsKey("orderSyncResponse")) {
                    if (!Parcelable::class.java.isAssignableFrom(OrderSyncResponse::class.java) && !Serializable::class.java.isAssignableFrom(OrderSyncResponse::class.java)) {
                        throw UnsupportedOperationException(OrderSyncResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    val orderSyncResponse2 = bundle["orderSyncResponse"] as OrderSyncResponse?

                    return PaymentFailFragmentArgs(isCancel, orderInfo2, orderSyncResponse2)
                }

                throw IllegalArgumentException("Required argument \"orderSyncResponse\" is missing and does not have an android:defaultValue")
            }

            throw IllegalArgumentException("Required argument \"isCancel\" is missing and does not have an android:defaultValue")
        }
    }
}
