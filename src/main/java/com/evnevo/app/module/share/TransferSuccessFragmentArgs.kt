/*
 * Rebuilds the fragment's three navigation arguments from a Bundle, checking each key in turn and
 * failing fast when one is absent or unusable.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.TransferProductResponse
import com.evnevo.app.data.TransferSerialResponse
import com.evnevo.app.data.TransferType
import java.io.Serializable

/**
 * type must be non-null, while both responses may be null, though their keys must still be present
 * in the bundle.
 */
data class TransferSuccessFragmentArgs(
  val type: TransferType,
  val mobileResponse: TransferProductResponse?,
  val serialResponse: TransferSerialResponse?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferSuccessFragmentArgs {
      // Set before any get so that the bundle can unmarshal the app's own Parcelable classes.
      bundle.classLoader = TransferSuccessFragmentArgs::class.java.classLoader
      val __type : TransferType?
      if (bundle.containsKey("type")) {
        // Checks that TransferType can be stored in a Bundle at all, else
        // UnsupportedOperationException; a value of another class stored under the key fails the
        // cast with ClassCastException instead.
        if (Parcelable::class.java.isAssignableFrom(TransferType::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
          __type = bundle.get("type") as TransferType?
        } else {
          throw UnsupportedOperationException(TransferType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present but null value is rejected for type only; the two response keys accept null.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __mobileResponse : TransferProductResponse?
      if (bundle.containsKey("mobileResponse")) {
        if (Parcelable::class.java.isAssignableFrom(TransferProductResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferProductResponse::class.java)) {
          __mobileResponse = bundle.get("mobileResponse") as TransferProductResponse?
        } else {
          throw UnsupportedOperationException(TransferProductResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileResponse\" is missing and does not have an android:defaultValue")
      }
      val __serialResponse : TransferSerialResponse?
      if (bundle.containsKey("serialResponse")) {
        if (Parcelable::class.java.isAssignableFrom(TransferSerialResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferSerialResponse::class.java)) {
          __serialResponse = bundle.get("serialResponse") as TransferSerialResponse?
        } else {
          throw UnsupportedOperationException(TransferSerialResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Example: a bundle with type set and mobileResponse set to null, but no serialResponse
        // key, gets past both earlier checks and throws here.
        throw IllegalArgumentException("Required argument \"serialResponse\" is missing and does not have an android:defaultValue")
      }
      // Arguments are checked in the order type, mobileResponse, serialResponse, so the first
      // problem found is the one reported.
      return TransferSuccessFragmentArgs(__type, __mobileResponse, __serialResponse)
    }
  }
}
