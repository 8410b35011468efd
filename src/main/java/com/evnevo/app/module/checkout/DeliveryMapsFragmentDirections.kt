/*
 * Describes the single navigation step from the delivery-maps screen to the delivery-add-name
 * screen, with the StoreInfo from the previous step passed on. The companion factory creates the
 * NavDirections, and the navigation library takes actionId and the arguments Bundle from it at
 * navigation time.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.StoreInfo
import java.io.Serializable

class DeliveryMapsFragmentDirections {

  class ActionDeliveryMapsFragmentToDeliveryAddNameFragment(
    private val storeInfo: StoreInfo?
  ) : NavDirections {
    /**
     * This id must match an action on the maps screen's destination in the navigation graph.
     */
    override val actionId: Int =
        R.id.action_deliveryMapsFragment_to_deliveryAddNameFragment

    /**
     * The Bundle is rebuilt on each access. Parcelable takes priority over Serializable. The value
     * goes under "storeInfo", the same key used by the previous step, so the object can be passed
     * through unchanged. A null value is stored as null.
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
     * Equality requires the same runtime class and an equal storeInfo. Two instances that both
     * carry null are equal and share hash 0.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false
      other as ActionDeliveryMapsFragmentToDeliveryAddNameFragment
      if (storeInfo != other.storeInfo) return false
      return true
    }

    override fun toString(): String {
      return "ActionDeliveryMapsFragmentToDeliveryAddNameFragment(storeInfo=$storeInfo)"
    }
  }

  companion object {
    fun actionDeliveryMapsFragmentToDeliveryAddNameFragment(storeInfo: StoreInfo?): NavDirections =
        ActionDeliveryMapsFragmentToDeliveryAddNameFragment(storeInfo)
  }
}
