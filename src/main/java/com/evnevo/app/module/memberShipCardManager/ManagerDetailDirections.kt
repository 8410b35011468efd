/*
 * Builds navigation directions out of the card manager screen: one action to the bind card screen
 * with no arguments, and one to the card detail screen carrying the selected card and an optional
 * main card. The detail action packs both cards into a Bundle whenever its arguments are read. It
 * picks Parcelable or Serializable storage by checking the MembershipCard class at runtime.
 */
package com.evnevo.app.module.memberShipCardManager

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.MembershipCard
import java.io.Serializable

internal class ManagerDetailDirections {
  companion object {
    fun getBindCardDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manager_to_bindCardFragment)

    fun getDetailDirections(membershipCardInfo: MembershipCard, mainCardInfo: MembershipCard?):
        NavDirections = ActionManagerToMemberShipCardDetailFragment(membershipCardInfo, mainCardInfo)
  }

  data class ActionManagerToMemberShipCardDetailFragment(
    val membershipCardInfo: MembershipCard,
    val mainCardInfo: MembershipCard?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_manager_to_memberShipCardDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so callers never share one instance.
        val result = Bundle()
        // Parcelable is checked before Serializable, so a card class implementing both is stored
        // as Parcelable. Because the same checks run again for mainCardInfo, both keys always use
        // the same storage kind.
        if (Parcelable::class.java.isAssignableFrom(MembershipCard::class.java)) {
          result.putParcelable("membershipCardInfo", this.membershipCardInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MembershipCard::class.java)) {
          result.putSerializable("membershipCardInfo", this.membershipCardInfo as Serializable)
        } else {
          throw UnsupportedOperationException(MembershipCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MembershipCard::class.java)) {
          // When mainCardInfo is null the key is still written, holding a null value, rather than
          // being left out.
          result.putParcelable("mainCardInfo", this.mainCardInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MembershipCard::class.java)) {
          result.putSerializable("mainCardInfo", this.mainCardInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(MembershipCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
