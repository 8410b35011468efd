/*
 * Holds the single argument for the product detail destination and rebuilds it from a Bundle.
 * fromBundle accepts the bundle only when it holds a non-null BTRedeemCodeRequestBody under
 * "requestBody", and otherwise throws.
 */
package com.evnevo.app.module.myProduct

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.BTRedeemCodeRequestBody
import java.io.Serializable

data class MyProductDetailFragmentArgs(
  val requestBody: BTRedeemCodeRequestBody
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyProductDetailFragmentArgs {
      // Sets the class loader so the bundle can unpack the app's own argument class.
      bundle.setClassLoader(MyProductDetailFragmentArgs::class.java.classLoader)
      val __requestBody : BTRedeemCodeRequestBody?
      if (bundle.containsKey("requestBody")) {
        // If the argument type is neither Parcelable nor Serializable, this throws
        // UnsupportedOperationException instead of reading the value.
        if (Parcelable::class.java.isAssignableFrom(BTRedeemCodeRequestBody::class.java) ||
            Serializable::class.java.isAssignableFrom(BTRedeemCodeRequestBody::class.java)) {
          __requestBody = bundle.get("requestBody") as BTRedeemCodeRequestBody?
        } else {
          throw UnsupportedOperationException(BTRedeemCodeRequestBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a key that is missing.
        if (__requestBody == null) {
          throw IllegalArgumentException("Argument \"requestBody\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestBody\" is missing and does not have an android:defaultValue")
      }
      return MyProductDetailFragmentArgs(__requestBody)
    }
  }
}
