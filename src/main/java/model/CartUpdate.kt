package model

/**
 * One cart row's new quantity, for BuyTakeCartViewModel.updateCarts.
 */
data class CartUpdate(val id: Long, val quantity: Int)
