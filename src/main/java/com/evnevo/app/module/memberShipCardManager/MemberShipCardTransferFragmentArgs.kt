/*
 * Holds the two required cards for the transfer screen and rebuilds them from a navigation Bundle.
 * fromBundle reads mainCardInfo first, then subCardInfo. Each must be present and non-null,
 * otherwise an IllegalArgumentException is thrown, and the first failure stops parsing.
 */
package com.evnevo.app.module.memberShipCardManager

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.MembershipCard
import java.io.Serializable

data class MemberShipCardTransferFragmentArgs(
  val mainCardInfo: MembershipCard,
  val subCardInfo: MembershipCard
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MemberShipCardTransferFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild MembershipCard objects
      // using the app's classes.
      bundle.setClassLoader(MemberShipCardTransferFragmentArgs::class.java.classLoader)
      val __mainCardInfo : MembershipCard?
      if (bundle.containsKey("mainCardInfo")) {
        // If the card class is neither Parcelable nor Serializable, parsing fails here before the
        // stored value is read.
        if (Parcelable::class.java.isAssignableFrom(MembershipCard::class.java) ||
            Serializable::class.java.isAssignableFrom(MembershipCard::class.java)) {
          // The stored value is cast to the card type. A non-null value of another type throws
          // ClassCastException, while a stored null passes through to the null check.
          __mainCardInfo = bundle.get("mainCardInfo") as MembershipCard?
        } else {
          throw UnsupportedOperationException(MembershipCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mainCardInfo == null) {
          throw IllegalArgumentException("Argument \"mainCardInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mainCardInfo\" is missing and does not have an android:defaultValue")
      }
      val __subCardInfo : MembershipCard?
      if (bundle.containsKey("subCardInfo")) {
        if (Parcelable::class.java.isAssignableFrom(MembershipCard::class.java) ||
            Serializable::class.java.isAssignableFrom(MembershipCard::class.java)) {
          __subCardInfo = bundle.get("subCardInfo") as MembershipCard?
        } else {
          throw UnsupportedOperationException(MembershipCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subCardInfo == null) {
          throw IllegalArgumentException("Argument \"subCardInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subCardInfo\" is missing and does not have an android:defaultValue")
      }
      // Both locals are known to be non-null here, because each null case threw above, so they can
      // fill the non-null constructor parameters.
      return MemberShipCardTransferFragmentArgs(__mainCardInfo, __subCardInfo)
    }
  }
}
