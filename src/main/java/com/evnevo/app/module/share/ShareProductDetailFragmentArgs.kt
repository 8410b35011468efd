/*
 * Rebuilds this fragment's navigation arguments from a Bundle by reading the single nullable
 * product stored under the key "info".
 */
package com.evnevo.app.module.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.MyBTProductItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ShareProductDetailFragmentArgs(val info: MyBTProductItem?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareProductDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader so the stored product object
            // can be restored from the bundle.
            bundle.classLoader = ShareProductDetailFragmentArgs::class.java.classLoader
            val __info: MyBTProductItem?
            if (bundle.containsKey("info")) {
                // Only a Parcelable or Serializable product type can be read this way; any other
                // type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MyBTProductItem::class.java) || Serializable::class.java.isAssignableFrom(
                        MyBTProductItem::class.java
                    )
                ) {
                    __info = bundle.get("info") as MyBTProductItem?
                } else {
                    throw UnsupportedOperationException(MyBTProductItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return ShareProductDetailFragmentArgs(__info)
        }
    }
}
