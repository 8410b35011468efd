/*
 * Builds the navigation requests that leave the wishing list: a commit action with no arguments
 * and a detail action that carries one nullable WishingInfo. The detail request writes info into a
 * new Bundle each time arguments is read. It chooses Parcelable or Serializable storage from the
 * declared WishingInfo type.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.WishingInfo
import java.io.Serializable

class WishingListFragmentDirections private constructor() {
  companion object {
    fun actionToWishingCommit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wishingListFragment_to_wishingCommitFragment)

    fun actionToWishingDetail(info: WishingInfo?): NavDirections =
        ActionToWishingDetailFragment(info)
  }

  class ActionToWishingDetailFragment(
    val info: WishingInfo?
  ) : NavDirections {
    override val actionId: Int = R.id.action_wishingListFragment_to_wishingDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null info still takes this branch and is written under the key info, so the receiver
        // can find null there.
        if (Parcelable::class.java.isAssignableFrom(WishingInfo::class.java)) {
          result.putParcelable("info", this.info as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WishingInfo::class.java)) {
          result.putSerializable("info", this.info as Serializable?)
        } else {
          throw UnsupportedOperationException(WishingInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionToWishingDetailFragment

      if (info != other.info) return false

      return true
    }

    /**
     * Matches equals, which compares only info; a null info hashes to 0.
     */
    override fun hashCode(): Int = info?.hashCode() ?: 0

    override fun toString(): String =
        "ActionWishingListFragmentToWishingDetailFragment(info=$info)"
  }
}
