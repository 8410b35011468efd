/*
 * Shows a buy-and-take order's detail and lets the user act on it: refund, email an invoice or
 * debit note, cancel, or pay again. observeData binds the view model's order detail and order info
 * LiveData into the goods list, two action lists and a clickable subtitle, and restarts a one-shot
 * refresh timer from the server's interval. A "pay" action runs startPayment, which gets a payment
 * prime through TapPayUtil. submitPrime then asks the view model to repay and hands off to a web
 * view, an external wallet or the page's own WebView, raising a matching flag on mainViewModel. On
 * return, onResume sees a flag, clears all four and calls queryOrderSync, whose result is posted
 * as a CheckoutPaymentEvent that onEvent turns into navigation.
 */
package com.evnevo.app.module.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DialogHelper
import app.dialog.TickCountDownTimer
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.databinding.openOtherApp
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.invisible
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.android.booster.commons.utils.LogUtils
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.AppWebViewClient
import com.evnevo.app.data.ArticleInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.OrderActions
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderSubTitleAction
import com.evnevo.app.data.PaymentType
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.event.CheckoutPayResultEvent
import com.evnevo.app.event.CheckoutPaymentEvent
import com.evnevo.app.module.checkout.BtCheckoutFragmentDirections
import com.evnevo.app.module.checkout.TapPayUtil
import com.evnevo.app.module.checkout.adapter.BuyTakeCheckoutAdapter
import com.evnevo.app.module.order.adapter.OrderActionsAdapter
import com.evnevo.app.module.order.viewmodel.BTOrderDetailViewModel
import com.evnevo.app.module.preorder.ProductDetailDirections.ProductDetailDirectionsFactory
import com.briritec.simplemart.databinding.FragmentBtOrderDetailBinding
import com.orhanobut.logger.Logger
import tech.velreto.tpdirect.api.TPDNumberEditText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The three adapters are lateinit and are created in setupPage, while the observers in observeData
 * and the action click handlers use them, so those must not run before setupPage.
 */
class BTOrderDetailFragment : AppBaseFragment<FragmentBtOrderDetailBinding>() {

    private val args: BTOrderDetailFragmentArgs by navArgs()
    private val orderViewModel by viewModels<BTOrderDetailViewModel>()

    lateinit var adapter: BuyTakeCheckoutAdapter
    lateinit var orderActionsAdapter: OrderActionsAdapter
    lateinit var orderActionsFixAdapter: OrderActionsAdapter

    /**
     * Lets submitPrime start only one repayOrder call at a time. It is reset only when that call
     * returns a null body; after a body arrives, the non-null repay response LiveData blocks
     * further submissions instead.
     */
    private var repayRequested = false

