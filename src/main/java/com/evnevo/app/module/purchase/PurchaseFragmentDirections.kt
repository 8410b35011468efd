/*
 * Builds the navigation requests that leave the purchase screen. Home, global purchase and
 * scan-result requests are delegated to GlobalDirections. Favorite store and wishing list use
 * ActionOnlyNavDirections, which carry an action id and no arguments. The two order-list requests
 * each place one OrderStatusType in a Bundle. Those two classes differ only in their action id,
 * and both compare and hash by that one field.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.OrderStatusType
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.data.ShareInfo
import java.io.Serializable

class PurchaseFragmentDirections private constructor() {
  companion object {
    /**
     * This and actionGlobalPurchaseFragment both return the result of the same argument-free
     * GlobalDirections.openPurchase call.
     */
    fun actionToHomeDefault(): NavDirections = GlobalDirections.openPurchase()

    fun actionGlobalPurchaseFragment(): NavDirections = GlobalDirections.openPurchase()

    /**
     * popUpToId is required and is passed through unchanged; shareInfo and productInfo default to
     * null.
     */
    fun actionToScanResult(
      scanType: ScanCodeType,
      popUpToId: Int,
      shareInfo: ShareInfo? = null,
      productInfo: ProductInfo? = null
    ): NavDirections = GlobalDirections.openScanCode(scanType, popUpToId, shareInfo,
        productInfo)

    /**
     * The destination needs no Bundle data, so the action id alone is enough.
     */
    fun actionToFavoriteStore(): NavDirections =
        ActionOnlyNavDirections(R.id.action_purchaseFragment_to_favoriteStoreFragment)

    fun actionToGroupOpenOrderList(orderStatusType: OrderStatusType): NavDirections =
        ActionToGroupOpenOrderListFragment(orderStatusType)

    fun actionToOrderList(orderStatusType: OrderStatusType): NavDirections =
        ActionToOrderListFragment(orderStatusType)

    fun actionToWishingList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_purchaseFragment_to_wishingListFragment)
  }

  class ActionToGroupOpenOrderListFragment(
    val orderStatusType: OrderStatusType
  ) : NavDirections {
    override val actionId: Int = R.id.action_purchaseFragment_to_groupOpenOrderListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderStatusType::class.java)) {
          // orderStatusType is non-null, so the cast has no nullable form and the Bundle always
          // holds a value under orderStatusType. An enum type takes the Serializable branch unless
          // it also implements Parcelable.
          result.putParcelable("orderStatusType", this.orderStatusType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderStatusType::class.java)) {
          result.putSerializable("orderStatusType", this.orderStatusType as Serializable)
        } else {
          // Raised when arguments is read, not at construction, if the type supports neither form.
          throw UnsupportedOperationException(OrderStatusType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionToGroupOpenOrderListFragment

      if (orderStatusType != other.orderStatusType) return false

      return true
    }

    /**
     * No null fallback is needed because the field cannot be null.
     */
    override fun hashCode(): Int = orderStatusType.hashCode()

    override fun toString(): String =
        "ActionPurchaseFragmentToGroupOpenOrderListFragment(orderStatusType=$orderStatusType)"
  }

  /**
   * Uses the same argument layout and key as the group-open list action, so a destination that
   * reads orderStatusType works with either one. Only actionId tells them apart.
   */
  class ActionToOrderListFragment(
    val orderStatusType: OrderStatusType
  ) : NavDirections {
    override val actionId: Int = R.id.action_purchaseFragment_to_orderListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderStatusType::class.java)) {
          result.putParcelable("orderStatusType", this.orderStatusType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderStatusType::class.java)) {
          result.putSerializable("orderStatusType", this.orderStatusType as Serializable)
        } else {
          throw UnsupportedOperationException(OrderStatusType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionToOrderListFragment

      if (orderStatusType != other.orderStatusType) return false

      return true
    }

    override fun hashCode(): Int = orderStatusType.hashCode()

    override fun toString(): String =
        "ActionPurchaseFragmentToOrderListFragment(orderStatusType=$orderStatusType)"
  }
}
