/*
 * Describes the one navigation step from the delivery-add screen to the delivery-maps screen, with
 * an optional StoreInfo passed along. The companion factory builds the NavDirections object. The
 * navigation library then reads actionId and the arguments Bundle when the action is performed.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.StoreInfo
import java.io.Serializable

class DeliveryAddFragmentDirections {

  class ActionDeliveryAddFragmentToDeliveryMapsFragment(
    private val storeInfo: StoreInfo?
  ) : NavDirections {
    /**
     * This action id must be defined in the navigation graph for the current destination; the
     * destination it leads to is fixed there, not here.
     */
    override val actionId: Int = R.id.action_deliveryAddFragment_to_deliveryMapsFragment

    /**
     * The Bundle is built fresh on every read. Parcelable is checked before Serializable, so a
     * StoreInfo that implements both is stored as a Parcelable. The receiving screen reads the
     * value under the key "storeInfo". A null storeInfo is stored as a null value under that key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java)) {
        result.putParcelable("storeInfo", this.storeInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
        result.putSerializable("storeInfo", this.storeInfo as Serializable?)
      } else {
        throw UnsupportedOperationException(StoreInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun hashCode(): Int {
      return storeInfo?.hashCode() ?: 0
    }

    /**
     * Two actions are equal only when they are of the exact same class and hold equal storeInfo;
     * this matches hashCode, which gives 0 for a null storeInfo.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false
      other as ActionDeliveryAddFragmentToDeliveryMapsFragment
      if (storeInfo != other.storeInfo) return false
      return true
    }

    override fun toString(): String {
      return "ActionDeliveryAddFragmentToDeliveryMapsFragment(storeInfo=$storeInfo)"
    }
  }

  companion object {
    fun actionDeliveryAddFragmentToDeliveryMapsFragment(storeInfo: StoreInfo?): NavDirections =
        ActionDeliveryAddFragmentToDeliveryMapsFragment(storeInfo)
  }
}
