package com.evnevo.app.module.checkout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.PaymentType
import com.evnevo.app.module.order.OrderDetailFragment
import com.evnevo.app.network.Requests
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.field
import com.evnevo.app.network.row
import com.evnevo.app.network.dialogShowing
import com.evnevo.app.network.awaitTexts
import com.evnevo.app.network.shownFragment
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.open
import com.evnevo.app.network.held
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.launchMainController
import com.evnevo.app.network.logIn
import com.evnevo.app.network.tap
import com.evnevo.app.network.texts
import com.evnevo.app.network.withText
import com.evnevo.app.network.shows
import com.evnevo.app.network.idleFor
import com.evnevo.app.network.parceled
import android.widget.EditText
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.briritec.simplemart.databinding.FragmentBtCheckoutBindingImpl
import com.briritec.simplemart.databinding.FragmentInvoiceSelectBindingImpl
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.cart.BuyTakeCartFragment
import com.evnevo.app.module.order.BTOrderDetailFragment
import com.evnevo.app.module.order.BTOrderDetailFragmentArgs
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.data.CartUpdateRequestBody
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.module.checkout.viewmodel.CheckoutViewModel
import com.evnevo.app.module.purchase.GroupOpenOrderDetailFragment
import com.evnevo.app.module.purchase.GroupOpenOrderDetailFragmentArgs
import com.evnevo.app.module.purchase.viewmodel.PurchaseCheckoutViewModel
import com.evnevo.app.module.shelves.ShelvesScanProductFragmentDirections
import com.evnevo.app.network.await
import com.evnevo.app.network.screen
import com.evnevo.app.view.InputLayoutView
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.velreto.tpdirect.api.TPDSetup

