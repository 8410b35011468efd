package com.evnevo.app.module.cart

import android.view.View
import android.widget.EditText
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartType
import com.evnevo.app.module.checkout.CheckoutFragment
import com.evnevo.app.network.Requests
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.row
import com.evnevo.app.network.awaitDialog
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.awaitTexts
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.open
import com.evnevo.app.network.held
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.tap
import com.evnevo.app.network.tapText
import com.evnevo.app.network.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The carts (hub, buy-and-take cart, preorder/group cart), from MainActivity through
 * the app's global actions, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {

    @get:Rule
    val backend = StubBackend()

    /** The hub counts the items of each cart the member holds; a row opens that cart. */
    @Test
    fun theCartHubCountsEachCartAndOpensOne() {
        logIn()
        val main = launchMain()
        val hub = main.open<CartFragment>(GlobalDirections.openCart())

        hub.requireView().awaitTexts("團購購物車（0）", "貨架購物車（0）", "預購購物車（1）", "線上購物購物車（1）", "隨買隨取購物車（2）")

        tap(hub.binding.recyclerView.row(2))
        val cart = main.shownFragment<PreorderGroupCartFragment>()
        assertEquals(CartType.PREORDER, PreorderGroupCartFragmentArgs.fromBundle(cart.requireArguments()).cartType)
    }

    /** + raises a line's quantity on the server and the total follows; a long press asks,
     *  取消 keeps the line and 確定 takes it out. */
    @Test
    fun editTheBuyAndTakeCart() {
        logIn()
        val main = launchMain()
        val cart = main.open<BuyTakeCartFragment>(GlobalDirections.openBuyTakeCart())
        val rows = cart.binding.validRecycler
        awaitUntil { cart.requireView().texts().contains("冷泡綠茶 600ml") }

        tap(rows.row(0).findViewById(R.id.btnAdd))
        awaitUntil { backend.held("bt_cart").single().get("purchase_quantity").asInt == 3 }
        awaitUntil { cart.binding.tvTotal.text.contains("75") }

        rows.row(0).performLongClick()
        val dialog = awaitDialog()
        assertTrue(dialog.texts().any { it.contains("冷泡綠茶 600ml") })
        dialog.tapText("取消")
        Requests.settle()
        assertEquals(1, backend.held("bt_cart").size)
        rows.row(0).performLongClick()
        awaitDialog().tapText("確定")
        awaitUntil { backend.held("bt_cart").isEmpty() }
        awaitUntil { rows.adapter!!.itemCount == 0 }
    }

    /** A quantity typed down to 0 is asked about at checkout: 確定 takes the line out. */
    @Test
    fun aLineTypedToZeroIsDeletedAtCheckoutOnConfirm() {
        logIn()
        val main = launchMain()
        val cart = main.open<BuyTakeCartFragment>(GlobalDirections.openBuyTakeCart())
        awaitUntil { cart.requireView().texts().contains("冷泡綠茶 600ml") }

        cart.binding.validRecycler.row(0).allViews.filterIsInstance<EditText>().first().setText("0")
        tap(cart.binding.btnCheckout)
        awaitDialog().tapText("確定")
        awaitUntil { backend.held("bt_cart").isEmpty() }
    }

    /** + saves the new quantity and the total follows at member price; checkout checks the
     *  cart and opens the preorder checkout, whose summary starts from the list-price subtotal. */
    @Test
    fun editThePreorderCartAndCheckOut() {
        logIn()
        val main = launchMain()
        val cart = main.open<PreorderGroupCartFragment>(GlobalDirections.openPreorderGroupCart(CartType.PREORDER))
        awaitUntil { cart.requireView().texts().contains("年菜佛跳牆") }

        tap(cart.binding.preorderRecyclerView.row(0).findViewById(R.id.btnAdd))
        awaitUntil { backend.held("cart_preorder").single().get("quantity").asInt == 2 }
        awaitUntil { cart.binding.tvPrice.text.toString() == "\$2,160" }

        tap(cart.binding.btnCheckout)
        val checkout = main.shownFragment<CheckoutFragment>()
        checkout.requireView().awaitTexts("\$2,560", "\$400", "\$2,160")
        assertEquals(CartType.PREORDER, com.evnevo.app.module.checkout.CheckoutFragmentArgs.fromBundle(checkout.requireArguments()).cartType)
    }

    /** Minus at quantity 1 asks first; OK deletes the line and the empty cart shows its
     *  empty view. */
    @Test
    fun theLastItemOutLeavesTheEmptyCart() {
        logIn()
        val main = launchMain()
        val cart = main.open<PreorderGroupCartFragment>(GlobalDirections.openPreorderGroupCart(CartType.PREORDER))
        awaitUntil { cart.requireView().texts().contains("年菜佛跳牆") }

        tap(cart.binding.preorderRecyclerView.row(0).findViewById(R.id.btnMinus))
        val dialog = awaitDialog()
        assertTrue(dialog.texts().any { it.contains("年菜佛跳牆") })
        tap(dialog.findViewById(R.id.btnRight))
        awaitUntil { backend.held("cart_preorder").isEmpty() }
        awaitUntil { cart.requireView().texts().contains("購物車內還沒有商品") }
    }
}
