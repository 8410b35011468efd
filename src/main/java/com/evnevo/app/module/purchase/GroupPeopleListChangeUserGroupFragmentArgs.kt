/*
 * Rebuilds two required navigation string arguments, orderId and groupOrderId, from a Bundle.
 * fromBundle is the only way in, and it rejects a key that is missing or that maps to null. It
 * checks orderId before groupOrderId, so a bundle missing both fails on orderId.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupPeopleListChangeUserGroupFragmentArgs(
    val orderId: String,
    val groupOrderId: String
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(
            bundle: Bundle
        ): GroupPeopleListChangeUserGroupFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(GroupPeopleListChangeUserGroupFragmentArgs::class.java.classLoader)
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // A key that is present but holds null is rejected just like an absent key.
                // Because of this, the constructor never receives a null value.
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
            return GroupPeopleListChangeUserGroupFragmentArgs(__orderId, __groupOrderId)
        }
    }
}