    /**
     * On success it navigates to the sync screen with the last sync result. On failure it goes to
     * the cancel screen, popping back to btCheckoutFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckoutPaymentEvent) {
        hideLoadingAll()
        // Filled by queryOrderSync just before it posts this event, so it is null if the event was
        // posted without a sync.
        val userInfo = orderViewModel.getBtSyncLiveData().value
        if (event.isSuccess) {
            this.findNavController().navigate(
                BtOrderDetailFragmentDirections.toOrderSync(
                    userInfo
                )
            )
        } else {
            this.findNavController().navigate(
                BtOrderDetailFragmentDirections.toCancelSync(event.isCancel, userInfo),
                navOptions {
                    popUpTo(R.id.btCheckoutFragment) {
                        // Example: isGoToWebPayment true gives inclusive false, which keeps
                        // btCheckoutFragment on the back stack; false removes it as well.
                        inclusive = !event.isGoToWebPayment
                    }
                }
            )
        }
        // Clears this fragment's ViewModelStore after navigating, which calls onCleared on the
        // view models it holds.
        viewModelStore.clear()
    }

    /**
     * Handles a payment result by syncing at once. It clears three of the four hand-off flags
     * here, so the next onResume does not start a second sync; error is cleared inside
     * queryOrderSync's callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckoutPayResultEvent) {
        showLoading()
        mainViewModel.loading2.value = false
        mainViewModel.refreshing.value = false
        mainViewModel.empty.value = false
        queryOrderSync()
    }

    override fun handleArgs() {

    }

    override fun getPageViewModel(): CommonPageViewModel? {
        return null
    }

    @SuppressLint("SetTextI18n")
    override fun observeData() {
        super.observeData()
        observe(orderViewModel.getOrderDetailLiveData()) {
            // The goods list and the data-bound layout take the whole detail; the actions are then
            // split into non-fixed and fixed lists, dropping any with show_in_app false.
            adapter.setList(it?.goodItems)
            binding.setOrderDetail(it)
            orderActionsAdapter.setList(it?.userActionsApi?.filter { action ->
                action.show_in_app && !action.is_fix
            })
            orderActionsFixAdapter.setList(it?.userActionsApi?.filter { action ->
                action.show_in_app && action.is_fix
            })
            // An empty non-fixed list is made invisible and keeps its space, while an empty fixed
            // list is gone and collapses.
            if (orderActionsAdapter.data.isEmpty()) {
                binding.orderActionsRecyclerView.invisible()
            } else {
                binding.orderActionsRecyclerView.visibility = View.VISIBLE
            }
            if (orderActionsFixAdapter.data.isEmpty()) {
                binding.orderActionsFixRecyclerView.gone()
            } else {
                binding.orderActionsFixRecyclerView.visibility = View.VISIBLE
            }
        }

        // Uses the same split as the detail observer but reads user_actions_api from order info,
        // so whichever LiveData emits last decides which buttons are shown.
        observe(orderViewModel.getOrderInfoLiveData()) {
            orderActionsAdapter.setList(it?.user_actions_api?.filter { action ->
                action.show_in_app && !action.is_fix
            })
            orderActionsFixAdapter.setList(it?.user_actions_api?.filter { action ->
                action.show_in_app && action.is_fix
            })
            if (orderActionsAdapter.data.isEmpty()) {
                binding.orderActionsRecyclerView.invisible()
            } else {
                binding.orderActionsRecyclerView.visibility = View.VISIBLE
            }
            if (orderActionsFixAdapter.data.isEmpty()) {
                binding.orderActionsFixRecyclerView.gone()
            } else {
                binding.orderActionsFixRecyclerView.visibility = View.VISIBLE
            }
            if (it != null) {
                // Each sub_title_ext entry turns the first occurrence of its name in sub_title
                // into a link. For example, sub_title "See refund policy" with name "refund
                // policy" is spanned from index 4 to 17; a name that is not found is skipped.
                val text = SpannableString(it.sub_title)
                it.sub_title_ext?.forEach { action ->
                    val index = text.indexOf(action.name)
                    if (index < 0) return@forEach
                    text.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // return opens the action's HTML in a web view; article loads the
                            // article by key first; goods opens product detail as a pre-order;
                            // order opens another order's detail. Any other type does nothing.
                            when (action.type) {
                                "return" -> this@BTOrderDetailFragment.findNavController()
                                    .navigate(
                                        WebViewNavHelper.toWebView(
                                            WebViewOpenInfo(
                                                title = action.data?.title,
                                                html = action.data?.dscp
                                            ), true
                                        )
                                    )

                                "article" -> orderViewModel.getArticle(action.key) { article ->
                                    showArticle(action, article)
                                }


                                "goods" -> this@BTOrderDetailFragment.findNavController()
                                    .navigate(
                                        ProductDetailDirectionsFactory.actionToProductDetail(
                                            CartType.PREORDER,
                                            ProductInfo(action.key)
                                        )
                                    )

                                "order" -> this@BTOrderDetailFragment.findNavController()
                                    .navigate(
                                        OrderDetailFragmentDirections.toOrderDetail(
                                            OrderInfo(
                                                action.key,
                                                "order"
                                            )
                                        )
                                    )
                            }
                        }

                        // Sets only the colour and skips super, so the default link underline and
                        // link colour are not applied.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = requireContext().getColor(R.color.red_A9007B)
                        }

                    }, index, index + action.name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.subTitleTextView.text = text
                // Without LinkMovementMethod the TextView would not deliver clicks to the
                // ClickableSpans.
                binding.subTitleTextView.movementMethod = LinkMovementMethod.getInstance()

                // Cancelling first leaves at most one timer running per emission. With
                // refresh_interval 30 the timer runs for 30000 ms and then refetches the detail
                // once, passing false. An interval of zero or less starts no timer.
                refreshTimer?.cancel()
                if (it.refresh_interval > 0) {
                    refreshTimer = TickCountDownTimer((it.refresh_interval * 1000).toLong()) { _, finish ->
                        if (finish) {
                            orderViewModel.fetchOrderDetail(args.orderId, false)
                        }
                    }
                    refreshTimer?.start()
                }
            }
        }
    }

    /**
     * A null article does nothing. Otherwise the content is shown under the subtitle action's
     * name, not a title taken from the article.
     */
    private fun showArticle(action: OrderSubTitleAction, article: ArticleInfo?) {
        article?.also {
            findNavController().navigate(
                WebViewNavHelper.toWebView(
                    WebViewOpenInfo(html = it.content, title = action.name),
                    true
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bt_order_detail
    }

    override fun getAppBarData(): AppBarData? {
        return AppBarData(
            imgLeft = R.drawable.ic_back,
            title = getString(R.string.buy_take_order_detail_title)
        )
    }

    override fun onInterceptBackPress() {
        // After a successful purchase, back returns to the tab root instead of the previous
        // screen.
        if (args.isSuccess) {
            mainViewModel.popToTabRoot()
        } else {
            super.onInterceptBackPress()
        }
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    /**
     * Stops the refresh timer while the page is hidden. A new one is created only when order info
     * is emitted again.
     */
    override fun onPause() {
        super.onPause()
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * Any of the four flags means submitPrime handed the user off to pay. All four are cleared
     * before syncing, so a later resume loads the detail normally. Without a flag the detail is
     * simply refetched.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.i("onResume().isGoToLinePay=${mainViewModel.loading2.value.toString()} \tisGoToJkoPay=${mainViewModel.refreshing.value.toString()} \tisGoToEasyWallet=${mainViewModel.empty.value.toString()} \tisGoToCreditCard=${mainViewModel.error.value.toString()}")
        if (
            (mainViewModel.loading2.value == true)
            ||
            (mainViewModel.refreshing.value == true)
            ||
            (mainViewModel.empty.value == true)
            ||
            (mainViewModel.error.value == true)
        ) {
            mainViewModel.loading2.value = false
            mainViewModel.refreshing.value = false
            mainViewModel.empty.value = false
            mainViewModel.error.value = false
            LogUtils.i("onResume().進入orderSyncPay")
            queryOrderSync()
        } else {
            LogUtils.i("onResume().getOrderDetail")
            orderViewModel.fetchOrderDetail(args.orderId)
        }
    }

    /**
     * Passes the order's paymentStatus back to the caller under this key; it is null if the detail
     * has not loaded yet.
     */
    override fun setResult(bundle: Bundle) {
        val orderDetail = orderViewModel.getOrderDetailLiveData().value
        bundle.putString("BUNDLE_KEY_BUY_TAKE_ORDER_TYPE", orderDetail?.paymentStatus)
    }

    override fun setupPage() {
        super.setupPage()
        orderViewModel.getLoadingLiveData().postValue(args.isSuccess)
        binding.viewModel = orderViewModel
        // The success title with the back icon hidden matches onInterceptBackPress, which sends a
        // successful order to the tab root.
        if (args.isSuccess) {
            appBarBinding?.data = AppBarData(title = "購買成功", showImgLeft = false)
        }
        binding.btnLeft.setOnClickListener {
            // Debounce rejects rapid repeated taps, so one tap opens the next screen only once.
            if (!Debounce.canPerform(it)) {
                return@setOnClickListener
            }
            findNavController().navigate(BtOrderDetailFragmentDirections.toBuyTake())
        }
        binding.btnRight.setOnClickListener {
            if (!Debounce.canPerform(it)) {
                return@setOnClickListener
            }
            findNavController().navigate(BtOrderDetailFragmentDirections.toMyProduct())
        }
        // Creates the lateinit adapters that the observers and action handlers rely on.
        initCheckoutList()
        initOrderActionsList()
        initFixActionsList()
    }

    /**
     * Holds the timer started from refresh_interval; it is cancelled on each order info emission
     * and in onPause.
     */
    private var refreshTimer: TickCountDownTimer? = null

    private fun initCheckoutList() {
        adapter = BuyTakeCheckoutAdapter()
        binding.goodsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.goodsRecyclerView.adapter = adapter
    }

    /**
     * Both action lists route clicks on the R.id.btn child of a row to handleOrderAction with the
     * tapped item.
     */
    fun initOrderActionsList() {
        orderActionsAdapter = OrderActionsAdapter().also {
            it.addChildClickViewIds(R.id.btn)
            it.setOnItemChildClickListener { _, _, position ->
                handleOrderAction(it.getItem(position))
            }
        }
        binding.orderActionsRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.orderActionsRecyclerView.adapter = orderActionsAdapter
    }

    fun initFixActionsList() {
        orderActionsFixAdapter = OrderActionsAdapter().also {
            it.addChildClickViewIds(R.id.btn)
            it.setOnItemChildClickListener { _, _, position ->
                handleOrderAction(it.getItem(position))
            }
        }
        binding.orderActionsFixRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.orderActionsFixRecyclerView.adapter = orderActionsFixAdapter
    }

    /**
     * Unknown codes and a null action do nothing. sendRefundPdf and sendOrderPdf first ask for an
     * email address, and cancelPay first asks for confirmation.
     */
    private fun handleOrderAction(orderAction: OrderActions) {
        when (orderAction.action) {
            "refund" -> {
                this.findNavController()
                    .navigate(BtOrderDetailFragmentDirections.toBtOrderRefund(args.orderId))
            }

            "sendRefundPdf" -> {
                DialogHelper.DialogBuilder(requireContext()).showSendEmail(
                    getString(R.string.please_attention)
                ) {
                    sendDebitNET(it)
                }
            }

            "pay" -> {
                startPayment()
            }

            "cancelPay" -> {
                DialogHelper.DialogBuilder(requireContext()).showCustom(
                    message = "請確認是否取消訂單？",
                    onDismiss = {},
                    okText = "確認",
                    onOk = {
                        cancelPay()
                    })

            }

            "sendOrderPdf" -> {
                DialogHelper.DialogBuilder(requireContext()).showSendEmail(
                    getString(R.string.please_attention)
                ) {
                    sendOrderNET(it)
                }
            }

            null -> {}
        }
    }

    /**
     * Used for direct pay. When the web view reaches the payment redirect URL, the client asks
     * mainViewModel to navigate back. Because submitPrime set the error flag, the next onResume
     * here syncs the order. The URL is still passed on to the default handling.
     */
    fun buildWebPaymentInfo(paymentUrl: String?, payment: PaymentType): WebViewOpenInfo {
        val paymentName = payment.name

        return WebViewOpenInfo(
            paymentUrl, title = paymentName, webViewClient = object : AppWebViewClient() {
                override fun shouldOverrideUrlLoading(url: String): Boolean {
                    Logger.d("shouldOverrideUrlLoading: $url")
                    //判斷付款完成
                    if (url.startsWith("https://app-api.example/tappay/redirect")) {
                        mainViewModel.navigateBack()
                    }
                    return super.shouldOverrideUrlLoading(url)
                }
            }
        )
    }

    /**
     * Loads the payment URL into the page's own WebView, with JavaScript and DOM storage on and
     * file access and form saving off.
     */
    private fun showWebPayment(url: String?) {
        val thisApply = binding.webView
        val webSettings = thisApply.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.allowFileAccess = false

        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        // 寬螢幕、越螢幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        // 控制縮放按鈕是否顯示
        webSettings.displayZoomControls = false

        // 支援自動加載圖片
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"

        webSettings.saveFormData = false

        thisApply.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                Logger.d(url)
                if (url.startsWith("jkos://")) {
                    this@BTOrderDetailFragment.openOtherApp(thisApply.context, url)
                    return true
                }
                thisApply.loadUrl(url)
                return true
            }
        }

        thisApply.loadUrl(url)

    }

    /**
     * On failure the dialog shows the server's message, or a fixed retry text when that message is
     * null.
     */
    private fun sendOrderNET(email: String) {
        orderViewModel.sendInvoice(args.orderId, email) { isSuccess, msg ->
            DialogHelper.DialogBuilder(requireContext()).showCustom(
                title = if (isSuccess) "操作成功" else "操作失敗",
                message = if (isSuccess) {
                    "發票將於10分鐘內發送至你的信箱"
                } else {
                    msg ?: "操作失敗，請重試"
                }
            )
        }
    }

    /**
     * Unlike sendOrderNET, the callback carries no message, so a failure always shows the fixed
     * retry text.
     */
    private fun sendDebitNET(email: String) {
        orderViewModel.sendDebitNote(args.orderId, email) { isSuccess ->
            DialogHelper.DialogBuilder(requireContext()).showCustom(
                title = if (isSuccess) "操作成功" else "操作失敗",
                message = if (isSuccess) {
                    "折讓單將於10分鐘內發送至你的信箱"
                } else {
                    "操作失敗，請重試"
                }
            )
        }
    }

    /**
     * Only shows a confirmation dialog from the callback; the detail is not refetched here.
     */
    private fun cancelPay() {
        orderViewModel.cancelOrder2(args.orderId) {
            DialogHelper.DialogBuilder(requireContext()).showCustom(
                message = "訂單已取消"
            )
        }
    }

    /**
     * Created in startPayment. submitPrime uses its linePay and easyWallet members, which is
     * reached only after startPayment has run.
     */
    lateinit var tapPayUtil: TapPayUtil
    /**
     * Does nothing until the order detail has loaded. The payment type is found by matching
     * paymentMethod to PaymentType ids, and an id with no match does nothing.
     */
    fun startPayment() {
        if (!::tapPayUtil.isInitialized) {
            tapPayUtil = TapPayUtil.getInstance(requireContext())
        }
        orderViewModel.getOrderDetailLiveData().value?.also {
            val paymentMethod =
                PaymentType.entries.firstOrNull { type -> type.id == it.paymentMethod }
            if (paymentMethod != null) {
                LogUtils.i("payment().付款方式=${paymentMethod.text}")
            }
            when (paymentMethod) {
                PaymentType.DIRECT_PAY -> {
                    // With a saved card identifier the stored prime is reused. Otherwise the saved
                    // card fields are written into the TapPay form and a new prime is requested,
                    // and submitPrime runs only if the result is non-null.
                    val creditInfo = AppPreferences.getCheckoutCreditInfo()
                    if (!creditInfo?.card_identifier.isNullOrBlank()) {
                        submitPrime(creditInfo?.prime ?: "")
                    } else {
                        val cardNo = creditInfo?.cart_no ?: ""
                        val expiryMonth = creditInfo?.expiry_month ?: ""
                        val expiryYear = creditInfo?.year ?: ""
                        val cardCcv = creditInfo?.card_ccv ?: ""
                        val cardForm = binding.cardTPDForm
                        // 將信用卡資料帶入表單欄位
                        val cardNumberEditText: TextView =
                            cardForm.findViewById<TPDNumberEditText>(R.id.tpdCardEditText1)
                        val monthEditText: TextView =
                            cardForm.findViewById<TPDNumberEditText>(R.id.tpdMonthEditText)
                        val yearEditText: TextView =
                            cardForm.findViewById<TPDNumberEditText>(R.id.tpdYearEditText)
                        val ccvEditText: TextView =
                            cardForm.findViewById<TPDNumberEditText>(R.id.tpdCCVEditText)
                        cardNumberEditText.setText(StringBuffer(cardNo))
                        monthEditText.setText(StringBuffer(expiryMonth))
                        yearEditText.setText(StringBuffer(expiryYear))
                        ccvEditText.setText(StringBuffer(cardCcv))
                        tapPayUtil.requestCreditCardPrime(
                            this,
                            cardForm,
                            creditInfo?.card_name ?: "",
                            cardNo,
                            creditInfo?.name ?: "",
                            creditInfo?.phone ?: "",
                            creditInfo?.email ?: "",
                            expiryMonth,
                            expiryYear,
                            cardCcv,
                            creditInfo?.isSave == true
                        ) { info ->
                            if (info != null) {
                                submitPrime(info.prime)
                            }
                        }
                    }
                }

                PaymentType.SAMSUNG_PAY -> {
                    // Samsung Pay submits an empty prime without asking TapPayUtil.
                    submitPrime("")
                }

                PaymentType.LINE_PAY -> {
                    tapPayUtil.requestLinePayPrime(this) {
                        submitPrime(it)
                    }
                }

                PaymentType.JKO_PAY -> {
                    tapPayUtil.requestJkoPayPrime(this) {
                        submitPrime(it)
                    }
                }

                PaymentType.EASY_WALLET -> {
                    tapPayUtil.requestEasyWalletPrime(this) {
                        submitPrime(it)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Repays at most once: it is skipped when a repay response already exists or a request is in
     * flight. When a body arrives it is stored, and the payment type picks the hand-off and sets
     * the flag that onResume checks: error for direct pay, loading2 for LINE Pay, refreshing for
     * JKO Pay, empty for Easy Wallet.
     */
    private fun submitPrime(prime: String) {
        orderViewModel.getOrderDetailLiveData().value?.also {
            if (orderViewModel.getRepayResponseLiveData().value == null) {
                if (!repayRequested) {
                    repayRequested = true
                    orderViewModel.repayOrder(
                        args.orderId, prime
                    ) { body ->
                        if (body == null) {
                            repayRequested = false
                            return@repayOrder
                        }

                        orderViewModel.getRepayResponseLiveData().value = body
                        // it is the order detail captured when submitPrime started, not a fresh
                        // read from the LiveData.
                        val type =
                            PaymentType.entries.firstOrNull { type -> type.id == it.paymentMethod }

                        try {
                            when (type) {
                                PaymentType.DIRECT_PAY -> {
                                    mainViewModel.error.value = true
                                    findNavController().navigate(
                                        BtCheckoutFragmentDirections.actionGlobalWebView(
                                            buildWebPaymentInfo(body.payUrl, type),
                                            false
                                        )
                                    )
                                }

                                PaymentType.LINE_PAY -> {
                                    showLoading()
                                    mainViewModel.loading2.value = true
                                    tapPayUtil.linePay.redirectWithUrl(body.payUrl)
                                }

                                PaymentType.JKO_PAY -> {
                                    showLoading()
                                    mainViewModel.refreshing.value = true
                                    showWebPayment(body.payUrl)
                                }

                                PaymentType.EASY_WALLET -> {
                                    showLoading()
                                    mainViewModel.empty.value = true
                                    tapPayUtil.easyWallet.redirectWithUrl(body.payUrl)
                                }

                                else -> {
                                    // Types with no hand-off, such as Samsung Pay, go straight to
                                    // the sync. Any exception thrown while handing off also goes
                                    // straight to the sync.
                                    queryOrderSync()
                                }
                            }
                        } catch (ex: Exception) {
                            queryOrderSync()
                        }

                    }
                }
            }
        }

    }

    /**
     * Clears the direct-pay flag and stores the result for onEvent, then posts an event. Paid
     * gives success. Unpaid gives failure with isCancel equal to canPay, so isPaid false with
     * canPay true posts isCancel true. A null result gives failure with isCancel false.
     */
    private fun queryOrderSync() {
        orderViewModel.syncOrder2(args.orderId.toLong()) {
            mainViewModel.error.value = false
            orderViewModel.getBtSyncLiveData().value = it
            if (it != null) {
                if (it.isPaid) {
                    postEvent(CheckoutPaymentEvent(true))
                } else {
                    postEvent(CheckoutPaymentEvent(isCancel = it.canPay))
                }
            } else {
                postEvent(CheckoutPaymentEvent(isCancel = false))
            }

        }
    }

    companion object

}
