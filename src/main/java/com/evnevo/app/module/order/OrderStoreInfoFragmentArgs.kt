/*
 * Rebuilds the store info screen's typed arguments from the Bundle written by the matching order
 * detail action. fromBundle checks the three keys in turn and throws IllegalArgumentException at
 * the first one that is absent. A Bundle must therefore carry all of orderId, storeInfo and
 * isShowCancel.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.StoreInfo
import java.io.Serializable

data class OrderStoreInfoFragmentArgs(
        val orderId: String,
        val storeInfo: StoreInfo?,
        val isShowCancel: Boolean
) : NavArgs {
        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): OrderStoreInfoFragmentArgs {
                        // The class loader is set before any value is read, so the StoreInfo value
                        // can be unparcelled with the app's own classes.
                        bundle.setClassLoader(OrderStoreInfoFragmentArgs::class.java.classLoader)
                        val __orderId : String?
                        if (bundle.containsKey("orderId")) {
                                __orderId = bundle.getString("orderId")
                                // A key that is present but holds null is rejected separately from
                                // a missing key, because orderId is declared non-null.
                                if (__orderId == null) {
                                        throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
                        }
                        val __storeInfo : StoreInfo?
                        if (bundle.containsKey("storeInfo")) {
                                if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java) ||
                                        Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                                        // A null value under the key gives a null storeInfo, and
                                        // only a missing key is an error. If some other type is
                                        // stored there, the cast fails with ClassCastException.
                                        __storeInfo = bundle.get("storeInfo") as StoreInfo?
                                } else {
                                        throw UnsupportedOperationException(StoreInfo::class.java.name +
                                                " must implement Parcelable or Serializable or must be an Enum.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"storeInfo\" is missing and does not have an android:defaultValue")
                        }
                        val __isShowCancel : Boolean
                        if (bundle.containsKey("isShowCancel")) {
                                // getBoolean cannot return null, so only the key's presence needs
                                // checking.
                                __isShowCancel = bundle.getBoolean("isShowCancel")
                        } else {
                                throw IllegalArgumentException("Required argument \"isShowCancel\" is missing and does not have an android:defaultValue")
                        }
                        return OrderStoreInfoFragmentArgs(__orderId, __storeInfo, __isShowCancel)
                }
        }
}
