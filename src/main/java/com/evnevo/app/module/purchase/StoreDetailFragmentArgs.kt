/*
 * Builds the store detail page's navigation arguments from a Bundle. fromBundle requires the
 * "storeInfo" key and checks that StoreInfo is Parcelable or Serializable. It then casts the
 * stored value, so a key that is present but holds null gives a null storeInfo.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.StoreInfo
import java.io.Serializable

public data class StoreDetailFragmentArgs(
        public val storeInfo: StoreInfo?
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): StoreDetailFragmentArgs {
            // Setting the class loader lets the Bundle rebuild StoreInfo with the app's classes.
            bundle.setClassLoader(StoreDetailFragmentArgs::class.java.getClassLoader())
            val __storeInfo : StoreInfo?
            if (bundle.containsKey("storeInfo")) {
                if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                    __storeInfo = bundle.get("storeInfo") as StoreInfo?
                } else {
                    // Thrown when StoreInfo is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(StoreInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only a missing key is rejected here; a present null value is accepted.
                throw IllegalArgumentException("Required argument \"storeInfo\" is missing and does not have an android:defaultValue")
            }
            return StoreDetailFragmentArgs(__storeInfo)
        }
    }
}
