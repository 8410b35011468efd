/*
 * Rebuilds the product-detail screen's arguments from a Bundle, reading each key in turn and
 * applying defaults. cartType and product are required. A missing key, a null value, or a type
 * that is neither Parcelable nor Serializable throws before the object is built. The three id
 * strings default to null and the three flags default to false when their keys are absent.
 */
package com.evnevo.app.module.preorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductInfo
import java.io.Serializable

data class ProductDetailFragmentArgs(
  val cartType: CartType,
  val product: ProductInfo,
  val activityId: String?,
  val storeId: String?,
  val shelvesId: String?,
  val isOpenGroup: Boolean,
  val isManagerOpenGroup: Boolean,
  val isShare: Boolean,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // The class loader must be set before cartType and product are read, or their custom classes
      // may fail to unparcel.
      bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
      val __cartType : CartType?
      if (bundle.containsKey("cartType")) {
        if (Parcelable::class.java.isAssignableFrom(CartType::class.java) ||
            Serializable::class.java.isAssignableFrom(CartType::class.java)) {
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
      val __product : ProductInfo?
      if (bundle.containsKey("product")) {
        // The Parcelable-or-Serializable test looks only at ProductInfo's class, so it either
        // always passes or always throws, whatever the Bundle holds.
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          __product = bundle.get("product") as ProductInfo?
        } else {
          throw UnsupportedOperationException(ProductInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null is rejected separately from a missing key, with its
        // own message.
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      val __activityId : String?
      if (bundle.containsKey("activityId")) {
        // An activityId key that holds null yields null, the same as an absent key.
        __activityId = bundle.getString("activityId")
      } else {
        __activityId = null
      }
      val __storeId : String?
      if (bundle.containsKey("storeId")) {
        __storeId = bundle.getString("storeId")
      } else {
        __storeId = null
      }
      val __shelvesId : String?
      if (bundle.containsKey("shelvesId")) {
        __shelvesId = bundle.getString("shelvesId")
      } else {
        __shelvesId = null
      }
      val __isOpenGroup : Boolean
      // getBoolean returns false when the key holds a non-Boolean value, which matches the
      // absent-key default.
      if (bundle.containsKey("isOpenGroup")) {
        __isOpenGroup = bundle.getBoolean("isOpenGroup")
      } else {
        __isOpenGroup = false
      }
      val __isManagerOpenGroup : Boolean
      if (bundle.containsKey("isManagerOpenGroup")) {
        __isManagerOpenGroup = bundle.getBoolean("isManagerOpenGroup")
      } else {
        __isManagerOpenGroup = false
      }
      val __isShare : Boolean
      if (bundle.containsKey("isShare")) {
        __isShare = bundle.getBoolean("isShare")
      } else {
        __isShare = false
      }
      // The argument order must match the constructor's parameter order. The three Strings could
      // be swapped with each other, as could the three Booleans, without any type error.
      return ProductDetailFragmentArgs(__cartType, __product, __activityId, __storeId, __shelvesId,
          __isOpenGroup, __isManagerOpenGroup, __isShare)
    }
  }
}
