/*
 * Runs a checkout screen. BTCheckoutViewModel loads the checkout, and the user picks payment,
 * card, invoice and coupon on other destinations whose results return through onPageResult. The
 * choices are validated, an order is submitted, and control passes to the chosen payment flow.
 * Flows that leave the screen set one of mainViewModel's loading2, refreshing, empty or error
 * flags, and onResume or the CheckoutPayResultEvent handler then calls syncOrder on the stored
 * orderResponse. syncOrder posts a CheckoutPaymentEvent that drives the final navigation, while
 * paymentInProgress and isFirstLoad gate resubmission and checkout reloads.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavDirections
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.databinding.openOtherApp
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.KeyBoardUtils
import com.evnevo.android.booster.commons.utils.LogUtils
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.AppWebViewClient
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.data.BTVariableType
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.PaymentType
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.event.CheckoutPayResultEvent
import com.evnevo.app.event.CheckoutPaymentEvent
import com.evnevo.app.module.checkout.adapter.BuyTakeCheckoutAdapter
import com.evnevo.app.module.checkout.viewmodel.BTCheckoutViewModel
import com.briritec.simplemart.databinding.FragmentBtCheckoutBinding
import app.dialog.CommonUtil
import app.dialog.DialogHelper
import app.dialog.TickCountDownTimer
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.ThreadMode
import tech.velreto.tpdirect.api.TPDNumberEditText
import org.greenrobot.eventbus.Subscribe

class BTCheckoutFragment : AppBaseFragment<FragmentBtCheckoutBinding>() {
    companion object
    /**
     * The view model is scoped to this fragment's own viewModelStore and created on the first
     * getCheckoutViewModel call. resetViewModelState clears that store when the fragment is truly
     * destroyed.
     */
    private val viewModelLazy = createViewModelLazy(BTCheckoutViewModel::class, { this.viewModelStore }, factoryProducer = { this.defaultViewModelProviderFactory })
    private lateinit var adapter: BuyTakeCheckoutAdapter
    private lateinit var tapPayUtil: TapPayUtil
    /**
     * Holds the pending 2000 ms delay after a bonus edit. Each edit cancels and replaces it, so
     * only the last edit's timer fires, and submit cancels it too.
     */
    private var priceTimer: TickCountDownTimer? = null
    /**
     * Set true just before submitOrder and reset only when submitOrder returns null or in
     * onDestroy. It blocks a second submission in startPayment and a checkout reload in
     * refreshCheckoutState.
     */
    private var paymentInProgress = false
    /**
     * When true, the next refreshCheckoutState may reload the checkout. onPageResult sets it false
     * for payment, card and invoice results so returning from those skips the reload, but sets it
     * true for a coupon so the new coupon is priced.
     */
    private var isFirstLoad = true
    /**
     * Stores the last text handled by the bonus TextWatcher. Calling setText inside
     * afterTextChanged re-enters it, and comparing against this value ends the repeat once the
     * text settles.
     */
    private var lastPriceText: String = ""
    override fun getLayoutId() = R.layout.fragment_bt_checkout
    override fun getPageViewModel(): BTCheckoutViewModel = getCheckoutViewModel()
    override fun getAppBarData() =
        AppBarData(R.drawable.ic_back, getString(R.string.checkout_title_text))

    fun getCheckoutViewModel(): BTCheckoutViewModel = viewModelLazy.value
    override fun handleArgs() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckoutPaymentEvent) {
        hideLoadingAll()
        val sync = getCheckoutViewModel().sync.value

        if (event.isSuccess) {
            findNavController().navigate(BtCheckoutFragmentDirections.actionBtCheckoutFragmentToBtOrderDetailFragment(sync?.orderId.toString(), true))
        } else {
            // On failure it passes isCancel and the sync result, and buildNavOptions decides
            // whether the checkout stays on the back stack.
            findNavController().navigate(BtCheckoutFragmentDirections.actionGlobalBtOrderSync(event.isCancel, sync), navOptions { buildNavOptions(event, this) })
        }

    }

    private fun buildNavOptions(event: CheckoutPaymentEvent, builder: NavOptionsBuilder) = builder.popUpTo(R.id.btCheckoutFragment) { buildPopUpTo(event, this) }
    private fun buildPopUpTo(event: CheckoutPaymentEvent, builder: PopUpToBuilder) {
        // For example, isGoToWebPayment false makes inclusive true, so the checkout itself is
        // popped. When it is true, only the destinations above the checkout are popped and the
        // checkout stays.
        builder.inclusive = !event.isGoToWebPayment
    }

    /**
     * Handles results from the selection destinations. Each key is checked on its own, so one
     * bundle may update several selections, and every selection is written both to the view model
     * and, for payment, card and invoice, to AppPreferences.
     */
    override fun onPageResult(bundle: Bundle?) {
        bundle?.takeIf { it.containsKey("BUNDLE_KEY_PAYMENT_SELECT") }?.let {
            this.isFirstLoad = false
            val paymentInfo = it.getParcelable<PaymentInfo>("BUNDLE_KEY_PAYMENT_SELECT")
            getCheckoutViewModel().paymentInfo.value = paymentInfo
            AppPreferences.instance.checkoutPayment = paymentInfo
        }
        bundle?.takeIf { it.containsKey("BUNDLE_KEY_CREDIT_SELECT") }?.let {
            this.isFirstLoad = false
            val creditInfo = it.getParcelable<CreditInfo>("BUNDLE_KEY_CREDIT_SELECT")
            getCheckoutViewModel().creditInfo.value = creditInfo
            // Only a card marked isSave is remembered for the next visit. Otherwise the saved card
            // is cleared, so initSelectedPayment will not restore it.
            AppPreferences.instance.checkoutCreditInfo =
                if (creditInfo?.isSave == true) creditInfo else {
                    null
                }
        }
        bundle?.takeIf { it.containsKey("BUNDLE_KEY_INVOICE_SELECT") }?.let {
            this.isFirstLoad = false
            val invoiceInfo = it.getParcelable<InvoiceType>("BUNDLE_KEY_INVOICE_SELECT")
            getCheckoutViewModel().invoiceType.value = invoiceInfo
            AppPreferences.instance.checkoutInvoiceType = invoiceInfo
            // A new invoice type needs its matching invoice data, which getCheckoutErrorMessage
            // reads through getInvoiceData.
            getCheckoutViewModel().getInvoice2()
        }
        bundle?.takeIf { it.containsKey("BUNDLE_KEY_COUPON_SELECT") }?.let {
            // True here, unlike the other results, so the following refreshCheckoutState reloads
            // the checkout with the chosen coupon.
            this.isFirstLoad = true
            val couponInfo = it.getParcelable<BTCoupon>("BUNDLE_KEY_COUPON_SELECT")
            getCheckoutViewModel().coupon.value = couponInfo
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckoutPayResultEvent) {
        mainViewModel.loading2.value = false
        mainViewModel.refreshing.value = false
        mainViewModel.empty.value = false
        val orderResult = getCheckoutViewModel().orderResponse.value

        if (orderResult != null) {
            syncOrder(orderResult.orderId.toLong())
        }
    }

    override fun onResume() {
        super.onResume()
        // Any of these flags being true means an external payment step from startPayment is
        // returning. All are cleared first so a later resume does not sync again, then the order
        // status is synced.
        if (mainViewModel.loading2.value == true || mainViewModel.refreshing.value == true || mainViewModel.empty.value == true || mainViewModel.error.value == true) {
            mainViewModel.loading2.value = false
            mainViewModel.refreshing.value = false
            mainViewModel.empty.value = false
            mainViewModel.error.value = false
            val orderResult = getCheckoutViewModel().orderResponse.value

            if (orderResult != null) {
                syncOrder(orderResult.orderId.toLong())
            }
        } else {
            // getInvoice2 runs only when no invoice data is loaded yet; the elvis result itself is
            // discarded.
            getCheckoutViewModel().getInvoiceData().value ?: getCheckoutViewModel().getInvoice2()
            refreshCheckoutState()
        }
    }

    override fun setupPage() {
        super.setupPage()
        // tapPayUtil must be set here before any submit, since submitPayment and startPayment use
        // it without a null check.
        tapPayUtil = TapPayUtil.getInstance(requireContext())
        binding.viewModel = getCheckoutViewModel()
        // Restores saved selections before the listeners and observers start reading them.
        initSelectedPayment()
        getAppBarBinding()?.data =
            AppBarData(R.drawable.ic_back, getString(R.string.checkout_title_text))
        setupRecyclerView()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change keeps the view model and its selections. A real destroy clears
        // the card choice, the graph page result and the whole viewModelStore.
        if (activity?.isChangingConfigurations != true) {
            resetViewModelState()
        }
        isFirstLoad = true
        paymentInProgress = false
    }

    private fun resetViewModelState() {
        getCheckoutViewModel().creditInfo.value = null
        getGraphViewModel()?.setPageResult(null)
        viewModelStore.clear()
    }

    private fun setupRecyclerView() {
        adapter = BuyTakeCheckoutAdapter()
        binding.cardList.run {
            layoutManager = LinearLayoutManager(this@BTCheckoutFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@BTCheckoutFragment.adapter
        }
    }

    /**
     * Restores a saved card only when the view model has none. A card with hasPrime is refreshed
     * through loadCreditCard, and a non-null result replaces both the view model value and the
     * saved copy; other saved cards are used as stored.
     */
    private fun initSelectedPayment() {
        // 還原先前儲存的信用卡與發票選擇
        if (getCheckoutViewModel().creditInfo.value == null && AppPreferences.instance.checkoutCreditInfo != null) {
            AppPreferences.instance.checkoutCreditInfo?.let {
                if (it.hasPrime) {
                    getCheckoutViewModel().loadCreditCard {
                        it?.also {
                            getCheckoutViewModel().creditInfo.value = it
                            AppPreferences.instance.checkoutCreditInfo = it
                        }
                    }
                } else {
                    getCheckoutViewModel().creditInfo.value =
                        AppPreferences.instance.checkoutCreditInfo
                }
            }

        }
        // The saved invoice type fills in only when none is selected yet, so a value from
        // onPageResult is not overwritten.
        if (getCheckoutViewModel().invoiceType.value == null) {
            getCheckoutViewModel().invoiceType.value =
                AppPreferences.instance.checkoutInvoiceType
        }
    }

    private fun setupListeners() {
        // With useMaxBonus true, the price watcher stops clamping and scheduling refreshes, and
        // submitPayment uses discountMaxBonus instead of the typed amount.
        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            getCheckoutViewModel().useMaxBonus.value = isChecked
            refreshCheckoutState()
        }
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 關鍵防護：如果文字內容沒變，直接 return，防止無限迴圈
                val currentText = s?.toString()
                if (currentText == lastPriceText) return
                lastPriceText = currentText ?: ""
                getCheckoutViewModel().inputText.value = currentText

                // With the max-bonus box checked, the typed text is still recorded in inputText
                // but not clamped or refreshed.
                if (getCheckoutViewModel().useMaxBonus.value != true) {
                    if (!currentText.isNullOrBlank()) {
                        // Commas are removed before parsing. Text that is not a number or
                        // overflows Int, such as "abc", becomes 0.
                        val newBonus = try {
                            currentText.replace(",", "").toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                        val maxBonus = getCheckoutViewModel().checkout.value?.member?.discountMaxAmount?.toInt() ?: 0
                        // Caps the amount at the member's discountMaxAmount. For example, a max of
                        // 500 turns "1,200" into 500 while "300" stays 300, and a missing max
                        // gives 0, so any positive input becomes 0.
                        val finalBonus = if (newBonus > maxBonus) getCheckoutViewModel().checkout.value?.member?.discountMaxAmount?.toInt() ?: 0 else newBonus
                        val formattedText = CommonUtil.formatIntPrice(finalBonus, false)
                        // 格式化後的文字不同時才重新設定
                        if (formattedText != currentText) {
                            getCheckoutViewModel().inputText.value = formattedText
                            binding.etPrice.setText(formattedText)
                        } else {
                            try {
                                // Moves the cursor to the end after the text settles; an exception
                                // from setSelection is only logged.
                                binding.etPrice.setSelection(binding.etPrice.text.length)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            priceTimer?.cancel()
                            // After two seconds with no further edit, closes the keyboard and
                            // reloads. The isAdded check skips the work if the fragment has been
                            // detached.
                            priceTimer = TickCountDownTimer(2000L) { _, finished ->
                                if (finished && isAdded) {
                                    KeyBoardUtils.closeKeyboard(requireContext(), binding.etPrice)
                                    refreshCheckoutState()
                                    priceTimer = null
                                }
                            }
                            priceTimer?.start()
                        }
                    } else {
                        // Clearing the field schedules the same delayed refresh but leaves the
                        // keyboard open.
                        priceTimer?.cancel()
                        priceTimer = TickCountDownTimer(2000L) { _, finished ->
                            if (finished && isAdded) {
                                refreshCheckoutState()
                                priceTimer = null
                            }
                        }
                        priceTimer?.start()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.btnPaymentSelect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Debounce.canPerform(v)) {
                    val paymentFragment = getCheckoutViewModel().paymentInfo.value
                    val creditFragment = getCheckoutViewModel().creditInfo.value
                    // Builds the payment choices from the checkout's payment list, marking each
                    // entry is_use true. The result is null when the checkout or its list is
                    // missing.
                    val paymentList = getCheckoutViewModel().checkout.value?.payment?.map {
                        val paymentInfo = PaymentInfo()
                        paymentInfo.key = it.typeEnum
                        paymentInfo.name = it.typeName
                        paymentInfo.is_use = true
                        return@map paymentInfo
                    }?.toTypedArray()
                    val bean: NavDirections = BtCheckoutFragmentDirections.actionBtCheckoutFragmentToPaymentSelectFragment(paymentFragment, creditFragment, paymentList)
                    findNavController().navigate(bean)
                }
            }
        })
        binding.btnInvoiceSelect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Debounce.canPerform(v)) {
                    // Both invoice buttons open the same destination with the current invoice
                    // type, and the result comes back under BUNDLE_KEY_INVOICE_SELECT.
                    findNavController().navigate(BtCheckoutFragmentDirections.actionBtCheckoutFragmentToInvoiceSelectFragment(getCheckoutViewModel().invoiceType.value))
                }
            }
        })
        binding.btnInvoiceSelectCompany.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Debounce.canPerform(v)) {
                    findNavController().navigate(BtCheckoutFragmentDirections.actionBtCheckoutFragmentToInvoiceSelectFragment(getCheckoutViewModel().invoiceType.value))
                }
            }
        })
        binding.btnCouponSelect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Debounce.canPerform(v)) {
                    // Passes the available coupons and the current one, and the result returns
                    // under BUNDLE_KEY_COUPON_SELECT.
                    findNavController().navigate(BtCheckoutFragmentDirections.actionBtCheckoutFragmentToCouponSelectFragment(getCheckoutViewModel().coupons.value?.toTypedArray(), getCheckoutViewModel().coupon.value))
                }
            }
        })
        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Debounce.canPerform(v)) {
                    // Stops a pending delayed refresh so it cannot reload the checkout during
                    // submission.
                    priceTimer?.cancel()
                    val error = getCheckoutErrorMessage()
                    if (error.isNotBlank()) {
                        val context = requireContext()
                        DialogHelper.DialogBuilder(context).showCustom(title = getString(R.string.attention), message = error, showCancel = false, okText = getString(R.string.dialog_btn_ok), onOk = { })
                    } else {
                        submitPayment()
                    }
                }
            }
        })
    }

    /**
     * Returns the first failing check's message, or an empty string when all pass. The checks run
     * in this order: a payment is chosen, DIRECT_PAY has a card, an invoice type is set, that
     * type's field is filled, and the terms are agreed.
     */
    private fun getCheckoutErrorMessage(): String {
        // 取得當前選擇的付款方式
        val payment = getCheckoutViewModel().paymentInfo.value
        if (payment == null) {
            return "請選擇您的付款方式"
        } else if (payment.key == PaymentType.DIRECT_PAY.key && getCheckoutViewModel().creditInfo.value == null) {
            return "請選擇您的付款方式"
        }
        // 判斷發票選項
        val invoiceType = getCheckoutViewModel().invoiceType.value ?: return "請選擇您的發票開立方式"
        val invoiceInfo = getCheckoutViewModel().getInvoiceData().value

        // 使用針對當前發票類型自定義的快速驗證
        val errorMessage = when (invoiceType) {
            InvoiceType.DONATION -> invoiceInfo?.org_id  // 捐贈
            InvoiceType.PHONE -> invoiceInfo?.phone_code  // 手機
            InvoiceType.NATURAL -> invoiceInfo?.personal_code  // 自然人
            InvoiceType.MEMBER -> invoiceInfo?.user_id  // 會員
            InvoiceType.COMPANY -> {  // 公司
                when {
                    invoiceInfo == null || invoiceInfo?.company_unified_number.isNullOrBlank() -> return "請填寫您的公司統編"
                    invoiceInfo?.invoice_email.isNullOrBlank() -> return "請填寫您的公司統編"
                    else -> invoiceInfo?.invoice_email
                }
            }

            else -> return "請選擇您的發票開立方式"
        }

        if (errorMessage == null || errorMessage.isBlank()) {
            return "請選擇您的發票開立方式"
        }
        // editMode carries the terms agreement, which the editMode observer also saves into
        // isCheckoutIsAgree.
        if (getCheckoutViewModel().editMode.value != true) {
            return "購買前，請先閱讀並同意條款"
        }
        return ""
    }

    /**
     * Reloads only when isFirstLoad is set or there is no checkout. With a checkout present, it
     * also needs no order yet and no payment in progress. It then sets isFirstLoad true again, so
     * skipping a reload after a page result lasts for one call.
     */
    private fun refreshCheckoutState() {
        // 進入以後 或 優惠券選擇 要重新拉取
        if (isFirstLoad || getCheckoutViewModel().checkout.value == null) {
            if ((getCheckoutViewModel().orderResponse.value == null && !paymentInProgress) || getCheckoutViewModel().checkout.value == null) {
                getCheckoutViewModel().loadCheckout()
            }
        }
        isFirstLoad = true
    }

    /**
     * Maps the chosen PaymentInfo key to a PaymentType, so an unknown key matches none of the
     * branches below and nothing is submitted. The bonus is discountMaxBonus when the max box is
     * checked, else bonusDisplay with commas removed, and 0 when missing or unparsable.
     */
    private fun submitPayment() {
        val selectPaymentInfo = getCheckoutViewModel().paymentInfo.value
        val selectPayment = PaymentType.values().firstOrNull { it.key == selectPaymentInfo?.key }
        val selectCreditInfo = getCheckoutViewModel().creditInfo.value
        val selectedInvoice = getCheckoutViewModel().invoiceType.value
        val discountBonus = if (getCheckoutViewModel().useMaxBonus.value == true){
            getCheckoutViewModel().checkout.value?.member?.discountMaxBonus?:0
        } else {
            try {
                getCheckoutViewModel().bonusDisplay.value?.replace(",","")?.toInt()?:0
            }catch (e:Exception){
                e.printStackTrace()
                0
            }
        }
        if (selectPayment != null) {
            LogUtils.i("clickNext().付款方式=${selectPayment.text}")
        }
        if (selectPayment == PaymentType.DIRECT_PAY) {
            // 消費者有綁卡，使用綁定資訊
            if (!selectCreditInfo?.card_identifier.isNullOrBlank()) {
                startPayment(selectPayment, selectedInvoice, selectCreditInfo, discountBonus,selectPaymentInfo)
            } else {
                // 沒有綁卡，先透過UI輸入信用卡資訊
                val tpdCardType = selectCreditInfo?.card_name ?: ""
                val tpdCardNumber = selectCreditInfo?.cart_no ?: ""
                val tpdCardUserName = selectCreditInfo?.name ?: ""
                val tpdCardPhone = selectCreditInfo?.phone ?: ""
                val tpdCardEmail = selectCreditInfo?.email ?: ""
                val tpdCardExpMonth = selectCreditInfo?.expiry_month ?: ""
                val tpdCardExpYear = selectCreditInfo?.year ?: ""
                val tpdCardCcv = selectCreditInfo?.card_ccv ?: ""
                val tpdCardBind = selectCreditInfo?.isSave ?: false
                val count = binding.cardTPDForm
                // Fills the card form from the selected CreditInfo before requestCreditCardPrime
                // reads it. A null result from that request ends the flow without submitting.
                count.findViewById<TPDNumberEditText>(R.id.tpdCardEditText1).setText(StringBuffer(tpdCardNumber))
                count.findViewById<TPDNumberEditText>(R.id.tpdMonthEditText).setText(StringBuffer(tpdCardExpMonth))
                count.findViewById<TPDNumberEditText>(R.id.tpdYearEditText).setText(StringBuffer(tpdCardExpYear))
                count.findViewById<TPDNumberEditText>(R.id.tpdCCVEditText).setText(StringBuffer(tpdCardCcv))
                tapPayUtil.requestCreditCardPrime(this, count, tpdCardType, tpdCardNumber, tpdCardUserName, tpdCardPhone, tpdCardEmail, tpdCardExpMonth, tpdCardExpYear, tpdCardCcv, tpdCardBind, {
                    if (it != null) {
                        startPayment(selectPayment, selectedInvoice, it, discountBonus,selectPaymentInfo)
                    }
                })
            }
        } else if (selectPayment == PaymentType.SAMSUNG_PAY) {
            // This branch submits without any CreditInfo, unlike the wallet branches below, which
            // first request a prime and wrap it in a new CreditInfo.
            startPayment(selectPayment, selectedInvoice, null, discountBonus,selectPaymentInfo)
        } else if (selectPayment == PaymentType.LINE_PAY) {
            tapPayUtil.requestLinePayPrime(this, {
                val creditInfo = CreditInfo()
                creditInfo.prime = it
                startPayment(selectPayment, selectedInvoice, creditInfo, discountBonus,selectPaymentInfo)
            })
        } else if (selectPayment == PaymentType.JKO_PAY) {
            tapPayUtil.requestJkoPayPrime(this, {
                val creditInfo = CreditInfo()
                creditInfo.prime = it
                startPayment(selectPayment, selectedInvoice, creditInfo, discountBonus,selectPaymentInfo)
            })
        } else if (selectPayment == PaymentType.EASY_WALLET) {
            tapPayUtil.requestEasyWalletPrime(this, {
                val creditInfo = CreditInfo()
                creditInfo.prime = it
                startPayment(selectPayment, selectedInvoice, creditInfo, discountBonus,selectPaymentInfo)
            })
        }
    }

    // 透過支付方式開始結帳
    private fun startPayment(paymentType: PaymentType, invoiceType: InvoiceType?, creditInfo: CreditInfo?, point: Int, selectPaymentInfo: PaymentInfo?) {
        // Continues only while no order is stored and no submission is running, since the let
        // yields true exactly when orderResponse is non-null.
        if (getCheckoutViewModel().orderResponse.value?.let { true } != true && !paymentInProgress) {
            paymentInProgress = true
            // A missing invoice type is sent as id 0, though validation normally requires one.
            getCheckoutViewModel().submitOrder(paymentType, invoiceType?.id ?: 0, creditInfo, point) { orderResponse ->
                if (orderResponse == null) {
                    // A failed submission clears the flag so the user can submit again.
                    paymentInProgress = false
                    return@submitOrder
                }
                // Stored so onResume and the CheckoutPayResultEvent handler can sync this order
                // when the user returns.
                getCheckoutViewModel().orderResponse.value = orderResponse
                try {
                    if (paymentType == PaymentType.DIRECT_PAY) {
                        // Each flow marks a different flag: error for DIRECT_PAY, loading2 for
                        // LINE_PAY, refreshing for JKO_PAY and empty for EASY_WALLET. onResume
                        // treats any of them as a return from payment, and syncOrder clears error.
                        mainViewModel.error.value = true
                        // 直接付款有3D驗證的處理
                        // 1. 有開第三方網頁
                        if (orderResponse.is3D) {
                            // A 3D-verified card payment opens payUrl in the web view destination,
                            // and its client returns here through buildPaymentWebViewInfo.
                            findNavController().navigate(BtCheckoutFragmentDirections.actionGlobalWebView(buildPaymentWebViewInfo(orderResponse.payUrl, selectPaymentInfo), false))
                        } else {
                            // 2. 沒開第三方網頁
                            syncOrder(orderResponse.orderId.toLong())
                        }
                    } else if (paymentType == PaymentType.LINE_PAY) {
                        // LINE PAY
                        showLoading()
                        mainViewModel.loading2.value = true
                        tapPayUtil.linePay.redirectWithUrl(orderResponse.payUrl)
                    } else if (paymentType == PaymentType.JKO_PAY) {
                        // 街口支付，使用webview
                        showLoading()
                        mainViewModel.refreshing.value = true
                        loadPaymentWebView(orderResponse.payUrl)
                    } else if (paymentType == PaymentType.EASY_WALLET) {
                        // EASY WALLET
                        showLoading()
                        mainViewModel.empty.value = true
                        tapPayUtil.easyWallet.redirectWithUrl(orderResponse.payUrl)
                    }
                } catch (e: Exception) {
                    // If handing off to the payment flow throws, the order status is synced at
                    // once instead.
                    syncOrder(orderResponse.orderId.toLong())
                }
            }
        }

    }

    /**
     * The client calls navigateBack when a loaded URL starts with the fixed redirect prefix,
     * ending the web payment. It still returns the base class's decision for every URL.
     */
    private fun buildPaymentWebViewInfo(paymentUrl: String, selectPayment: PaymentInfo?): WebViewOpenInfo {
        return WebViewOpenInfo(
            paymentUrl, title = selectPayment?.name, webViewClient = object : AppWebViewClient() {
                override fun shouldOverrideUrlLoading(url: String): Boolean {
                    Logger.d("shouldOverrideUrlLoading: $url")
                    if (url.startsWith("https://app-api.example/tappay/redirect")) {
                        mainViewModel.navigateBack()
                    }
                    return super.shouldOverrideUrlLoading(url)
                }
            }
        )
    }

    /**
     * Shows the JKO_PAY page in this fragment's own WebView, with JavaScript and DOM storage
     * enabled, file access disabled and no cache.
     */
    private fun loadPaymentWebView(url: String) {
        binding.webView.settings.let { ws ->
            ws.cacheMode = WebSettings.LOAD_NO_CACHE
            ws.javaScriptCanOpenWindowsAutomatically = true
            ws.allowFileAccessFromFileURLs = false
            ws.allowFileAccess = false
            ws.javaScriptEnabled = true
            ws.domStorageEnabled = true
            ws.useWideViewPort = true
            ws.loadWithOverviewMode = true
            ws.setSupportZoom(true)
            ws.builtInZoomControls = false
            ws.displayZoomControls = false
            ws.loadsImagesAutomatically = true
            ws.defaultTextEncodingName = "utf-8"
            ws.saveFormData = false
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Logger.d(url)
                // URLs with that scheme are handed to another app, and returning true keeps the
                // WebView from loading them. Every other URL is loaded in the same WebView.
                if (url.startsWith("jkos://")) {
                    requireActivity()
                    this@BTCheckoutFragment.openOtherApp(view.context, url)
                    return true
                }
                view.loadUrl(url)
                return true
            }
        }

        binding.webView.loadUrl(url)
    }

    // 將條款名稱設為可點擊的連結
    private fun setupAgreementText(isEdit:Boolean) {
        val fullText = "我已閱讀並同意 購物條款 與 退貨條款"
        val orderSpan = fullText.indexOf("購物條款")
        val returnSpan = fullText.indexOf("退貨條款")
        val spannableString = android.text.SpannableString(fullText)
        val highlightColor = requireContext().getColor(R.color.red_A9007B)
        if (orderSpan != -1) {
            spannableString.setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    getCheckoutViewModel().getBTVariable(BTVariableType.PURCHASE){
                        findNavController().navigate(
                            WebViewNavHelper.toWebView(
                                WebViewOpenInfo(html = it.value, title = "購物條款"), true
                            )
                        )
                    }
                }

                override fun updateDrawState(ds: android.text.TextPaint) {
                    ds.color = highlightColor
                    ds.isUnderlineText = true
                }
            }, orderSpan, orderSpan + 4, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (returnSpan != -1) {
            spannableString.setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    getCheckoutViewModel().getBTVariable(BTVariableType.RETURN){
                        findNavController().navigate(
                            WebViewNavHelper.toWebView(
                                WebViewOpenInfo(html = it.value, title = "退貨條款"), true
                            )
                        )
                    }
                }

                override fun updateDrawState(ds: android.text.TextPaint) {
                    ds.color = highlightColor
                    ds.isUnderlineText = true
                }
            }, returnSpan, returnSpan + 4, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.errorText.setTextColor(requireContext().getColor(R.color.black_262626))
        binding.errorText.text = spannableString
        // A transparent highlight removes the press background, and LinkMovementMethod is required
        // for ClickableSpan taps to reach onClick.
        binding.errorText.highlightColor = requireContext().getColor(R.color.transparent)
        binding.errorText.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    /**
     * Asks the view model for the order status, clears the error flag and stores the result in
     * sync. It then posts a success event if paid, a failure carrying canPay if unpaid, or a
     * failure with false if there is no result.
     */
    private fun syncOrder(orderId: Long) {
        getCheckoutViewModel().syncOrder2(orderId) {
            mainViewModel.error.value = false
            getCheckoutViewModel().sync.value = it
            if (it != null) {
                if (it.isPaid) {
                    postEvent(CheckoutPaymentEvent(true))
                } else {
                    postEvent(CheckoutPaymentEvent(false, it.canPay))
                }
            } else {
                postEvent(CheckoutPaymentEvent(false, false))
            }
        }
    }

    /**
     * A checkout update refills the item list. An invoice error opens invoice selection preset to
     * COMPANY, and an editMode change redraws and saves the agreement text.
     */
    override fun observeData() {
        super.observeData()
        observe(getCheckoutViewModel().checkout) {
            adapter.setList(it?.goodItems)
            binding.submitButton.text = getString(R.string.buy_take_checkout_pay_text)
        }
        observe(getCheckoutViewModel().invoiceError) {
            if (it == true) {
                // Reset before navigating so the same error does not trigger the navigation again.
                getCheckoutViewModel().invoiceError.postValue(false)
                findNavController().navigate(BtCheckoutFragmentDirections.actionBtCheckoutFragmentToInvoiceSelectFragment(
                    InvoiceType.COMPANY))
            }
        }
        observe(getCheckoutViewModel().editMode) {
            setupAgreementText(it)
            AppPreferences.instance.isCheckoutIsAgree = it
        }
    }

    override fun setResult(bundle: Bundle) {}
    override fun getWhenRequestData() = 3
}
