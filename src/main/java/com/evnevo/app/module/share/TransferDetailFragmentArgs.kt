/*
 * Holds the two required navigation arguments of the transfer detail screen and rebuilds them from
 * a Bundle. fromBundle reads both the "requestBody" and "type" keys and throws when either key is
 * missing or holds null. Because of this, the fragment can rely on both fields being non-null.
 * equals, hashCode and toString are based on the same two fields.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.TransferProductRequestBody
import com.evnevo.app.data.TransferType
import java.io.Serializable

public data class TransferDetailFragmentArgs(
  public val requestBody: TransferProductRequestBody,
  public val type: TransferType
) : NavArgs {
  /**
   * Identity is checked first, then both fields in declaration order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TransferDetailFragmentArgs) return false
    if (requestBody != other.requestBody) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    // Combined as 31 × hash(requestBody) + hash(type), which keeps hashCode consistent with
    // equals.
    var result = requestBody.hashCode()
    result = 31 * result + (type.hashCode())
    return result
  }

  override fun toString(): String = "TransferDetailFragmentArgs(requestBody=" + requestBody + ", type=" + type + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TransferDetailFragmentArgs {
      // Sets this class's loader so that Parcelable values in the bundle can be unmarshalled.
      bundle.setClassLoader(TransferDetailFragmentArgs::class.java.classLoader)
      val __requestBody : TransferProductRequestBody?
      if (bundle.containsKey("requestBody")) {
        // The check is on the declared class, not on the stored value, so it has the same outcome
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(TransferProductRequestBody::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferProductRequestBody::class.java)) {
          // A stored value of another type would make this cast throw ClassCastException.
          __requestBody = bundle.get("requestBody") as TransferProductRequestBody?
        } else {
          throw UnsupportedOperationException(TransferProductRequestBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__requestBody == null) {
          throw IllegalArgumentException("Argument \"requestBody\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestBody\" is missing and does not have an android:defaultValue")
      }
      val __type : TransferType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(TransferType::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
          // Same rule as requestBody: the class must be Parcelable or Serializable, and the value
          // must be present and non-null.
          __type = bundle.get("type") as TransferType?
        } else {
          throw UnsupportedOperationException(TransferType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null at this point because every other path has already thrown.
      return TransferDetailFragmentArgs(__requestBody, __type)
    }
  }
}
