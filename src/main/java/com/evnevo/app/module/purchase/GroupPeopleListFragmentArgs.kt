/*
 * Holds six navigation arguments and rebuilds them from a Bundle through fromBundle. equals,
 * hashCode and toString each cover all six fields, so two instances read from bundles with equal
 * values compare equal. fromBundle throws IllegalArgumentException when the orderId, groupOrderId
 * or email key is absent, or when either id key holds null. The three Boolean flags default to
 * false when their keys are missing.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.navigation.NavArgs

class GroupPeopleListFragmentArgs(
    public val orderId: String,
    public val groupOrderId: String,
    public val email: String?,
    public val isShowCancel: Boolean,
    public val isLookOwner: Boolean,
    public val isShelves: Boolean
) : NavArgs {
    /**
     * Compares field by field, so identity is not required for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupPeopleListFragmentArgs) return false
        if (orderId != other.orderId) return false
        if (groupOrderId != other.groupOrderId) return false
        if (email != other.email) return false
        if (isShowCancel != other.isShowCancel) return false
        if (isLookOwner != other.isLookOwner) return false
        if (isShelves != other.isShelves) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31. A null email adds 0, so swapping
     * the order of the fields would change every hash.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + groupOrderId.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + isShowCancel.hashCode()
        result = 31 * result + isLookOwner.hashCode()
        result = 31 * result + isShelves.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupPeopleListFragmentArgs(orderId=$orderId" +
                ", groupOrderId=$groupOrderId" +
                ", email=$email" +
                ", isShowCancel=$isShowCancel" +
                ", isLookOwner=$isLookOwner" +
                ", isShelves=$isShelves)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): com.evnevo.app.module.purchase.GroupPeopleListFragmentArgs {
            // Points the bundle's class loader at this class's loader before any value is read, so
            // stored values are resolved with it.
            bundle.classLoader = com.evnevo.app.module.purchase.GroupPeopleListFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // A key that is present but holds null is rejected like a missing key, because the
                // constructor takes a non-null orderId. The same rule holds for groupOrderId
                // below.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __groupOrderId : String?
            if (bundle.containsKey("groupOrderId")) {
                __groupOrderId = bundle.getString("groupOrderId")
                if (__groupOrderId == null) {
                    throw IllegalArgumentException("Argument \"groupOrderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupOrderId\" is missing and does not have an android:defaultValue")
            }
            // email must exist as a key, but its value may be null. A bundle holding email = null
            // passes and yields a null email, while a bundle with no email key throws.
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __isShowCancel : Boolean
            // Missing flag keys fall back to false instead of throwing. isLookOwner and isShelves
            // below follow the same rule.
            if (bundle.containsKey("isShowCancel")) {
                __isShowCancel = bundle.getBoolean("isShowCancel")
            } else {
                __isShowCancel = false
            }
            val __isLookOwner : Boolean
            if (bundle.containsKey("isLookOwner")) {
                __isLookOwner = bundle.getBoolean("isLookOwner")
            } else {
                __isLookOwner = false
            }
            val __isShelves : Boolean
            if (bundle.containsKey("isShelves")) {
                __isShelves = bundle.getBoolean("isShelves")
            } else {
                __isShelves = false
            }
            // Example: orderId "1", groupOrderId "2", email null and no flag keys give (1, 2,
            // null, false, false, false).
            return GroupPeopleListFragmentArgs(__orderId, __groupOrderId, __email, __isShowCancel, __isLookOwner, __isShelves)
        }
    }
}
