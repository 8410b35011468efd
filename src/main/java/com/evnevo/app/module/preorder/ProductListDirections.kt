/*
 * Gives callers a product-list navigation request by forwarding the cart type and the optional
 * category and tag ids, both defaulting to null, to a global action.
 */
package com.evnevo.app.module.preorder

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.evnevo.app.data.CartType

class ProductListDirections {

    companion object ProductListDirectionsFactory {
        fun actionToProductList(cartType: CartType, categoryId: String? = null, tagId: String? = null): NavDirections = GlobalDirections.openPreorderProductList(cartType, categoryId, tagId)
    }
}
