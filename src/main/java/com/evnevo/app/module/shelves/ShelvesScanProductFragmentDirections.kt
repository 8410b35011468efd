/*
 * Builds the navigation requests the scan product screen can issue. Cart, scan and my-shelves
 * moves delegate to shared global directions. Product search and the shelf product list use local
 * actions, whose arguments getter packs a fresh Bundle on each read. The keys written here must
 * match those the destination reads back, as ShelvesProductListFragmentArgs does with shelvesId
 * and fromCart.
 */
package com.evnevo.app.module.shelves

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ScanCodeType
import com.evnevo.app.data.ShelvesInfo
import java.io.Serializable

class ShelvesScanProductFragmentDirections {
    data class ActionShelvesScanProductFragmentToProductSearchFragment(val cartType: CartType,
            val shelvesId: String) : NavDirections {
        override val actionId: Int = R.id.action_shelvesScanProductFragment_to_productSearchFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable. An enum type is Serializable, so it
                // takes the second branch unless it also implements Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CartType::class.java)) {
                    result.putParcelable("cartType", this.cartType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CartType::class.java)) {
                    result.putSerializable("cartType", this.cartType as Serializable)
                } else {
                    throw UnsupportedOperationException(CartType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key is shelvesId here, while the scan screen's own arguments read shelfId,
                // so each destination must read the key its action writes.
                result.putString("shelvesId", this.shelvesId)
                return result
            }
    }

    data class ActionShelvesScanProductFragmentToShelvesProductListFragment(val shelvesId: String, val fromCart: Boolean) :
            NavDirections {
        override val actionId: Int = R.id.action_shelvesScanProductFragment_to_shelvesProductListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("shelvesId", this.shelvesId)
                result.putBoolean("fromCart", this.fromCart)
                return result
            }
    }

    companion object {
        /**
         * shelvesInfo may be null and is handed unchanged to the global checkout route.
         */
        fun actionToCart(cartType: CartType, shelvesInfo: ShelvesInfo?): NavDirections =
                GlobalDirections.openCheckout(cartType, shelvesInfo)

        fun actionToScanProduct(scanType: ScanCodeType, shelvesId: String): NavDirections =
                GlobalDirections.openShelvesScanProduct(scanType, shelvesId)

        fun actionToMyShelves(myShelvesFrom: Int): NavDirections =
                GlobalDirections.openMyShelves(myShelvesFrom)

        /**
         * Unlike the three helpers above, this one and the next build the local actions declared
         * in this class rather than global routes.
         */
        fun actionToProductSearch(cartType: CartType, shelvesId: String): NavDirections =
                ShelvesScanProductFragmentDirections.ActionShelvesScanProductFragmentToProductSearchFragment(cartType, shelvesId)

        fun actionToShelvesProductList(shelvesId: String, fromCart: Boolean): NavDirections =
                ShelvesScanProductFragmentDirections.ActionShelvesScanProductFragmentToShelvesProductListFragment(shelvesId, fromCart)
    }
}
