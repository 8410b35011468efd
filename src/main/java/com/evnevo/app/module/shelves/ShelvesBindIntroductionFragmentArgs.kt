/*
 * Holds the navigation arguments of ShelvesBindIntroductionFragment and rebuilds them from a
 * Bundle. scanType and popUpToId are required: a missing key throws IllegalArgumentException.
 * shareInfo and productInfo are optional and become null when their key is absent. Each object
 * value is read with Bundle.get and cast, but only if its class is Parcelable or Serializable;
 * otherwise UnsupportedOperationException is thrown.
 */
package com.evnevo.app.module.shelves

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.data.ShareInfo
import java.io.Serializable

/**
 * Data class for the arguments that can be delivered to ShelvesBindIntroductionFragment from the nav
 * graph, including default values.
 */
data class ShelvesBindIntroductionFragmentArgs(
  val scanType: ScanCodeType,
  val popUpToId: Int,
  val shareInfo: ShareInfo? = null,
  val productInfo: ProductInfo? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShelvesBindIntroductionFragmentArgs {
      // Sets the class loader so that the Bundle can rebuild the app's own Parcelable classes when
      // their values are read.
      bundle.classLoader = ShelvesBindIntroductionFragmentArgs::class.java.classLoader
      val __scanType : ScanCodeType?
      if (bundle.containsKey("scanType")) {
        if (Parcelable::class.java.isAssignableFrom(ScanCodeType::class.java) ||
            Serializable::class.java.isAssignableFrom(ScanCodeType::class.java)) {
          // A Kotlin enum is always Serializable, so an enum ScanCodeType passes this check.
          __scanType = bundle.get("scanType") as ScanCodeType?
        } else {
          throw UnsupportedOperationException(ScanCodeType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key that holds null is rejected, because scanType cannot be null.
        if (__scanType == null) {
          throw IllegalArgumentException("Argument \"scanType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanType\" is missing and does not have an android:defaultValue")
      }
      val __popUpToId : Int
      if (bundle.containsKey("popUpToId")) {
        // The key is checked first because getInt returns 0 for an absent key, which would hide a
        // missing argument.
        __popUpToId = bundle.getInt("popUpToId")
      } else {
        throw IllegalArgumentException("Required argument \"popUpToId\" is missing and does not have an android:defaultValue")
      }
      val __shareInfo : ShareInfo?
      if (bundle.containsKey("shareInfo")) {
        if (Parcelable::class.java.isAssignableFrom(ShareInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ShareInfo::class.java)) {
          // Unlike scanType, a present key holding null is accepted here and simply gives null.
          __shareInfo = bundle.get("shareInfo") as ShareInfo?
        } else {
          throw UnsupportedOperationException(ShareInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shareInfo = null
      }
      val __productInfo : ProductInfo?
      if (bundle.containsKey("productInfo")) {
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          __productInfo = bundle.get("productInfo") as ProductInfo?
        } else {
          throw UnsupportedOperationException(ProductInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productInfo = null
      }
      // The values are passed in the constructor's parameter order.
      return ShelvesBindIntroductionFragmentArgs(__scanType, __popUpToId, __shareInfo, __productInfo)
    }
  }
}
