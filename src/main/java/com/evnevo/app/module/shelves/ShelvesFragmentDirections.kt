/*
 * Maps two shelves routes onto shared global directions: home opens the cart, and sales detail
 * opens a product detail carrying the sales id.
 */
package com.evnevo.app.module.shelves

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections

class ShelvesFragmentDirections {
    companion object {
        fun toShelvesHome(): NavDirections = GlobalDirections.openBuyTakeCart()
        fun toSalesDetail(salesId: Long): NavDirections = GlobalDirections.openBuyTakeProductDetail(salesId)
    }
}
