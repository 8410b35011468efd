package checkout

/**
 * One buy-and-take cart row whose quantity changed, for the batch update before checkout
 * (BuyTakeCartViewModel.updateCarts, which reads it through id() and quantity()).
 */
data class CheckoutItem(val cartid: Long, val purchase_qty: Int, val salename: String?) {
    fun id() = cartid

    fun quantity() = purchase_qty
}
