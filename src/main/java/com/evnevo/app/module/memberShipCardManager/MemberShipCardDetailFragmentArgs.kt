/*
 * Holds the two membership-card arguments a detail screen receives through navigation and rebuilds
 * them from a Bundle. fromBundle sets the bundle's class loader first. For each key it then checks
 * that the key is present, checks that MembershipCard is Parcelable or Serializable, and reads the
 * value. membershipCardInfo must be non-null, while mainCardInfo may be null but its key must
 * still exist.
 */
package com.evnevo.app.module.memberShipCardManager

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.MembershipCard
import java.io.Serializable

data class MemberShipCardDetailFragmentArgs(
    val membershipCardInfo: MembershipCard,
    val mainCardInfo: MembershipCard?

) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberShipCardDetailFragmentArgs {
            // Set before any read so that Parcelable values stored in the bundle can be
            // unmarshalled with this app's classes.
            bundle.classLoader = MemberShipCardDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("membershipCardInfo")) {
                throw IllegalArgumentException(
                    "Required argument \"membershipCardInfo\" is missing and does not have an android:defaultValue"
                )
            }
            // This tests the declared MembershipCard type, not the stored value, so it gives the
            // same result whatever the bundle holds.
            if (!Parcelable::class.java.isAssignableFrom(MembershipCard::class.java) &&
                !Serializable::class.java.isAssignableFrom(MembershipCard::class.java)
            ) {
                throw UnsupportedOperationException(
                    MembershipCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null ends here with IllegalArgumentException, so the
            // field is never null.
            val membershipCardInfo =
                bundle["membershipCardInfo"] as MembershipCard? ?: throw IllegalArgumentException(
                    "Argument \"membershipCardInfo\" is marked as non-null but was passed a null value."
                )
            // The key must exist even when its value is null; the manager screen passes null as
            // mainCardInfo when a main card is clicked.
            if (!bundle.containsKey("mainCardInfo")) {
                throw IllegalArgumentException(
                    "Required argument \"mainCardInfo\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(MembershipCard::class.java) &&
                !Serializable::class.java.isAssignableFrom(MembershipCard::class.java)
            ) {
                throw UnsupportedOperationException(
                    MembershipCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored null passes through as null, and a value of another type makes the cast
            // throw ClassCastException.
            val mainCardInfo= bundle["mainCardInfo"] as MembershipCard?
            return MemberShipCardDetailFragmentArgs(membershipCardInfo,mainCardInfo)
        }
    }
}
