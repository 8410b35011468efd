/*
 * Rebuilds a wishing detail screen's single argument, an optional WishingInfo, from a navigation
 * Bundle. A missing "info" key is an error, while a key that holds null yields null info.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.WishingInfo
import java.io.Serializable

data class WishingDetailFragmentArgs(
    val info: WishingInfo?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WishingDetailFragmentArgs {
            // The class loader is set first so that a parcelled WishingInfo can be unmarshalled
            // with the app's classes before it is read.
            bundle.setClassLoader(WishingDetailFragmentArgs::class.java.classLoader)
            val __info : WishingInfo?
            if (bundle.containsKey("info")) {
                // WishingInfo must be Parcelable or Serializable to be read back from a Bundle;
                // otherwise reading fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(WishingInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(WishingInfo::class.java)) {
                    __info = bundle.get("info") as WishingInfo?
                } else {
                    throw UnsupportedOperationException(WishingInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a Bundle without the key is rejected instead of
                // yielding null.
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return WishingDetailFragmentArgs(__info)
        }
    }
}
