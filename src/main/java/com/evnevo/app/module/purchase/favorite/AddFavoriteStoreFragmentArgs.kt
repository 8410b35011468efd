/*
 * Reads the single required Boolean isAuthorizeLocation from a navigation Bundle into a value
 * object. Equality, hashing and the string form all follow that one flag.
 */
package com.evnevo.app.module.purchase.favorite

import android.os.Bundle
import androidx.navigation.NavArgs

class AddFavoriteStoreFragmentArgs(
  val isAuthorizeLocation: Boolean
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AddFavoriteStoreFragmentArgs) {
      return false
    }
    if (isAuthorizeLocation != other.isAuthorizeLocation) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return isAuthorizeLocation.hashCode()
  }

  override fun toString(): String {
    return "AddFavoriteStoreFragmentArgs(" +
        "isAuthorizeLocation=" + isAuthorizeLocation +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddFavoriteStoreFragmentArgs {
      // The loader is set before any read so that the bundle unparcels with this app's classes.
      bundle.setClassLoader(AddFavoriteStoreFragmentArgs::class.java.getClassLoader())
      val __isAuthorizeLocation : Boolean
      // The key must be present, or IllegalArgumentException is thrown. A present key always
      // yields a Boolean, and that Boolean is false if the stored value is not one.
      if (bundle.containsKey("isAuthorizeLocation")) {
        __isAuthorizeLocation = bundle.getBoolean("isAuthorizeLocation")
      } else {
        throw IllegalArgumentException("Required argument \"isAuthorizeLocation\" is missing and does not have an android:defaultValue")
      }
      return AddFavoriteStoreFragmentArgs(__isAuthorizeLocation)
    }
  }
}
