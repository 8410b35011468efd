/*
 * Rebuilds the arguments of the payment-selection screen from a navigation Bundle: the chosen
 * payment, the credit details and the list of payments offered. fromBundle requires all three keys
 * in the order paymentInfo, creditInfo, paymentList, and throws IllegalArgumentException naming
 * the first one that is absent. A key that is present but holds null gives a null field.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.PaymentInfo
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaymentSelectFragmentArgs(
        val paymentInfo: PaymentInfo?,
        val creditInfo: CreditInfo?,
        val paymentList: Array<PaymentInfo>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSelectFragmentArgs {
            // Set first so that app Parcelable classes stored in the Bundle can be unmarshalled
            // with this class loader.
            bundle.classLoader = PaymentSelectFragmentArgs::class.java.classLoader
            if (bundle.containsKey("paymentInfo")) {
                // Fails early with UnsupportedOperationException when PaymentInfo is neither
                // Parcelable nor Serializable, before any value is read.
                if (!Parcelable::class.java.isAssignableFrom(PaymentInfo::class.java) && !Serializable::class.java.isAssignableFrom(PaymentInfo::class.java)) {
                    throw UnsupportedOperationException(PaymentInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val paymentInfo = bundle["paymentInfo"] as PaymentInfo?
                val creditInfo: CreditInfo?
                if (bundle.containsKey("creditInfo")) {
                    if (!Parcelable::class.java.isAssignableFrom(CreditInfo::class.java) && !Serializable::class.java.isAssignableFrom(CreditInfo::class.java)) {
                        throw UnsupportedOperationException(CreditInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    creditInfo = bundle["creditInfo"] as CreditInfo?
                } else {
                    throw IllegalArgumentException("Required argument \"creditInfo\" is missing and does not have an android:defaultValue")
                }

                val paymentList: Array<PaymentInfo>?
                if (bundle.containsKey("paymentList")) {
                    // getParcelableArray returns an Array<Parcelable>, which cannot be cast to
                    // Array<PaymentInfo> as a whole. The elements are therefore copied one by one
                    // into a new typed array; for example, three stored items give a three-element
                    // Array<PaymentInfo>.
                    val objs = bundle.getParcelableArray("paymentList")
                    paymentList = if (objs != null) Array(objs.size, { index: Int ->
                        val temp = objs[index]
                        // Any element that is not a PaymentInfo, including null, makes this cast
                        // throw.
                        temp as PaymentInfo
                    }) else null
                } else {
                    throw IllegalArgumentException("Required argument \"paymentList\" is missing and does not have an android:defaultValue")
                }

                return PaymentSelectFragmentArgs(paymentInfo, creditInfo as CreditInfo?, paymentList)
            } else {
                throw IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
