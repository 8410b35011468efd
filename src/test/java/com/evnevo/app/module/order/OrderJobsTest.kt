package com.evnevo.app.module.order

import android.view.View
import android.widget.EditText
import androidx.core.view.allViews
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.briritec.simplemart.databinding.FragmentBtOrderRefundBindingImpl
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderSyncResponse
import com.evnevo.app.data.PaymentType
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.checkout.viewmodel.CheckoutViewModel
import com.evnevo.app.module.personal.PersonalFragment
import com.evnevo.app.network.MEMBER
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.row
import com.evnevo.app.network.await
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.awaitTexts
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.open
import com.evnevo.app.network.held
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.logIn
import com.evnevo.app.network.member
import com.evnevo.app.network.reseed
import com.evnevo.app.network.tap
import com.evnevo.app.network.withText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My orders, from MainActivity through the app's own Directions, against the backend
 * stand-in. Orders are placed first through the app's order requests (what the checkout sends).
 */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    @get:Rule
    val backend = StubBackend()

    private val savedCard = CreditInfo().apply { id = "CARD1"; card_identifier = "cid-demo-1" }

    /** Orders the preorder cart for the default pickup store, paid with the saved card or not. */
    private fun placeOrder(paid: Boolean): String {
        val requests = CheckoutViewModel()
        val placed = MutableLiveData<OrderInfo?>()
        requests.order(CartType.PREORDER, PaymentType.DIRECT_PAY, InvoiceType.MEMBER.id,
            if (paid) savedCard else null, "0", null, "", "A1") { placed.value = it }
        val order = placed.await()!!
        if (paid) {
            val synced = MutableLiveData<OrderSyncResponse?>()
            requests.requestPayment(order.id) { synced.value = it }
            check(synced.await()!!.isPaid)
        }
        return order.id
    }

    private fun order(id: String) = backend.held("orders").single { it.get("id").asString == id }

    private fun clickableAround(view: View): View {
        var v = view
        while (!v.isClickable) v = v.parent as View
        return v
    }

    /** The order detail of [id], opened from the order list as the app does. */
    private fun MainActivity.openOrder(id: String): OrderDetailFragment =
        open(GlobalDirections.openOrderDetail(OrderInfo(id = id)))

    /** The order action button [name] of the detail page. */
    private fun OrderDetailFragment.action(name: String): View {
        requireView().awaitTexts(name)
        return requireView().withText(name)
    }

    /** The member's page opens My orders on the unpaid tab; the order shows there, not
     *  under finished, and its row opens the order. */
    @Test
    fun listMyOrdersByStatus() {
        logIn()
        val id = placeOrder(paid = false)
        val main = launchMain()
        tap(clickableAround(main.window.decorView.withText("會員")))
        val personal = main.shownFragment<PersonalFragment>()
        tap(personal.binding.btnMyOrder)
        val list = main.shownFragment<OrderListFragment>()
        list.requireView().awaitTexts("年菜佛跳牆")

        tap(list.binding.orderStatusTypeRecyclerView.row(1))
        list.requireView().awaitTexts("尚未有任何訂單")
        tap(list.binding.orderStatusTypeRecyclerView.row(0))
        list.requireView().awaitTexts("年菜佛跳牆")
        tap(list.binding.recyclerView.row(0))
        val detail = main.shownFragment<OrderDetailFragment>()
        assertEquals(id, OrderDetailFragmentArgs.fromBundle(detail.requireArguments()).orderInfo?.id)
    }

    /** An unpaid order shows its state and can be cancelled; the server cancels it. */
    @Test
    fun viewAnUnpaidOrderAndCancelIt() {
        logIn()
        val id = placeOrder(paid = false)
        val main = launchMain()
        val detail = main.openOrder(id)
        detail.requireView().awaitTexts("未付款", "年菜佛跳牆")

        tap(detail.action("取消訂單"))
        tap(dialogShowing("請確認是否取消付款？").findViewById(R.id.btnRight))
        dialogShowing("操作成功")
        assertEquals(5, order(id).get("status").asInt)
    }

    /** The order PDF goes to the e-mail typed in the dialog. */
    @Test
    fun emailTheOrderPdf() {
        logIn()
        val id = placeOrder(paid = true)
        val main = launchMain()
        val detail = main.openOrder(id)

        tap(detail.action("寄送訂單明細"))
        val dialog = dialogShowing("寄送訂單明細")
        dialog.findViewById<android.widget.EditText>(R.id.etEmail).setText("ming@example.org")
        tap(dialog.findViewById(R.id.btnRight))
        awaitUntil { backend.held("outbox").isNotEmpty() }
        val mail = backend.held("outbox").single()
        assertEquals("ming@example.org", mail.get("to").asString)
        assertEquals(id, mail.get("ref_id").asString)
    }

    /** An order at the pickup store: its store page cancels it with a reason. */
    @Test
    fun cancelAnUnpickedOrderFromItsStorePage() {
        logIn()
        val id = placeOrder(paid = true)
        backend.server.state().advanceOrder(MEMBER, id)
        val main = launchMain()
        val detail = main.openOrder(id)
        tap(detail.action("門市資訊"))
        val store = main.shownFragment<OrderStoreInfoFragment>()
        store.requireView().awaitTexts("大安門市")

        tap(store.binding.btnCancelOrder)
        val dialog = dialogShowing("不想買了")
        tap(dialog.findViewById(R.id.btn2))
        tap(dialog.findViewById(R.id.btnCancel))
        awaitUntil { order(id).get("status").asInt == 5 }
        assertEquals("重複下單", order(id).get("reason_str").asString)
    }

    /** Applies for a return of the order's first product from its detail page, with [counts]
     *  typed into the product's count field, and the first reason. */
    private fun returnTheFirstProduct(id: String, vararg counts: String) {
        tap(launchMain().openOrder(id).action("申請退貨"))
        val pick = dialogShowing("退貨說明")
        val row = pick.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        counts.forEach { row.allViews.filterIsInstance<EditText>().single().setText(it) }
        tap(row)
        tap(pick.findViewById(R.id.btnRefund))
        tap(dialogShowing("退貨金額").findViewById(R.id.btnRight))
        val reason = dialogShowing("選擇退貨原因")
        tap(reason.findViewById(R.id.btn1))
        tap(reason.findViewById(R.id.btnCancel))
        dialogShowing("操作成功")
    }

    /** A picked-up order (which earned its points, 1 per NT$10 paid) and its return: the
     *  products chosen, the amounts shown, the reason given; the server records the return and
     *  the order waits for it. */
    @Test
    fun applyForAReturn() {
        logIn()
        val id = placeOrder(paid = true)
        val points = backend.server.state().user(MEMBER).get().points()
        repeat(2) { backend.server.state().advanceOrder(MEMBER, id) }
        assertEquals(points + 108, backend.server.state().user(MEMBER).get().points())
        returnTheFirstProduct(id)
        assertEquals(6, order(id).get("status").asInt)
        assertEquals("不想買了", order(id).getAsJsonArray("returns")[0].asJsonObject.get("reason_str").asString)
    }

    /** A return count typed down and back up to the whole quantity returns the whole quantity. */
    @Test
    fun aReturnCountTypedBackToTheWholeQuantity() {
        backend.reseed { it.member().getAsJsonObject("shop").getAsJsonArray("cart_preorder")[0].asJsonObject.addProperty("quantity", 2) }
        logIn()
        val id = placeOrder(paid = true)
        repeat(2) { backend.server.state().advanceOrder(MEMBER, id) }
        returnTheFirstProduct(id, "1", "2")
        val returned = order(id).getAsJsonArray("returns")[0].asJsonObject.getAsJsonArray("products")[0].asJsonObject
        assertEquals(2, returned.get("quantity").asInt)
    }

    /** A return applied for shows in the order's return records; a record opens it. */
    @Test
    fun viewTheReturnRecords() {
        logIn()
        val id = placeOrder(paid = true)
        backend.server.state().advanceOrder(MEMBER, id)
        backend.server.state().advanceOrder(MEMBER, id)
        val requests = com.evnevo.app.module.order.viewmodel.OrderDetailViewModel()
        requests.fetchOrder(id)
        requests.order.await()
        val applied = MutableLiveData<Boolean>()
        requests.fetchRefundProducts {
            val products = requests.getProducts().value!!.onEach { it.isSelect = true; it.refundCount = it.quantity }
            requests.submitReturnOrder(1, "不想買了", products) { applied.value = it }
        }
        check(applied.await() == true)
        val main = launchMain()
        val detail = main.openOrder(id)

        tap(detail.action("退貨紀錄"))
        val records = main.shownFragment<OrderRefundRecordFragment>()
        records.requireView().awaitTexts("退貨處理中")
    }

    /** An unpaid buy-and-take order can be cancelled from its detail page. */
    @Test
    fun cancelAnUnpaidBuyAndTakeOrder() {
        logIn()
        val id = placeBuyTakeOrder()
        val main = launchMain()
        val detail = main.open<BTOrderDetailFragment>(GlobalDirections.openBtOrderDetail(id, false))
        detail.requireView().awaitTexts("取消訂單")

        tap(detail.requireView().withText("取消訂單"))
        tap(dialogShowing("請確認是否取消訂單？").findViewById(R.id.btnRight))
        dialogShowing("訂單已取消")
        assertEquals("cancel_apply", backend.held("bt_orders").single().get("payment_status").asString)
    }

    /** A paid buy-and-take order's unredeemed goods are refunded with a reason. */
    @Test
    fun refundABuyAndTakeOrder() {
        logIn()
        val id = placeBuyTakeOrder(card = savedCard)
        val main = launchMain()
        val detail = main.open<BTOrderDetailFragment>(GlobalDirections.openBtOrderDetail(id, false))
        detail.requireView().awaitTexts("申請退款")
        tap(detail.requireView().withText("申請退款"))
        val refund = main.shownFragment<BTOrderRefundFragment>()
        // First the refund terms are accepted, then the next step shows the goods and reasons.
        tap((refund.binding as FragmentBtOrderRefundBindingImpl).mboundView2)
        tap(refund.binding.btnSubmit)
        refund.requireView().awaitTexts("冷泡綠茶 600ml", "不想買了")

        tap(clickableAround(refund.requireView().withText("不想買了")))
        tap(refund.binding.btnConfirm)
        awaitUntil { backend.held("bt_orders").single().get("payment_status").asString == "cancel_apply" }
    }

    /** A buy-and-take order of the cart, through the app's buy-and-take checkout requests. */
    private fun placeBuyTakeOrder(card: CreditInfo? = null): String {
        val requests = com.evnevo.app.module.checkout.viewmodel.BTCheckoutViewModel()
        requests.loadCheckout()
        requests.checkout.await()
        val placed = MutableLiveData<String?>()
        requests.submitOrder(PaymentType.DIRECT_PAY, InvoiceType.MEMBER.id, card, 0) {
            placed.value = it?.orderId?.toString()
        }
        return placed.await()!!
    }
}
