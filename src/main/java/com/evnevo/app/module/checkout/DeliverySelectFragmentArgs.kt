/*
 * Holds the one navigation argument, deliverAddress, for the delivery selection screen and
 * rebuilds it from a Bundle. fromBundle requires the key to be present, but the stored value may
 * be null.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.UserDeliverAddress
import java.io.Serializable

data class DeliverySelectFragmentArgs(
    val deliverAddress: UserDeliverAddress?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliverySelectFragmentArgs {
            // Gives the bundle this class's loader so a stored Parcelable or Serializable address
            // can be unpacked with the app's own classes.
            bundle.setClassLoader(DeliverySelectFragmentArgs::class.java.classLoader)
            val __deliverAddress : UserDeliverAddress?
            if (bundle.containsKey("deliverAddress")) {
                // This checks the declared class rather than the stored value, so every call takes
                // the same branch.
                if (Parcelable::class.java.isAssignableFrom(UserDeliverAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserDeliverAddress::class.java)) {
                    __deliverAddress = bundle.get("deliverAddress") as UserDeliverAddress?
                } else {
                    throw UnsupportedOperationException(UserDeliverAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliverAddress\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return DeliverySelectFragmentArgs(__deliverAddress)
        }
    }

}
