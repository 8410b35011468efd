/*
 * Turns a Bundle into the name screen's arguments, whose single storeInfo value is later passed to
 * address creation.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.StoreInfo
import java.io.Serializable

data class DeliveryAddNameFragmentArgs(
    val storeInfo: StoreInfo?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryAddNameFragmentArgs {
            // Setting this class's loader first lets bundle.get resolve the StoreInfo class when
            // it is stored as a Parcelable.
            bundle.setClassLoader(DeliveryAddNameFragmentArgs::class.java.classLoader)
            val __storeInfo : StoreInfo?
            if (bundle.containsKey("storeInfo")) {
                if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                    // The cast accepts null, so a stored null becomes a null storeInfo, while a
                    // value of another type makes the cast throw.
                    __storeInfo = bundle.get("storeInfo") as StoreInfo?
                } else {
                    throw UnsupportedOperationException(StoreInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is an error because this argument has no default value to fall
                // back on.
                throw IllegalArgumentException("Required argument \"storeInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return DeliveryAddNameFragmentArgs(__storeInfo)
        }
    }
}
