/*
 * Builds the two navigation requests that leave purchase checkout: one to the group-buy consignee
 * screen and one to the open-success screen. Each request holds a fixed action id and its
 * constructor arguments in read-only properties. It writes those arguments into a new Bundle
 * whenever arguments is read. Value equality and hashing cover every argument.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartGroupBuyInfo
import com.evnevo.app.data.GroupBuyConsigneeInfo
import com.evnevo.app.data.ProductInfo
import java.io.Serializable

class PurchaseCheckoutFragmentDirections private constructor() {
  companion object {
    fun actionToGroupBuyConsignee(groupBuyInfo: GroupBuyConsigneeInfo?):
        NavDirections = ActionToGroupBuyConsigneeFragment(groupBuyInfo)

    /**
     * Unlike the other factory here, isBatchOpening has no default and cannot be null, so it is
     * always written as a real boolean.
     */
    fun actionToPurchaseOpenSuccess(orderId: String?, createdTime: String?,
        product: ProductInfo?, groupInfo: CartGroupBuyInfo?,
        isBatchOpening: Boolean): NavDirections = ActionToPurchaseOpenSuccessFragment(orderId,
        createdTime, product, groupInfo, isBatchOpening)
  }

  class ActionToGroupBuyConsigneeFragment(
    val groupBuyInfo: GroupBuyConsigneeInfo?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_purchaseCheckoutFragment_to_groupBuyConsigneeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the declared class GroupBuyConsigneeInfo, so every instance gets
        // the same put method. A null value is still written under groupBuyInfo.
        if (Parcelable::class.java.isAssignableFrom(GroupBuyConsigneeInfo::class.java)) {
          result.putParcelable("groupBuyInfo", this.groupBuyInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GroupBuyConsigneeInfo::class.java)) {
          result.putSerializable("groupBuyInfo", this.groupBuyInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(GroupBuyConsigneeInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionToGroupBuyConsigneeFragment

      if (groupBuyInfo != other.groupBuyInfo) return false

      return true
    }

    override fun hashCode(): Int = groupBuyInfo?.hashCode() ?: 0

    override fun toString(): String =
        "ActionPurchaseCheckoutFragmentToGroupBuyConsigneeFragment(groupBuyInfo=$groupBuyInfo)"
  }

  class ActionToPurchaseOpenSuccessFragment(
    val orderId: String?,
    val createdTime: String?,
    val product: ProductInfo?,
    val groupInfo: CartGroupBuyInfo?,
    val isBatchOpening: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_purchaseCheckoutFragment_to_purchaseOpenSuccessFragment

    /**
     * Each field goes under its own key. If the product or groupInfo type check throws,
     * isBatchOpening is never written and no Bundle is returned.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        // The key is created_time, not the property name, so the destination has to read that
        // spelling.
        result.putString("created_time", this.createdTime)
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          result.putSerializable("product", this.product as Serializable?)
        } else {
          throw UnsupportedOperationException(ProductInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java)) {
          result.putParcelable("groupInfo", this.groupInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java)) {
          result.putSerializable("groupInfo", this.groupInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(CartGroupBuyInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isBatchOpening", this.isBatchOpening)
        return result
      }

    /**
     * Compares all five fields in order and returns at the first mismatch. The javaClass test
     * rejects null and any other type before the cast.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionToPurchaseOpenSuccessFragment

      if (orderId != other.orderId) return false
      if (createdTime != other.createdTime) return false
      if (product != other.product) return false
      if (groupInfo != other.groupInfo) return false
      if (isBatchOpening != other.isBatchOpening) return false

      return true
    }

    /**
     * Each field is folded in with the multiplier 31, and a null counts as 0. With every nullable
     * field null and isBatchOpening true, the result is 31 * 0 + 1231 = 1231, since a Boolean true
     * hashes to 1231.
     */
    override fun hashCode(): Int {
      var result = orderId?.hashCode() ?: 0
      result = 31 * result + (createdTime?.hashCode() ?: 0)
      result = 31 * result + (product?.hashCode() ?: 0)
      result = 31 * result + (groupInfo?.hashCode() ?: 0)
      result = 31 * result + isBatchOpening.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionPurchaseCheckoutFragmentToPurchaseOpenSuccessFragment(orderId=$orderId, " +
        "createdTime=$createdTime, product=$product, groupInfo=$groupInfo, " +
        "isBatchOpening=$isBatchOpening)"
  }
}
