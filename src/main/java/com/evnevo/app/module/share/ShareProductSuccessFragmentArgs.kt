/*
 * Carries the two required arguments of the share-success page and rebuilds them from a Bundle.
 * `fromBundle` reads `response` and then `type`, and each one must be present, of a class that is
 * Parcelable or Serializable, and non-null, or a matching exception is thrown. Because `response`
 * is checked first, a bundle missing both arguments reports only `response`.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.ShareProductResponse
import com.evnevo.app.data.SharedType
import java.io.Serializable

data class ShareProductSuccessFragmentArgs(
    val response: ShareProductResponse,
    val type: SharedType
) : NavArgs {
    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): ShareProductSuccessFragmentArgs {
            // Lets the bundle unparcel the app's own classes with this class loader rather than a
            // default one.
            bundle.classLoader = ShareProductSuccessFragmentArgs::class.java.classLoader
            val __response : ShareProductResponse?
            if (bundle.containsKey("response")) {
                // Runtime type check; a class implementing neither interface gives
                // UnsupportedOperationException before any read.
                if (Parcelable::class.java.isAssignableFrom(ShareProductResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShareProductResponse::class.java)) {
                    // A value of another class stored under this key fails this cast with
                    // ClassCastException.
                    __response = bundle.get("response") as ShareProductResponse?
                } else {
                    throw UnsupportedOperationException(ShareProductResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but holds an explicit null, which is rejected because the field
                // is non-null.
                if (__response == null) {
                    throw IllegalArgumentException("""Argument "response" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue")
            }
            // Same steps as for `response`: present, then type check, then not null.
            val __type : SharedType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(SharedType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SharedType::class.java)) {
                    __type = bundle.get("type") as SharedType?
                } else {
                    throw UnsupportedOperationException(SharedType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("""Argument "type" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values were found and are non-null.
            return ShareProductSuccessFragmentArgs(__response, __type)
        }
    }
}
