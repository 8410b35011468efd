/*
 * Reads the scan screen's navigation arguments out of a Bundle into an immutable value holder.
 * fromBundle checks the keys in a fixed order: scanType and popUpToId must be present, and
 * scanType must also be non-null. shareInfo and productInfo are optional and fall back to null. A
 * missing required key raises IllegalArgumentException. An argument type that is neither
 * Parcelable nor Serializable raises UnsupportedOperationException before its value is read.
 */
package com.evnevo.app.module.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.data.ShareInfo
import java.io.Serializable

data class ScanCodeFragmentArgs(
    val scanType: ScanCodeType,
    val popUpToId: Int,
    val shareInfo: ShareInfo?,
    val productInfo: ProductInfo?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanCodeFragmentArgs {
            // Setting the class loader first lets bundle.get unmarshal the app's own Parcelable
            // classes; without it, reading the object arguments below could fail to find their
            // classes.
            bundle.classLoader = ScanCodeFragmentArgs::class.java.classLoader
            val scanType: ScanCodeType?
            if (bundle.containsKey("scanType")) {
                // This tests the declared class, not the stored value, so it either passes for
                // every bundle or fails for every bundle that carries the key.
                if (!Parcelable::class.java.isAssignableFrom(ScanCodeType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ScanCodeType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ScanCodeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored value of another type makes this cast throw ClassCastException, while a
                // key mapped to null passes the cast and is rejected just below.
                scanType = bundle.get("scanType") as ScanCodeType?
                if (scanType == null) {
                    throw IllegalArgumentException("Argument \"scanType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scanType\" is missing and does not have an android:defaultValue")
            }
            val popUpToId: Int
            if (bundle.containsKey("popUpToId")) {
                // The containsKey check is what makes this argument required, because getInt alone
                // would silently return 0 for a missing key.
                popUpToId = bundle.getInt("popUpToId")
            } else {
                throw IllegalArgumentException("Required argument \"popUpToId\" is missing and does not have an android:defaultValue")
            }
            val shareInfo: ShareInfo?
            if (bundle.containsKey("shareInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(ShareInfo::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ShareInfo::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ShareInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Unlike scanType, a key present with a null value is accepted here, so callers
                // must treat shareInfo as nullable either way.
                shareInfo = bundle.get("shareInfo") as ShareInfo?
            } else {
                shareInfo = null
            }
            val productInfo: ProductInfo? = if (bundle.containsKey("productInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ProductInfo::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ProductInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.get("productInfo") as ProductInfo?
            } else {
                null
            }
            // The arguments are passed positionally, so they must stay in the same order as the
            // constructor's parameters.
            return ScanCodeFragmentArgs(scanType, popUpToId, shareInfo, productInfo)
        }
    }
}
