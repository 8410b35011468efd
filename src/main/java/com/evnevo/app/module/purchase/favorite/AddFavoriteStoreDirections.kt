/*
 * Describes the navigation action from the add-favorite-store screen to store detail, which
 * carries a nullable StoreInfo. The companion factory builds the action. Each time the arguments
 * property is read, it packs the store into a new Bundle under "storeInfo".
 */
package com.evnevo.app.module.purchase.favorite

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.StoreInfo
import java.io.Serializable

class AddFavoriteStoreDirections private constructor() {
  class ActionAddFavoriteStoreFragmentToStoreDetailFragment(
    val storeInfo: StoreInfo?
  ) : NavDirections {
    override val actionId: Int = R.id.action_addFavoriteStoreFragment_to_storeDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. A null store is put under the key as null.
        if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java)) {
          result.putParcelable("storeInfo", this.storeInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
          result.putSerializable("storeInfo", this.storeInfo as Serializable?)
        } else {
          // This is thrown whenever arguments is read, if StoreInfo implements neither interface.
          throw UnsupportedOperationException(StoreInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions are equal when their store infos are equal. This matches hashCode, which gives 0
     * for a null store.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionAddFavoriteStoreFragmentToStoreDetailFragment) {
        return false
      }
      if (storeInfo != other.storeInfo) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return storeInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "ActionAddFavoriteStoreFragmentToStoreDetailFragment(" +
          "storeInfo=" + storeInfo +
          ")"
    }
  }

  companion object {
    fun actionToStoreDetail(storeInfo: StoreInfo?): NavDirections =
        ActionAddFavoriteStoreFragmentToStoreDetailFragment(storeInfo)
  }
}
