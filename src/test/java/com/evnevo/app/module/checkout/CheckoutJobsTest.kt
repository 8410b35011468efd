package com.evnevo.app.module.checkout

import android.content.Intent
import android.net.Uri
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
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitDialog
import com.evnevo.app.network.awaitScreen
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.network.go
import com.evnevo.app.network.held
import com.evnevo.app.network.launchMain
import com.evnevo.app.network.launchMainController
import com.evnevo.app.network.signIn
import com.evnevo.app.network.tap
import com.evnevo.app.network.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.velreto.tpdirect.api.TPDSetup

/**
 * Checkout and payment (J30-J39), from MainActivity through the app's global actions, against the
 * backend stand-in and the TapPay stand-in (which declines unless a test approves payments).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {

    @get:Rule
    val backend = StubBackend()

    @After
    fun declineAgain() {
        TPDSetup.setTestPaymentsApproved(false)
    }

    /** The choices a member's last checkout left in the app (payment, card, invoice). */
    private fun lastChoices(payment: PaymentType, card: CreditInfo? = null) {
        AppPreferences.checkoutPayment = PaymentInfo().apply { key = payment.key; name = payment.text }
        AppPreferences.checkoutCreditInfo = card
        AppPreferences.checkoutInvoiceType = InvoiceType.MEMBER
    }

    private val savedCard = CreditInfo().apply {
        id = "CARD1"; card_identifier = "cid-demo-1"; card_name = "VISA"; last_four = "4242"; isSave = true
    }

    private fun CheckoutFragment.agreeAndPay() {
        awaitUntil { requireView().texts().contains("年菜佛跳牆") }
        tap(requireView().findViewWithTag<View>("binding_14"))
        tap(binding.btnNext)
    }

    /** J30: the preorder cart, paid with the saved card, to the default pickup store. */
    @Test
    fun checkOutThePreorderCartWithTheSavedCard() {
        signIn()
        lastChoices(PaymentType.DIRECT_PAY, savedCard)
        val main = launchMain()
        val checkout = main.go<CheckoutFragment>(GlobalDirections.openCheckout(CartType.PREORDER, null))
        awaitUntil { checkout.requireView().texts().containsAll(listOf("大安門市", "VISA*4242")) }
        checkout.agreeAndPay()

        val success = main.awaitScreen<PaymentSuccessFragment>()
        assertTrue(success.requireView().texts().contains("付款成功"))
        val order = backend.held("orders").single()
        assertEquals(2, order.get("status").asInt)
        assertEquals("ST01", order.get("store_id").asString)
        assertEquals(1080, order.get("pay_amount").asInt)
        assertTrue(backend.held("cart_preorder").isEmpty())
        // Back goes past the checkout, which the success page replaced.
        main.navController.popBackStack()
        assertTrue(main.navController.currentDestination?.id != R.id.checkoutFragment)
    }

    /** J39: a LINE Pay payment refused in the wallet comes back through the return link to the
     *  fail page, with the server's texts; its button opens the unpaid order. */
    @Test
    fun aPaymentRefusedInTheWalletReachesTheFailPage() {
        signIn()
        lastChoices(PaymentType.LINE_PAY)
        TPDSetup.setTestPaymentsApproved(true)
        val controller = launchMainController()
        val main = controller.get()
        val checkout = main.go<CheckoutFragment>(GlobalDirections.openCheckout(CartType.PREORDER, null))
        checkout.agreeAndPay()
        awaitUntil { backend.held("orders").isNotEmpty() }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("smapp://shop.example/linepay?status=924")))
        val fail = main.awaitScreen<PaymentFailFragment>()
        assertTrue(fail.requireView().texts().containsAll(listOf("付款未完成", "重新付款")))
        assertEquals(1, backend.held("orders").single().get("status").asInt)

        tap(fail.binding.btnNext)
        main.awaitScreen<OrderDetailFragment>()
    }

    /** A new card the payment service declines shows its refusal; no order is placed. */
    @Test
    fun aDeclinedCardPlacesNoOrder() {
        signIn()
        lastChoices(PaymentType.DIRECT_PAY, CreditInfo().apply {
            cart_no = "4242424242424242"; expiry_month = "12"; expiry_year = "2030"; card_ccv = "123"
            card_name = "VISA"; last_four = "4242"; isSave = true
        })
        val main = launchMain()
        val checkout = main.go<CheckoutFragment>(GlobalDirections.openCheckout(CartType.PREORDER, null))
        checkout.agreeAndPay()

        val dialog = awaitDialog()
        assertTrue(dialog.texts().contains(tech.velreto.tpdirect.utils.TPDUtil.MESSAGE_DECLINED))
        assertTrue(backend.held("orders").isEmpty())
        assertEquals(1, backend.held("cart_preorder").size)
    }

    /** The form's last rule: without agreeing to the terms the app says so and places nothing. */
    @Test
    fun aCheckoutWithoutConsentIsStopped() {
        signIn()
        lastChoices(PaymentType.LINE_PAY)
        val main = launchMain()
        val checkout = main.go<CheckoutFragment>(GlobalDirections.openCheckout(CartType.PREORDER, null))
        awaitUntil { checkout.requireView().texts().contains("年菜佛跳牆") }
        tap(checkout.binding.btnNext)

        assertTrue(awaitDialog().texts().contains("購買前，請先閱讀並同意條款"))
        assertTrue(backend.held("orders").isEmpty())
    }
}
