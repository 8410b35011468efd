/*
 * Builds navigation requests that leave the product-detail screen. actionToProductDetail forwards
 * all eight values to a global action, with null as the default for the ids and false for the
 * flags. actionToPurchaseCheckout wraps group-buy info and a products string in
 * ActionToPurchaseCheckout, whose arguments getter packs both into a new Bundle on each read.
 */
package com.evnevo.app.module.preorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartGroupBuyInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductInfo
import java.io.Serializable

class ProductDetailDirections {

    companion object ProductDetailDirectionsFactory {
        fun actionToProductDetail(
                cartType: CartType,
                product: ProductInfo,
                activityId: String? = null,
                storeId: String? = null,
                shelvesId: String? = null,
                isOpenGroup: Boolean = false,
                isManagerOpenGroup: Boolean = false,
                isShare: Boolean = false
        ): NavDirections = GlobalDirections.openProductDetail(cartType, product, activityId, storeId, shelvesId, isOpenGroup, isManagerOpenGroup, isShare)

        fun actionToPurchaseCheckout(
                groupInfo: CartGroupBuyInfo?,
                products: String?
        ): NavDirections {
            return ActionToPurchaseCheckout(groupInfo, products)
        }
    }

    /**
     * Both fields may be null. A null groupInfo is stored as a null entry under its key rather
     * than left out, so the key is present either way.
     */
    data class ActionToPurchaseCheckout(
            val groupInfo: CartGroupBuyInfo?,
            val products: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_productDetailFragment_to_purchaseCheckoutFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check depends only on the CartGroupBuyInfo class, so every instance takes
                // the same branch, including a null groupInfo.
                if (Parcelable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java)) {
                    result.putParcelable("groupInfo", this.groupInfo)
                } else if (Serializable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java)) {
                    result.putSerializable("groupInfo", this.groupInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                            CartGroupBuyInfo::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("products", this.products)
                return result
            }

        override fun toString(): String =
                "ActionProductDetailFragmentToPurchaseCheckoutFragment(groupInfo=$groupInfo, products=$products)"
    }
}
