/*
 * Rebuilds the product-list screen's arguments from a Bundle. cartType is required and must be
 * non-null, while categoryId and tagId are optional and become null when their keys are absent.
 * fromBundle checks each value's presence and type, and it throws instead of returning partial
 * arguments.
 */
package com.evnevo.app.module.preorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.CartType
import java.io.Serializable

data class PreorderProductListFragmentArgs(
  val cartType: CartType,
  val categoryId: String?,
  val tagId: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PreorderProductListFragmentArgs {
      // The class loader is set before any read so that a Parcelable or Serializable CartType can
      // be restored with the app's own classes.
      bundle.setClassLoader(PreorderProductListFragmentArgs::class.java.classLoader)
      val __cartType : CartType?
      if (bundle.containsKey("cartType")) {
        if (Parcelable::class.java.isAssignableFrom(CartType::class.java) ||
            Serializable::class.java.isAssignableFrom(CartType::class.java)) {
          // A value of another type stored under this key makes the cast throw ClassCastException.
          __cartType = bundle.get("cartType") as CartType?
        } else {
          throw UnsupportedOperationException(CartType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cartType == null) {
          throw IllegalArgumentException("Argument \"cartType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartType\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        // A key that is present but holds null still yields null here, just as an absent key does.
        __categoryId = bundle.getString("categoryId")
      } else {
        __categoryId = null
      }
      val __tagId : String?
      if (bundle.containsKey("tagId")) {
        __tagId = bundle.getString("tagId")
      } else {
        __tagId = null
      }
      return PreorderProductListFragmentArgs(__cartType, __categoryId, __tagId)
    }
  }
}
