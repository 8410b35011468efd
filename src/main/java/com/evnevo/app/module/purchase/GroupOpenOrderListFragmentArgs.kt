/*
 * Holds the required, non-null OrderStatusType argument for the order list screen and restores it
 * from a Bundle. fromBundle throws in three cases: the key is missing, the type is neither
 * Parcelable nor Serializable, or the stored value is null. OrderStatusType is an enum and so is
 * Serializable, which means the type check passes. Equality, hash and text form use only
 * orderStatusType.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.OrderStatusType
import java.io.Serializable

public class GroupOpenOrderListFragmentArgs(
    public val orderStatusType: OrderStatusType
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GroupOpenOrderListFragmentArgs {
            // The class loader is set so that custom Parcelable values stored in the bundle can be
            // unmarshalled.
            bundle.setClassLoader(GroupOpenOrderListFragmentArgs::class.java.classLoader)
            val __orderStatusType : OrderStatusType?
            if (bundle.containsKey("orderStatusType")) {
                if (Parcelable::class.java.isAssignableFrom(OrderStatusType::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderStatusType::class.java)) {
                    // A value of any other type under this key makes the cast throw
                    // ClassCastException.
                    __orderStatusType = bundle.get("orderStatusType") as OrderStatusType?
                } else {
                    throw UnsupportedOperationException(OrderStatusType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike orderId on the detail screen, a key that is present but holds null is
                // rejected here.
                if (__orderStatusType == null) {
                    throw IllegalArgumentException("Argument \"orderStatusType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderStatusType\" is missing and does not have an android:defaultValue")
            }
            return GroupOpenOrderListFragmentArgs(__orderStatusType)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupOpenOrderListFragmentArgs) return false

        if (orderStatusType != other.orderStatusType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderStatusType.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupOpenOrderListFragmentArgs(" +
                "orderStatusType=$orderStatusType" +
                ")"
    }
}
