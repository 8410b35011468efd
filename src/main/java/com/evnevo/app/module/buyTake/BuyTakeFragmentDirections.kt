/*
 * Builds the navigation actions that leave the buy-take screen. A private NavDirections type
 * carries the cart type and shelf id to product search, and the other actions are handed to
 * GlobalDirections. Callers get every direction from the companion factories, because the class
 * itself cannot be constructed.
 */
package com.evnevo.app.module.buyTake

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartType
import java.io.Serializable

class BuyTakeFragmentDirections private constructor() {

    private data class ActionBuyTakeFragmentToProductSearchFragment(
        val cartType: CartType,
        val shelvesId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyTakeFragment_to_productSearchFragment

        /**
         * This is a computed getter, so each read builds a new Bundle. The keys "cartType" and
         * "shelvesId" are fixed strings, so renaming a destination argument needs a matching
         * change here.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // CartType is checked at run time. The Parcelable branch wins if it implements both
            // interfaces, and if it implements neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CartType::class.java)) {
                result.putParcelable("cartType", this.cartType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CartType::class.java)) {
                result.putSerializable("cartType", this.cartType as Serializable)
            } else {
                throw UnsupportedOperationException(CartType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("shelvesId", this.shelvesId)
            return result
        }
    }

    companion object {
        fun actionToProductSearch(cartType: CartType, shelvesId: String): NavDirections = ActionBuyTakeFragmentToProductSearchFragment(cartType, shelvesId)

        fun actionToSalesDetail(salesId: Long): NavDirections = GlobalDirections.openBuyTakeProductDetail(salesId)

        fun actionToHome(): NavDirections = GlobalDirections.openMyProduct()

        fun actionToSelectType(selectType: Int): NavDirections = GlobalDirections.openMyProductRecord(selectType)
    }
}
