/*
 * Builds the navigation requests that leave the product list: a cart request handed to
 * GlobalDirections, and two local actions to checkout and store detail. Each local action holds a
 * fixed action id and its constructor arguments in read-only properties. It writes those arguments
 * into a new Bundle only when the navigation framework reads arguments. Equality and hashing cover
 * every constructor argument, so two requests built from equal inputs compare equal.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartGroupBuyInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.StoreInfo
import java.io.Serializable

class ProductListFragmentDirections private constructor() {
  companion object {
    /**
     * Every argument is forwarded to GlobalDirections.openPurchaseProductList in the same order. A
     * caller that passes only cartType gets null for the four ids, title and store, and false for
     * both group flags.
     */
    fun actionToCart(
      cartType: CartType,
      categoryId: String? = null,
      title: String? = null,
      groupActId: String? = null,
      storeInfo: StoreInfo? = null,
      shelvesId: String? = null,
      isOpenGroup: Boolean = false,
      isManagerOpenGroup: Boolean = false
    ): NavDirections = GlobalDirections.openPurchaseProductList(cartType, categoryId, title,
        groupActId, storeInfo, shelvesId, isOpenGroup, isManagerOpenGroup)

    fun actionToPurchaseCheckout(groupInfo: CartGroupBuyInfo?,
        products: String?): NavDirections =
        ActionToPurchaseCheckoutFragment(groupInfo, products)

    fun actionToStoreDetail(storeInfo: StoreInfo?): NavDirections =
        ActionToStoreDetailFragment(storeInfo)
  }

  class ActionToPurchaseCheckoutFragment(
    val groupInfo: CartGroupBuyInfo?,
    val products: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_productListFragment_to_purchaseCheckoutFragment

    /**
     * A new Bundle is built on every read. The branch is chosen by the declared class, not by the
     * value, so a null groupInfo is still stored under the key groupInfo.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java)) {
          result.putParcelable("groupInfo", this.groupInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java)) {
          result.putSerializable("groupInfo", this.groupInfo as Serializable?)
        } else {
          // Thrown when arguments is read, not when the action is built, so an unsupported type
          // fails only at navigation time. Every Java enum is Serializable, so an enum takes the
          // branch above.
          throw UnsupportedOperationException(CartGroupBuyInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receiving screen reads the product data under the key products, as a nullable
        // String.
        result.putString("products", this.products)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionToPurchaseCheckoutFragment

      if (groupInfo != other.groupInfo) return false
      if (products != other.products) return false

      return true
    }

    /**
     * Fields are combined with the multiplier 31, and a null counts as 0. For example, a null
     * groupInfo and products "a" give 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
      var result = groupInfo?.hashCode() ?: 0
      result = 31 * result + (products?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionProductListFragmentToPurchaseCheckoutFragment(groupInfo=$groupInfo, " +
        "products=$products)"
  }

  class ActionToStoreDetailFragment(
    val storeInfo: StoreInfo?
  ) : NavDirections {
    override val actionId: Int = R.id.action_productListFragment_to_storeDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same per-type choice as the checkout action, keyed storeInfo, and this
        // action carries no other argument.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionToStoreDetailFragment

      if (storeInfo != other.storeInfo) return false

      return true
    }

    override fun hashCode(): Int = storeInfo?.hashCode() ?: 0

    override fun toString(): String =
        "ActionProductListFragmentToStoreDetailFragment(storeInfo=$storeInfo)"
  }
}