/**
 * Checkout and payment, from MainActivity through the app's global actions, against the
 * backend stand-in and the TapPay stand-in (which declines unless a test approves payments).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {

    @get:Rule
    val backend = StubBackend()

    /** The choices a member's last checkout left in the app (payment, card, invoice). */
    private fun lastChoices(payment: PaymentType, card: CreditInfo? = null) {
        AppPreferences.checkoutPayment = PaymentInfo().apply { key = payment.key; name = payment.text }
        AppPreferences.checkoutCreditInfo = card
        AppPreferences.checkoutInvoiceType = InvoiceType.MEMBER
    }

    /** A card typed on the payment page, as the page hands it back to a checkout. */
    private fun newCard(card: CreditInfo) = Bundle().apply { putParcelable("BUNDLE_KEY_CREDIT_SELECT", card) }

    private val savedCard = CreditInfo().apply {
        id = "CARD1"; card_identifier = "cid-demo-1"; card_name = "VISA"; last_four = "4242"; isSave = true
    }

    private fun CheckoutFragment.agreeAndPay() {
        requireView().awaitTexts("年菜佛跳牆")
        tap(binding.tvPrice.parent as View)
        tap(binding.btnNext)
    }

    /** The preorder cart, paid with the saved card, to the default pickup store. */
    @Test
    fun checkOutThePreorderCartWithTheSavedCard() {
        logIn()
        val main = launchMain()
        lastChoices(PaymentType.DIRECT_PAY, savedCard)
        val checkout = main.open<CheckoutFragment>(GlobalDirections.openCheckout(CartType.PREORDER, null))
        checkout.requireView().awaitTexts("大安門市", "VISA*4242")
        checkout.agreeAndPay()

        val success = main.shownFragment<PaymentSuccessFragment>()
        assertTrue(success.requireView().texts().contains("付款成功"))
        val order = backend.held("orders").single()
        assertEquals(2, order.get("status").asInt)
        assertEquals("ST01", order.get("store_id").asString)
        assertEquals(1080, order.get("pay_amount").asInt)
        // The page's order outlives the app's process.
        assertEquals(1080, PaymentSuccessFragmentArgs.fromBundle(success.requireArguments().parceled()).orderInfo!!.pay_amount)
        assertTrue(backend.held("cart_preorder").isEmpty())
        // Back goes past the checkout, which the success page replaced.
        main.navController.popBackStack()
        assertTrue(main.navController.currentDestination?.id != R.id.checkoutFragment)
    }

    /** A LINE Pay payment refused in the wallet comes back through the return link to the
     *  fail page, with the server's texts; its button opens the unpaid order. */
    @Test
    fun aPaymentRefusedInTheWalletReachesTheFailPage() {
        logIn()
        TPDSetup.setTestPaymentsApproved(true)
        val controller = launchMainController()
        val main = controller.get()
        lastChoices(PaymentType.LINE_PAY)
        val checkout = main.open<CheckoutFragment>(GlobalDirections.openCheckout(CartType.PREORDER, null))
        checkout.agreeAndPay()
        // The app has opened LINE Pay with the order's payment link; the member comes back from it.
        awaitUntil { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("smapp://shop.example/linepay?status=924")))
        val fail = main.shownFragment<PaymentFailFragment>()
        fail.requireView().awaitTexts("付款未完成", "重新付款")
        assertEquals(1, backend.held("orders").single().get("status").asInt)

        tap(fail.binding.btnNext)
        main.shownFragment<OrderDetailFragment>()
    }

    /** A new card the payment service declines shows its refusal; no order is placed. */
    @Test
    fun aDeclinedCardPlacesNoOrder() {
        logIn()
        val main = launchMain()
        lastChoices(PaymentType.DIRECT_PAY)
        val checkout = main.open<CheckoutFragment>(GlobalDirections.openCheckout(CartType.PREORDER, null))
        checkout.requireView().awaitTexts("年菜佛跳牆")
        checkout.onPageResult(newCard(CreditInfo().apply {
            cart_no = "4242424242424242"; expiry_month = "12"; expiry_year = "2030"; card_ccv = "123"
            card_name = "VISA"; last_four = "4242"; isSave = true
        }))
        checkout.agreeAndPay()

        dialogShowing(tech.velreto.tpdirect.utils.TPDUtil.MESSAGE_DECLINED)
        assertTrue(backend.held("orders").isEmpty())
        assertEquals(1, backend.held("cart_preorder").size)
    }

    /** The form's last rule: without agreeing to the terms the app says so and places nothing. */
    @Test
    fun aCheckoutWithoutConsentIsStopped() {
        logIn()
        val main = launchMain()
        lastChoices(PaymentType.LINE_PAY)
        val checkout = main.open<CheckoutFragment>(GlobalDirections.openCheckout(CartType.PREORDER, null))
        checkout.requireView().awaitTexts("年菜佛跳牆")
        tap(checkout.binding.btnNext)

        dialogShowing("購買前，請先閱讀並同意條款")
        assertTrue(backend.held("orders").isEmpty())
    }

    private fun openPreorderCheckout(): Pair<MainActivity, CheckoutFragment> {
        val main = launchMain()
        val checkout = main.open<CheckoutFragment>(GlobalDirections.openCheckout(CartType.PREORDER, null))
        checkout.requireView().awaitTexts("年菜佛跳牆")
        return main to checkout
    }

    /** The buy-and-take cart checks out with a new card (a TapPay prime) and opens the
     *  paid order. */
    @Test
    fun checkOutTheBuyAndTakeCartWithANewCard() {
        logIn()
        TPDSetup.setTestPaymentsApproved(true)
        val main = launchMain()
        lastChoices(PaymentType.DIRECT_PAY)
        val cart = main.open<BuyTakeCartFragment>(GlobalDirections.openBuyTakeCart())
        cart.requireView().awaitTexts("冷泡綠茶 600ml")
        tap(cart.binding.btnCheckout)
        val checkout = main.shownFragment<BTCheckoutFragment>()
        checkout.requireView().awaitTexts("冷泡綠茶 600ml")
        checkout.onPageResult(newCard(CreditInfo().apply {
            cart_no = "4242424242424242"; expiry_month = "12"; expiry_year = "2030"; card_ccv = "123"
            card_name = "VISA"; name = "王小明"; phone = "0912345678"; isSave = false
        }))
        // No coupon is chosen, so no coupon name shows.
        assertEquals("", (checkout.binding as FragmentBtCheckoutBindingImpl).tvCouponNameLabel.text.toString())
        // The agreement toggle is the view the layout binds to toggleEditMode.
        tap((checkout.binding as FragmentBtCheckoutBindingImpl).ivCouponSelect)
        tap(checkout.binding.submitButton)

        val detail = main.shownFragment<BTOrderDetailFragment>()
        val order = backend.held("bt_orders").single()
        assertEquals("finish", order.get("payment_status").asString)
        assertEquals(order.get("order_id").asString, BTOrderDetailFragmentArgs.fromBundle(detail.requireArguments()).orderId)
        assertTrue(backend.held("bt_cart").isEmpty())
    }

    /** The payment page offers the server's methods and the saved card; choosing the card
     *  hands it back to the checkout, which remembers it. */
    @Test
    fun chooseTheSavedCardOnThePaymentPage() {
        logIn()
        AppPreferences.checkoutInvoiceType = InvoiceType.MEMBER
        val (main, checkout) = openPreorderCheckout()
        tap(checkout.binding.btnPaymentSelect)
        val page = main.shownFragment<PaymentSelectFragment>()
        page.requireView().awaitTexts("信用卡", "通訊軟體支付", "行動支付")

        tap(page.binding.rvPayment.row(0))
        tap(page.binding.btnNext)
        main.shownFragment<CheckoutFragment>().requireView().awaitTexts("VISA*4242")
        assertEquals("CARD1", AppPreferences.checkoutCreditInfo?.id)
        assertEquals(PaymentType.DIRECT_PAY.key, AppPreferences.checkoutPayment?.key)
    }

    /** The saved card shows its name and date under their labels; the clear button deletes it
     *  on the server; a new card typed under its labels passes the page's checks, pays the
     *  preorder and is saved by the shop as the app sent it. */
    @Test
    fun replaceTheSavedCardWithANewOne() {
        logIn()
        TPDSetup.setTestPaymentsApproved(true)
        AppPreferences.checkoutInvoiceType = InvoiceType.MEMBER
        val (main, checkout) = openPreorderCheckout()
        tap(checkout.binding.btnPaymentSelect)
        val page = main.shownFragment<PaymentSelectFragment>()
        page.requireView().awaitTexts("信用卡")
        tap(page.binding.rvPayment.row(0))
        val form = page.binding.layoutCreditInput.root
        awaitUntil { form.shows("卡片名稱") && form.field("卡片名稱").text == "VISA" }
        assertEquals("12 / 30", form.field("有效期限").text)

        tap(page.binding.rvPayment.row(0).findViewById(R.id.btnClear))
        awaitUntil { backend.held("credit_cards").isEmpty() }
        Requests.settle() // the app empties the form
        for ((label, text) in listOf("卡片名稱" to "我的萬事達", "信用卡卡號" to "5555555555554444", "有效期限" to "09/29",
                "安全碼" to "737", "持卡人姓名" to "王小明", "手機號碼" to "0912345678", "卡片名稱" to "我的萬事達")) {
            form.field(label).allViews.filterIsInstance<EditText>().first().apply { requestFocus(); setText(text) }
        }
        form.withText("儲存此卡片").performClick()
        idleFor(300)
        assertTrue(page.binding.btnNext.isEnabled && !form.shows("請確認有效期限"))
        tap(page.binding.btnNext)
        main.shownFragment<CheckoutFragment>().agreeAndPay()
        main.shownFragment<PaymentSuccessFragment>()
        val card = backend.held("credit_cards").single()
        assertEquals(listOf("我的萬事達", "王小明", "0912345678", "4444", "09", "2029"),
            listOf("card_name", "name", "phone", "last_four", "expiry_month", "expiry_year").map { card[it].asString })
        // The card kept for the next checkout holds neither its number nor its security code.
        val kept = AppPreferences.checkoutCreditInfo!!
        assertEquals(listOf("4444", "", ""), listOf(kept.last_four, kept.cart_no, kept.card_ccv))
    }

    /** A new pickup store (county, area, store, map, recipient) joins the member's stores. */
    @Test
    fun addAPickupStore() {
        logIn()
        val (main, checkout) = openPreorderCheckout()
        tap(checkout.binding.btnPreorderDeliverySelect)
        val select = main.shownFragment<DeliverySelectFragment>()
        select.requireView().awaitTexts("大安門市")
        tap(select.binding.btnAdd)
        val add = main.shownFragment<DeliveryAddFragment>()
        add.requireView().awaitTexts("新北市")
        tap(add.binding.countyRecyclerView.row(1))
        add.requireView().awaitTexts("板橋區")
        tap(add.binding.areaRecyclerView.row(0))
        add.requireView().awaitTexts("板橋門市")
        // Back from the stores to the areas brings back the areas' title.
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { main.window.decorView.shows("選擇縣市") }
        tap(add.binding.areaRecyclerView.row(0))
        add.requireView().awaitTexts("板橋門市")
        tap(add.binding.storeRecyclerView.row(0))
        val map = main.shownFragment<DeliveryAddMapsFragment>()
        tap(map.binding.btnNext)
        val name = main.shownFragment<DeliveryAddNameFragment>()
        name.binding.firstNameInput.text = "王大明"
        name.binding.secondNameInput.text = "0911000111"
        tap(name.binding.btnNext)

        main.shownFragment<DeliverySelectFragment>().requireView().awaitTexts("板橋門市")
        val added = backend.held("addresses").single { it.getAsJsonObject("store").get("id").asString == "ST02" }
        assertEquals("王大明", added.get("name").asString)
    }

    /** A mobile-carrier invoice: a malformed code is refused on the page; a valid one is
     *  saved and shown at checkout. */
    @Test
    fun chooseAMobileCarrierInvoice() {
        logIn()
        val (main, checkout) = openPreorderCheckout()
        tap(checkout.binding.btnInvoiceSelect)
        val page = main.shownFragment<InvoiceSelectFragment>()
        tap((page.binding as FragmentInvoiceSelectBindingImpl).phoneOption)
        page.binding.phoneCodeInput.text = "ABC1234"
        tap(page.binding.btnNext)
        page.requireView().awaitTexts("無效的手機條碼載具")

        page.binding.phoneCodeInput.text = "/ABC+123"
        tap(page.binding.btnNext)
        main.shownFragment<CheckoutFragment>().requireView().awaitTexts("手機條碼載具 /ABC+123")
        assertEquals(InvoiceType.PHONE, AppPreferences.checkoutInvoiceType)
    }

    /** A coupon picked on the coupon page comes off the checkout's total; the amounts read under their labels. */
    @Test
    fun pickACoupon() {
        logIn()
        val (main, checkout) = openPreorderCheckout()
        checkout.requireView().awaitTexts("\$1,080")
        tap(checkout.binding.btnCouponSelect)
        val page = main.shownFragment<CouponSelectFragment>()
        page.requireView().awaitTexts("拿鐵折 10 元")
        tap(page.binding.recyclerView.row(0))

        val summary = main.shownFragment<CheckoutFragment>().requireView()
        summary.awaitTexts("拿鐵折 10 元", "\$1,070")
        // Each amount under its label: list-price subtotal, coupon, discount, to pay.
        val shown = summary.texts().dropWhile { it != "商品小計" }.take(8)
        assertEquals(listOf("商品小計", "\$1,280", "優惠券折抵", "\$10", "優惠折扣", "\$200", "應付金額", "\$1,070"), shown)
    }

    /** The group-buy page's fields in layout order: e-mail (twice), name (twice), phone. */
    private fun GroupBuyConsigneeFragment.fields(): List<InputLayoutView> {
        val out = ArrayList<InputLayoutView>()
        fun walk(v: View) {
            if (v is InputLayoutView) out += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(requireView())
        return out
    }

    /** Another member opens a group of the activity GA1; the member's group cart joins it. */
    private fun joinAGroup(): String {
        logIn("0987654321", "test5678")
        val opened = MutableLiveData<String?>()
        PurchaseCheckoutViewModel().openGroup2("GA1", "P201", null) { id, _ -> opened.value = id }
        val groupOrderId = opened.await()!!
        logIn()
        ApiServiceModel.getApi().updateCart("add", CartType.GROUP.id, "", CartUpdateRequestBody(
            productId = "P201", quantity = 1, groupOrderId = groupOrderId, groupActId = "GA1")).blockingFirst()
        return groupOrderId
    }

    /** A group cart joining an open group: the organiser's info is entered, the
     *  pickup terms (at the group's shelf, from its organiser) confirmed, and the order, paid,
     *  joins the group. */
    @Test
    fun checkOutAGroupCartJoiningAGroup() {
        val groupOrderId = joinAGroup()
        val main = launchMain()
        lastChoices(PaymentType.DIRECT_PAY, savedCard)
        val checkout = main.open<CheckoutFragment>(GlobalDirections.openCheckout(CartType.GROUP, null))
        checkout.requireView().awaitTexts("團購衛生紙 箱購", "確定加入")
        tap(checkout.binding.tvPrice.parent as View)
        tap(checkout.binding.btnNext)
        tap(dialogShowing("請選擇您的開團主資訊").findViewById(R.id.btnRight))

        tap(checkout.binding.btnGroupConsignee)
        val consignee = main.shownFragment<GroupBuyConsigneeFragment>()
        val fields = consignee.fields()
        fields[0].text = "ming@example.com"
        fields[2].text = "王小明"
        fields[4].text = "0912345678"
        tap(consignee.binding.btnNext)
        main.shownFragment<CheckoutFragment>().requireView().awaitTexts("王小明")

        tap(checkout.binding.btnNext)
        tap(dialogShowing("『信義辦公室貨架』找開團主 陳美玲 領取").findViewById(R.id.btnRight))
        val success = main.shownFragment<PaymentSuccessFragment>()
        val order = backend.held("orders").single()
        assertEquals(2, order.get("status").asInt)
        assertEquals(groupOrderId, order.get("group_order_id").asString)

        // 查看團購訂單 opens the group the order joined.
        tap(success.binding.btnGroupOrder)
        val group = main.shownFragment<GroupOpenOrderDetailFragment>()
        assertEquals(groupOrderId, GroupOpenOrderDetailFragmentArgs.fromBundle(group.requireArguments()).orderId)
    }

    /** The organiser's info needs a valid e-mail; a malformed one is refused and kept from
     *  the checkout. */
    @Test
    fun theGroupOrganiserNeedsAValidEmail() {
        joinAGroup()
        val main = launchMain()
        val checkout = main.open<CheckoutFragment>(GlobalDirections.openCheckout(CartType.GROUP, null))
        checkout.requireView().awaitTexts("確定加入")
        tap(checkout.binding.btnGroupConsignee)
        val consignee = main.shownFragment<GroupBuyConsigneeFragment>()
        val fields = consignee.fields()
        fields[0].text = "ming-at-example"
        fields[2].text = "王小明"
        fields[4].text = "0912345678"
        tap(consignee.binding.btnNext)

        assertEquals("無效的Email", ShadowToast.getTextOfLatestToast())
        assertEquals(consignee, main.screen())
    }

    /** A shelves cart checks out for its shelf, without a pickup store. */
    @Test
    fun checkOutAShelvesCart() {
        logIn()
        ApiServiceModel.getApi().updateCart("add", CartType.SHELVES.id, "SH01",
            CartUpdateRequestBody(productId = "P301", quantity = 2)).blockingFirst()
        val shelf = MutableLiveData<ShelvesInfo?>()
        CheckoutViewModel().getShelvesInfo("SH01") { info, _ -> shelf.value = info }
        val main = launchMain()
        lastChoices(PaymentType.DIRECT_PAY, savedCard)
        val checkout = main.open<CheckoutFragment>(ShelvesScanProductFragmentDirections.actionToCart(CartType.SHELVES, shelf.await()))
        checkout.requireView().awaitTexts("礦泉水 600ml")
        tap(checkout.binding.tvPrice.parent as View)
        tap(checkout.binding.btnNext)

        main.shownFragment<PaymentSuccessFragment>()
        val order = backend.held("orders").single()
        assertEquals(2, order.get("status").asInt)
        assertEquals(36, order.get("pay_amount").asInt)
        assertTrue(backend.held("cart_shelves").isEmpty())
    }
}
