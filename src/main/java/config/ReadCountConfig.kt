package config

import android.view.View

/**
 * Which counts each page's header (layout_read_count) asks the server for: the keys handed to
 * ReadCountViewModel.ReadCountListener, as ReadCountViewModel.loadMessageCounts reads them.
 */
object ReadCountConfig {

    /** Home: every cart together. */
    fun defaults(): Array<String>? = arrayOf("cart_all")

    fun forPreorder(): Array<String>? = arrayOf("cart_booking")

    fun forGroup(): Array<String>? = arrayOf("cart_group")

    /** Limited-time sales are preorder products. */
    fun getOptions(): Array<String>? = forPreorder()

    /** The shelves product list. */
    fun redundancyList(): Array<String>? = arrayOf("cart_shelves")

    /** The personal page: push messages and the order states. */
    fun personalTypes(): Array<String>? =
        arrayOf("push_message", "order_no_pay", "order_no_ship", "order_no_accept", "order_finish", "order_return")

    /** The "set default" button of a my-shelves row is hidden in the scanner's list (from 2). */
    fun defaultBtnVisibility(from: Int): Int = if (from == 2) View.GONE else View.VISIBLE

    object Defaults {
        val PREORDER: Array<String>? = forPreorder()
        val GROUP: Array<String>? = forGroup()

        /** Buy-and-take pages count only their own cart. */
        fun readCountKeys(): Array<String>? = arrayOf("cart_buy_take")

        fun defaultKeys(): Array<String>? = forPreorder()

        fun options(): Array<String>? = forPreorder()

        /** The wishing pool belongs to group buying. */
        fun keys(): Array<String>? = forGroup()

        fun preorderFilters(): Array<String>? = forPreorder()

        fun shelvesFilters(): Array<String>? = redundancyList()
    }
}
