/*
 * Runs the checkout screen for one cart type: it loads checkout data through CheckoutViewModel,
 * binds it to the layout, gathers the payment, invoice, delivery, coupon and group-buy choices
 * returned by picker pages, validates them, creates one order and then hands off to the payment
 * route that was picked. Every payment outcome ends in a CheckoutPaymentEvent. On the main thread
 * that event navigates to the share page on success or to the sync page otherwise. needsRefresh
 * and isSubmitting limit reloads and repeat order creation. Four mainViewModel flags, set by
 * submitPayment for each route, let onResume detect a return from an outside payment flow and sync
 * the order. The companion accessors let the separate listener classes reach private state.
 */
package com.evnevo.app.module.checkout

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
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

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.databinding.openOtherApp
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.LogUtils
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.base.WebViewNavHelper
import com.evnevo.app.data.AppWebViewClient
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.GroupBuyConsigneeInfo
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.PaymentType
import com.evnevo.app.data.UserDeliverAddress
import com.evnevo.app.data.CartType
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.event.CheckoutPayResultEvent
import com.evnevo.app.event.CheckoutPaymentEvent
import com.evnevo.app.module.checkout.adapter.CheckoutAdapter
import com.evnevo.app.module.checkout.viewmodel.CheckoutViewModel
import com.briritec.simplemart.databinding.FragmentCheckoutBinding
import tech.velreto.tpdirect.api.TPDNumberEditText
import tech.velreto.tpdirect.callback.TPDLinePayResultListener
import tech.velreto.tpdirect.model.TPDLinePayResult

import app.dialog.CommonUtil
import app.dialog.DialogHelper
import app.dialog.InputValidator
import app.dialog.TickCountDownTimer
import app.dialog.buildGroupShareText

import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

class CheckoutFragment :
  AppBaseFragment<FragmentCheckoutBinding>() {

  private val viewModel: CheckoutViewModel by viewModels()
  private val navArgs by navArgs<CheckoutFragmentArgs>()
  /**
   * When true, the next loadCheckout may refetch. onPageResult sets it false for most picker
   * results so that coming back from a picker keeps the current data, and loadCheckout sets it
   * back to true after every call, so a false value holds off only one reload.
   */
  private var needsRefresh = true
  lateinit var adapter: CheckoutAdapter
  lateinit var tapPayUtil: TapPayUtil
  /**
   * Restarted on each point-input edit, so only the timer from the most recent edit runs its full
   * 3000 ms.
   */
  private var textChangeTimer: TickCountDownTimer? = null
  /**
   * Countdown for the group-buy remaining time. It is replaced every time checkoutInfo emits, and
   * cancelled in onDestroy.
   */
  private var groupTimer: TickCountDownTimer? = null
  /**
   * Set to true just before the order request. It goes back to false only when that request
   * returns no order, or in onDestroy. Together with a non-null orderInfo it blocks a second order
   * creation and a reload of the checkout.
   */
  var isSubmitting = false

  /**
   * Final step of every payment route. On success it goes to the share page, and for GROUP carts
   * it passes share text built from the first cart item and the group info. On failure it goes to
   * the sync page with the cancel flag, the order and the last sync response. Both branches pop
   * checkoutFragment.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: CheckoutPaymentEvent) {
    hideLoadingAll()
    val mOrder = viewModel.orderInfo.getValue()
    val result = viewModel.orderSyncResponse.getValue()
    if (event.isSuccess) {
      var groupShareText = ""
      var groupShareEnabled = false
      if (navArgs.cartType == CartType.GROUP) {
        val item = viewModel.checkoutInfo.getValue()?.cart?.items?.firstOrNull()
        val productId = item?.productId
        val productName = item?.showProductName
        val groupInfoData = viewModel.checkoutInfo.getValue()?.cart?.groupInfo
        var groupOrderId = groupInfoData?.groupOrderId
        // Falls back to the created order's group_order_id when the cart's group info has none,
        // which happens when the order opened a new group.
        if (groupOrderId.isNullOrBlank()) groupOrderId = mOrder?.group_order_id
        // Sharing is enabled only when groupShelvesId is present and not blank. A null groupInfo
        // gives false.
        groupShareEnabled = groupInfoData?.groupShelvesId?.isNotBlank() == true
        groupShareText = buildGroupShareText(productName.orEmpty(),
          productId,
          groupInfoData?.store_id,
          groupInfoData?.group_id,
          groupOrderId,
          groupInfoData?.groupShelvesId)
      }
      var directions =
        CheckoutFragmentDirections.actionGlobalOrderShare(
          mOrder,
          groupShareText,
          groupShareEnabled
        )
      findNavController().navigate(
        directions,
        navOptions {
          popUpTo(R.id.checkoutFragment) {
            inclusive = true
          }
        })
    } else {
      var directions =
        CheckoutFragmentDirections.actionGlobalOrderSync(
          event.isCancel,
          mOrder,
          result
        )
      findNavController().navigate(
        directions,
        navOptions {
          popUpTo(R.id.checkoutFragment) {
            // Checkout stays on the back stack only when the event asks to go to web payment. For
            // example, isGoToWebPayment = true gives inclusive = false, so the checkout page stays
            // under the sync page.
            inclusive = !event.isGoToWebPayment
          }
        })
    }
  }

  /**
   * linePay 結果頁
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: CheckoutPayResultEvent) {
    // Clears the three flags that submitPayment sets for redirect-based routes (loading2,
    // refreshing, empty), so that a later onResume does not take its sync branch for them.
    mainViewModel.loading2.setValue(false)
    mainViewModel.refreshing.setValue(false)
    mainViewModel.empty.setValue(false)
    var intentUrl = event.data.toString()
    Logger.d(intentUrl)
    var mOrder = viewModel.orderInfo.getValue()
    var status = ""
    var message = ""
    // Only a URI that contains the line-pay return prefix is parsed. Any other URI is synced with
    // an empty status and an empty message.
    if (intentUrl.contains("smapp://shop.example/linepay")) {
      tapPayUtil.linePay.parseToLinePayResult(
        requireContext(),
        Uri.parse(intentUrl),
        object : TPDLinePayResultListener {
          override fun onParseSuccess(result: TPDLinePayResult) {
            status = result.status.toString()
          }

          // When parsing fails, the numeric error code is sent as the status and the failure text
          // is sent as the message.
          override fun onParseFail(code: Int, msg: String) {
            status = code.toString()
            message = msg
          }
        })
    }
    val params = HashMap<String, String>().apply {
      this["order_number"] = mOrder?.id.toString()
      this["status"] = status
      this["message"] = message
    }
    sendPaymentRequest(params)
  }

  /**
   * Returns the first problem as a user-facing message, or an empty string when checkout can go
   * ahead. The checks run in a fixed order: payment method, card for DIRECT_PAY, delivery store
   * for PREORDER, group contact for GROUP, invoice type and its required field, and last the terms
   * agreement.
   */
  private fun validateCheckout(): String {
    val mPaymentInfo = viewModel.paymentInfo.getValue()
    val mCreditInfo = viewModel.creditInfo.getValue()
    val mGroupBuyInfo = viewModel.consigneeInfo.getValue()

    when {
      mPaymentInfo == null -> "請選擇您的付款方式"
      // DIRECT_PAY counts as unselected until a card is picked, so it returns the same message as
      // having no payment method.
      mPaymentInfo.key == PaymentType.DIRECT_PAY.key && mCreditInfo == null -> "請選擇您的付款方式"
      navArgs.cartType == CartType.PREORDER &&
          viewModel.deliveryAddress.getValue() == null -> "請選擇您的配送門市"

      // For GROUP carts, contact type 2 requires name, phone and email. Any other type, or no
      // consignee info at all, requires only name and phone. For example, type 1 with a blank
      // email passes.
      navArgs.cartType == CartType.GROUP -> {
        when {
          mGroupBuyInfo?.groupContactType == 2 -> {
            val groupBuyName = mGroupBuyInfo.groupBuyName
            val groupBuyPhone = mGroupBuyInfo.groupBuyPhone
            when {
              groupBuyName.isNullOrBlank() || groupBuyPhone.isNullOrBlank() -> {
                "請選擇您的開團主資訊"
              }

              mGroupBuyInfo.groupBuyEmail.isNullOrBlank() -> {
                "請填寫開團主資訊裡的郵箱"
              }

              else -> {
                ""
              }
            }
          }

          mGroupBuyInfo?.groupBuyName.isNullOrBlank() || mGroupBuyInfo?.groupBuyPhone.isNullOrBlank() -> "請選擇您的收件人資訊"
          else -> ""
        }
      }

      else -> ""
    }.let { result ->
      if (result.isNotEmpty()) {
        // A non-empty message from the first block ends validation right away. An empty one goes
        // on to the invoice checks.
        return result
      }
    }
    // 發票資訊
    val mInvoiceType =
      viewModel.invoiceType.getValue() ?: return "請選擇您的發票開立方式"

    val mInvoiceInfo = viewModel.invoice.getValue()

    // Each invoice type requires its own field in the fetched invoice data. A null invoice makes
    // every field null, so every type fails.
    when (mInvoiceType) {
      InvoiceType.NATURAL -> {
        val personalCode = mInvoiceInfo?.personal_code
        if (personalCode.isNullOrBlank()) return "請選擇您的發票開立方式"
      }

      InvoiceType.MEMBER -> {
        val userId = mInvoiceInfo?.user_id
        if (userId.isNullOrBlank()) return "請選擇您的發票開立方式"
      }

      InvoiceType.PHONE -> {
        val phoneCode = mInvoiceInfo?.phone_code
        if (phoneCode.isNullOrBlank()) return "請選擇您的發票開立方式"
      }

      InvoiceType.COMPANY -> {
        val unifiedNumber = mInvoiceInfo?.company_unified_number
        val invoiceEmail = mInvoiceInfo?.invoice_email
        // COMPANY requires both the unified number and the invoice email. If either is blank, the
        // unified-number message is returned.
        if (unifiedNumber.isNullOrBlank() || invoiceEmail.isNullOrBlank()) {
          return "請填寫您的公司統編"
        }
      }

      InvoiceType.DONATION -> {
        val orgId = mInvoiceInfo?.org_id
        if (orgId.isNullOrBlank()) return "請選擇您的發票開立方式"
      }

      else -> {
        // Any other InvoiceType value is treated as not chosen.
        return "請選擇您的發票開立方式"
      }
    }

    // 法律協議
    if (viewModel.checked.getValue() != true) {
      return "購買前，請先閱讀並同意條款"
    }

    return ""
  }

  /**
   * Refetches only when a refresh is allowed or no checkout data exists yet. Because && binds
   * tighter than ||, the inner test is (no order and not submitting) or no data. So once an order
   * exists, a fetch happens only if checkoutInfo is still null.
   */
  private fun loadCheckout() {
    if (needsRefresh || viewModel.checkoutInfo.getValue() == null) {
      if (viewModel.orderInfo.getValue() == null && !isSubmitting || viewModel.checkoutInfo.getValue() == null) {
        viewModel.checkout2(
          navArgs.cartType,
          navArgs.shelvesInfo?.qrcode ?: ""
        )
      }
    }
    // Resets after every call, so a false value from onPageResult is used only once.
    needsRefresh = true
  }

  /**
   * Resets the card, delivery and consignee choices, which are not otherwise reset when the
   * checkout ends. Payment and invoice type are still stored in AppPreferences, and
   * prefillDefaults restores them on the next checkout.
   */
  private fun clearSelections() {
    viewModel.creditInfo.setValue(null)
    viewModel.deliveryAddress.setValue(null)
    viewModel.consigneeInfo.setValue(null)
    graphViewModel.setPageResult(null)
    viewModelStore.clear()
  }

  /**
   * Turns the current selections into a payment submission. Routes that need a prime (a new card
   * and the three wallets) request it from tapPayUtil first and call submitPayment in the
   * callback. A saved card and SAMSUNG_PAY go straight to submitPayment. An unmatched type does
   * nothing.
   */
  private fun submitOrder() {
    val mPaymentInfo = viewModel.paymentInfo.getValue()
    val mDeliveryAddress = viewModel.deliveryAddress.getValue()
    // Null when no payment is selected or its key matches no PaymentType entry. That case falls
    // into the empty else branch.
    val mPaymentType = PaymentType.entries.firstOrNull { it.key == mPaymentInfo?.key }
    // 付款資訊
    val mCreditInfo = viewModel.creditInfo.getValue()

    // 發票資訊
    val mInvoiceType = viewModel.invoiceType.getValue()

    // 折價券
    val mCoupon = viewModel.coupon.getValue()

    // With pointsOff on, the cart's point_use_max is used. Otherwise pointDisplay is parsed after
    // removing commas, so "1,200" becomes 1200. A null or unparsable value gives 0.
    val pointAmount = if (viewModel.pointsOff.getValue() == true) {
      viewModel.checkoutInfo.getValue()?.cart?.point_use_max ?: 0
    } else {
      runCatching {
        viewModel.pointDisplay.getValue()?.replace(",", "")?.toInt() ?: 0
      }.getOrElse { e ->
        e.printStackTrace()
        0
      }
    }
    mPaymentType?.let { LogUtils.i("clickNext().付款方式=" + it.text) }
    when (mPaymentType) {
      PaymentType.DIRECT_PAY -> {
        // 是否是直接付款
        when {
          // 如果是已經保存過的卡號
          !mCreditInfo?.card_identifier.isNullOrBlank() -> submitPayment(
            mPaymentType,
            mInvoiceType,
            mCreditInfo,
            pointAmount,
            mPaymentInfo,
            mDeliveryAddress,
            mCoupon
          )
          // 如果是新卡號
          else -> {
            val input_card_number = mCreditInfo?.cart_no ?: ""
            val expire_month = mCreditInfo?.expiry_month ?: ""
            val expire_year = mCreditInfo?.year ?: ""
            val name = mCreditInfo?.name ?: ""
            val ccv = mCreditInfo?.card_ccv ?: ""
            val is_save = mCreditInfo?.isSave ?: false

            val card_name = mCreditInfo?.card_name ?: ""
            val card_email = mCreditInfo?.email ?: ""
            val card_phone = mCreditInfo?.phone ?: ""
            // The stored card values are written into the TPD form fields before the prime
            // request, because requestCreditCardPrime is given that form view.
            binding.cardTPDForm.apply {
              findViewById<TPDNumberEditText>(R.id.tpdCardEditText1).setText(StringBuffer(input_card_number))
              findViewById<TPDNumberEditText>(R.id.tpdMonthEditText).setText(StringBuffer(expire_month))
              findViewById<TPDNumberEditText>(R.id.tpdYearEditText).setText(StringBuffer(expire_year))
              findViewById<TPDNumberEditText>(R.id.tpdCCVEditText).setText(StringBuffer(ccv))
            }
            tapPayUtil.requestCreditCardPrime(
              this@CheckoutFragment,
              binding.cardTPDForm,
              card_name,
              input_card_number,
              name,
              card_phone,
              card_email,
              expire_month,
              expire_year,
              ccv,
              is_save
            ) { primeCreditInfo ->
              primeCreditInfo?.let {
                // Runs only when a prime result comes back. A null result ends the flow with no
                // order created.
                submitPayment(
                  mPaymentType,
                  mInvoiceType,
                  primeCreditInfo,
                  pointAmount,
                  mPaymentInfo,
                  mDeliveryAddress,
                  mCoupon
                )
              }
            }
          }
        }
      }

      // No credit info is sent here. This route's prime is requested only after the order exists,
      // using the order's pay_amount.
      PaymentType.SAMSUNG_PAY -> {
        submitPayment(
          mPaymentType,
          mInvoiceType,
          null,
          pointAmount,
          mPaymentInfo,
          mDeliveryAddress,
          mCoupon
        )
      }

      PaymentType.LINE_PAY -> {
        // The wallet prime is wrapped in a new CreditInfo, so it reaches order creation the same
        // way a card prime does.
        tapPayUtil.requestLinePayPrime(this) { prime ->
          val creditInfo = CreditInfo().apply { this.prime = prime }
          submitPayment(
            mPaymentType,
            mInvoiceType,
            creditInfo,
            pointAmount,
            mPaymentInfo,
            mDeliveryAddress,
            mCoupon
          )
        }
      }

      PaymentType.JKO_PAY -> {
        tapPayUtil.requestJkoPayPrime(this) { prime ->
          val creditInfo = CreditInfo().apply { this.prime = prime }
          submitPayment(
            mPaymentType,
            mInvoiceType,
            creditInfo,
            pointAmount,
            mPaymentInfo,
            mDeliveryAddress,
            mCoupon
          )
        }
      }

      PaymentType.EASY_WALLET -> {
        tapPayUtil.requestEasyWalletPrime(this) { prime ->
          val creditInfo = CreditInfo().apply { this.prime = prime }
          submitPayment(
            mPaymentType,
            mInvoiceType,
            creditInfo,
            pointAmount,
            mPaymentInfo,
            mDeliveryAddress,
            mCoupon
          )
        }
      }

      else -> {
      }
    }
  }

  /**
   * Shows a payment page inside the embedded wvTerms web view. A navigation that starts with the
   * jkos scheme is handed to another app. Any other navigation is loaded again in the same web
   * view. Returning true in both cases replaces the web view's default handling.
   */
  private fun loadPaymentPage(paymentPage: String) {
    val webSettings: WebSettings = binding.wvTerms.settings
    webSettings.apply {
      // No caching, so the payment page is always loaded fresh from the network.
      cacheMode = WebSettings.LOAD_NO_CACHE
      javaScriptCanOpenWindowsAutomatically = true
      allowFileAccessFromFileURLs = true
      allowFileAccess = true
      javaScriptEnabled = true
      domStorageEnabled = true
      useWideViewPort = true
      loadWithOverviewMode = true
      setSupportZoom(true)
      builtInZoomControls = false
      displayZoomControls = false
      loadsImagesAutomatically = true
      defaultTextEncodingName = "utf-8"
      saveFormData = false
    }
    binding.wvTerms.webViewClient = object : WebViewClient() {
      override fun shouldOverrideUrlLoading(est: WebView, url: String): Boolean {
        Logger.d(url)
        if (url.startsWith("jkos://")) {
          requireActivity()
          this@CheckoutFragment.openOtherApp(binding.wvTerms.context, url)
          return true
        } else {
          binding.wvTerms.loadUrl(url)
          return true
        }
      }
    }
    binding.wvTerms.loadUrl(paymentPage)
  }

  private fun setupRecyclerView() {
    // The adapter is created once per page setup and filled later by the checkoutInfo observer.
    adapter = CheckoutAdapter().also {
      binding.rvItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      binding.rvItems.adapter = it
    }
  }

  /**
   * Restores the last used choices from AppPreferences, but only where the ViewModel has no value
   * yet, so values already in the ViewModel are kept.
   */
  private fun prefillDefaults() {
    // 付款資訊
    if (viewModel.paymentInfo.getValue() == null) {
      viewModel.paymentInfo.setValue(AppPreferences.checkoutPayment)
    }
    if (viewModel.creditInfo.getValue() == null) {
      if (AppPreferences.checkoutCreditInfo != null) {
        val savedCreditInfo = AppPreferences.checkoutCreditInfo
        // A saved card that has a prime is reloaded from the card list. The callback result
        // replaces both the ViewModel value and the stored preference. A card without a prime is
        // used as stored.
        if (savedCreditInfo?.hasPrime == true) {
          viewModel.loadCreditCards { newCreditInfo ->
            newCreditInfo?.let {
              viewModel.creditInfo.setValue(it)
              AppPreferences.checkoutCreditInfo = it
            }
          }
        } else {
          viewModel.creditInfo.setValue(AppPreferences.checkoutCreditInfo)
        }
      }
    }

    // 發票資訊
    if (viewModel.invoiceType.getValue() == null) {
      viewModel.invoiceType.setValue(AppPreferences.checkoutInvoiceType)
    }
  }

  private fun setupListeners() {
    // 點數切換
    binding.checkBox.setOnCheckedChangeListener { _, checked ->
      viewModel.pointsOff.setValue(checked)
      loadCheckout()
    }

    binding.etPrice.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      // Clamps the typed points to the cart's point_price_use_max and reformats them. If the
      // formatted text differs, setText runs this method again with it. On that second pass the
      // text matches, so the cursor moves to the end and the keyboard timer starts. For example,
      // with a max of 500, typing 800 is rewritten to the formatted 500.
      override fun afterTextChanged(s: Editable?) {
        val newNumberStr = s?.toString()
        viewModel.pointInput.setValue(newNumberStr)
        // With pointsOff on, manual input is only recorded, not clamped.
        if (viewModel.pointsOff.getValue() == true) return

        if (!newNumberStr.isNullOrBlank()) {
          val newNumVal = runCatching {
            newNumberStr.replace(",", "").toInt()
          }.getOrElse { e ->
            e.printStackTrace()
            // Unparsable input counts as 0 before clamping.
            0
          }
          val newPointVal =
            if (newNumVal > (viewModel.checkoutInfo.getValue()?.cart?.point_price_use_max
                ?: 0)
            ) {
              viewModel.checkoutInfo.getValue()?.cart?.point_price_use_max ?: 0
            } else {
              newNumVal
            }
          CommonUtil.formatIntPrice(newPointVal, false).let {
            if (it != newNumberStr) {
              viewModel.pointInput.setValue(it)
              binding.etPrice.setText(it)
            } else {
              runCatching {
                // Wrapped so that a failure to place the cursor only logs and does not stop the
                // timer from starting.
                binding.etPrice.setSelection(binding.etPrice.text.length)
              }.getOrElse { e ->
                e.printStackTrace()
              }
              textChangeTimer?.cancel()
              textChangeTimer = TickCountDownTimer(
                3000L,
                CheckoutCountdownEndKeyboardListener(this@CheckoutFragment)
              )
              textChangeTimer?.start()
            }
          }
        } else {
          // Clearing the field starts a timer with a different end listener from the one used for
          // non-blank input.
          textChangeTimer?.cancel()
          textChangeTimer = TickCountDownTimer(
            3000L,
            CheckoutCountdownEndListener(this@CheckoutFragment)
          )
          textChangeTimer?.start()
        }
      }

    })

    // Each selector and the next button get a listener object that holds this fragment. Those
    // listeners reach private state through the companion accessors.
    binding.btnPreorderDeliverySelect.setOnClickListener(CheckoutAddressClickListener(true, this))
    binding.btnPaymentSelect.setOnClickListener(CheckoutPaymentClickListener(true, this))
    binding.btnInvoiceSelect.setOnClickListener(CheckoutInvoiceClickListener(true, this))
    binding.btnInvoiceSelectCompany.setOnClickListener(CheckoutInvoiceSecondClickListener(true, this))
    binding.btnCouponSelect.setOnClickListener(CheckoutCouponClickListener(true, this))
    binding.btnGroupConsignee.setOnClickListener(CheckoutGroupBuyClickListener(true, this))
    binding.btnNext.setOnClickListener(CheckoutSubmitClickListener(true, this))
  }

  /**
   * Builds the terms sentence with two clickable spans. Each span covers the four characters at
   * the found index, which is the length of each term name. Tapping a span fetches the matching
   * article by key and opens its HTML in a web view. The link and text colors depend on isAgree.
   */
  private fun setupAgreementText(isAgree: Boolean) {
    val fullText = "我已閱讀並同意 購物條款 與 退貨條款"

    val purchaseTermsIndex = fullText.indexOf("購物條款")
    val returnPolicyIndex = fullText.indexOf("退貨條款")

    val spannableString = SpannableString(fullText)

    val textColor = requireContext().getColor(
      if (isAgree) R.color.black_28262C else R.color.gray_9793AF
    )

    // 購物條款 clickable span
    if (purchaseTermsIndex != -1) {
      spannableString.setSpan(
        object : ClickableSpan() {
          override fun onClick(widget: View) {
            viewModel.getArticle("shopping_rule") { article ->
              article?.let {
                val webViewOpenInfo = WebViewOpenInfo(
                  html = it.content,
                  title = "購物條款"
                )
                val actionToWebView =
                  WebViewNavHelper.toWebView(webViewOpenInfo, true)
                findNavController().navigate(actionToWebView)
              }
            }
          }

          // Overrides the default link styling so the span uses the same colour as the agreement
          // state and stays underlined.
          override fun updateDrawState(ds: TextPaint) {
            ds.apply {
              color = textColor
              isUnderlineText = true
            }
          }
        },
        purchaseTermsIndex, purchaseTermsIndex + 4,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }

    // 「退貨條款」的 ClickableSpan
    if (returnPolicyIndex != -1) {
      spannableString.setSpan(
        object : ClickableSpan() {
          override fun onClick(widget: View) {
            viewModel.getArticle("return_rule") { article ->
              article?.let {
                val webViewOpenInfo = WebViewOpenInfo(
                  html = it.content,
                  title = "退貨條款"
                )
                val actionToWebView =
                  WebViewNavHelper.toWebView(webViewOpenInfo, true)
                findNavController().navigate(actionToWebView)
              }
            }
          }

          override fun updateDrawState(ds: TextPaint) {
            ds.apply {
              color = textColor
              isUnderlineText = true
            }
          }
        },
        returnPolicyIndex, returnPolicyIndex + 4,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }

    binding.tvPrice.setTextColor(
      requireContext().getColor(
        if (isAgree) R.color.black_1B1B1B else R.color.gray_9793AF
      )
    )
    binding.tvPrice.text = spannableString
    // A transparent highlight hides the tap flash. LinkMovementMethod is required for the
    // ClickableSpan clicks to be delivered.
    binding.tvPrice.highlightColor = requireContext().getColor(R.color.transparent)
    binding.tvPrice.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * Blank info shows the notice and hides the card-info block. Both the amountText and totalText
   * observers toggle the same two views, so visibility follows whichever value changed last.
   */
  fun updateCompanyInfo(companyInfo: String?, infoTextView: TextView) {
    if (companyInfo.isNullOrBlank()) {
      binding.tvNotice.visibility = View.VISIBLE
      binding.llCardInfo.visibility = View.GONE
    } else {
      binding.tvNotice.visibility = View.GONE
      binding.llCardInfo.visibility = View.VISIBLE
      infoTextView.text = companyInfo
    }
  }

  override fun observeData() {
    super.observeData()
    observe(viewModel.couponList) { list ->
      binding.amount = list?.size
    }
    observe(viewModel.amountText) { companyInfo ->
      updateCompanyInfo(companyInfo, binding.txtOperatorInformationName)
    }
    observe(viewModel.totalText) { companyInfo ->
      updateCompanyInfo(companyInfo, binding.txtOperatorInformationId)
    }
    // If the cart reports reasons it cannot be bought, a dialog shows them and its OK button
    // leaves through onInterceptBackPress. Otherwise the observer fills the consignee, item list,
    // group timer, button text and company info.
    observe(viewModel.checkoutInfo) { checkoutInfoData ->
      if (checkoutInfoData?.cart?.showNoBuyReasonsStr()?.isNotEmpty() == true) {
        DialogHelper.DialogBuilder(requireContext()).showCustom(
          title = checkoutInfoData.cart?.showNoBuyReasonsTitle()?.ifEmpty {
            // A title that is present but empty falls back to the generic failure string.
            getString(R.string.failed)
          },
          message = checkoutInfoData.cart?.showNoBuyReasonsStr(),
          showCancel = false,
          okText = getString(R.string.dialog_btn_ok),
          onOk = {
            onInterceptBackPress()
          }
        )
      } else {
        val groupBuyInfo = checkoutInfoData?.cart?.groupInfo
        // Consignee info is seeded from the user profile only once, with contact type defaulting
        // to 1. postValue applies the value later, on the main thread.
        if (viewModel.consigneeInfo.getValue() == null) {
          val consigneeInfo = GroupBuyConsigneeInfo(
            checkoutInfoData?.user?.group_buy_name ?: "",
            checkoutInfoData?.user?.group_buy_phone ?: "",
            checkoutInfoData?.user?.group_buy_email ?: "",
            groupBuyInfo?.groupContactType ?: 1
          )
          viewModel.consigneeInfo.postValue(consigneeInfo)
        }
        adapter.setList(checkoutInfoData?.cart?.items)
        if (navArgs.cartType == CartType.GROUP) {
          groupTimer?.cancel()
          // remaining_time is in seconds and the timer takes milliseconds. Each tick shows the
          // seconds left. For example, 120 s with 30000 ms elapsed shows a formatted 90.
          val remainingTime: Long = groupBuyInfo?.remaining_time ?: 0
          groupTimer =
            TickCountDownTimer(remainingTime * 1000) { elapsed, isEnd ->
              if (isEnd) {
                groupTimer = null
              } else {
                binding.remarkText = InputValidator.formatDuration(
                  (remainingTime - (elapsed / 1000)).toLong()
                )
              }
            }
          groupTimer?.start()
          // 有 groupOrderId 時為加入既有的團
          if (groupBuyInfo?.groupOrderId.isNullOrBlank()) {
            binding.btnNext.text = "確定開團"
            binding.groupRemainingTimeLayout.gone()
          } else {
            binding.btnNext.text = "確定加入"
            binding.groupRemainingTimeLayout.visible()
            // groupType 1 shows the opening user. Any other value shows the store name.
            binding.tvTitle.text = when (groupBuyInfo?.groupType) {
              // 開團主
              1 -> "開團主：${groupBuyInfo?.groupOrderUser}"
              // 開團門市
              else -> "開團門市：${groupBuyInfo?.store_name.orEmpty()}"
            }
          }
        } else {
          binding.btnNext.text = getString(R.string.checkout_pay_text)
        }
        // Company details come from the user profile here. For PREORDER carts they come from the
        // chosen delivery store in the deliveryAddress observer instead.
        if (navArgs.cartType != CartType.PREORDER) {
          viewModel.amountText
            .setValue(checkoutInfoData?.user?.company_name ?: "")
          viewModel.totalText
            .setValue(checkoutInfoData?.user?.company_tax_id ?: "")
        }

        if (checkoutInfoData?.cart?.showNoBuyReasonsStr()?.isNotEmpty() == true) {
          binding.isAgreed = true
          DialogHelper.DialogBuilder(requireContext()).showCustom(
            title = getString(R.string.attention),
            message = checkoutInfoData.cart?.showNoBuyReasonsStr(),
            showCancel = false,
            okText = getString(R.string.dialog_btn_ok)
          )
        }
      }

    }
    observe(viewModel.deliveryAddress) { deliverAddress ->
      deliverAddress?.let {
        if (navArgs.cartType == CartType.PREORDER) {
          viewModel.amountText
            .setValue(it.store?.company_name ?: "")
          viewModel.totalText
            .setValue(it.store?.company_tax_id ?: "")
        }
      }
    }
    observe(viewModel.invoiceNumberError) {
      if (it == true) {
        // Reset to false before navigating, so the flag acts only once.
        viewModel.invoiceNumberError.postValue(false)
        findNavController().navigate(CheckoutFragmentDirections.actionCheckoutFragmentToInvoiceSelectFragment(InvoiceType.COMPANY))
      }
    }
    observe(viewModel.checked) {
      // checked is assumed non-null here. Each change redraws the terms text and is stored in
      // preferences.
      setupAgreementText(it!!)
      AppPreferences.isCheckoutIsAgree = it
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_checkout
  }

  override fun getAppBarData(): AppBarData {
    return AppBarData(
      imgLeft = R.drawable.ic_back,
      title = getString(R.string.checkout_title_text)
    )
  }

  override fun getPageViewModel(): CommonPageViewModel {
    return viewModel
  }

  override fun getWhenRequestData(): Int {
    return 3
  }

  override fun handleArgs() {
  }

  override fun onDestroy() {
    // Timers are cancelled first so their callbacks cannot touch the view after destruction.
    groupTimer?.cancel()
    groupTimer = null
    textChangeTimer?.cancel()
    textChangeTimer = null
    super.onDestroy()
    // Selections are cleared before the fragment's ViewModelStore is cleared, and the flags are
    // reset so a new checkout starts clean. A configuration change keeps them.
    if (activity?.isChangingConfigurations != true) {
      clearSelections()
    }
    needsRefresh = true
    isSubmitting = false
  }

  /**
   * Applies the results returned by picker pages. Each key is handled independently, and the
   * choice is stored in the ViewModel and, for most keys, in AppPreferences. Every key except the
   * coupon sets needsRefresh to false. The coupon sets it to true and is checked after the earlier
   * keys, so a bundle that carries a coupon always allows the next reload.
   */
  override fun onPageResult(bundle: Bundle?) {
    bundle?.let {
      if (it.containsKey("BUNDLE_KEY_PAYMENT_SELECT")) {
        needsRefresh = false
        val selectPayment: PaymentInfo? = it.getParcelable("BUNDLE_KEY_PAYMENT_SELECT")
        viewModel.paymentInfo.setValue(selectPayment)
        AppPreferences.checkoutPayment = selectPayment
      }
      if (it.containsKey("BUNDLE_KEY_CREDIT_SELECT")) {
        needsRefresh = false
        val selectCredit: CreditInfo? = it.getParcelable("BUNDLE_KEY_CREDIT_SELECT")
        viewModel.creditInfo.setValue(selectCredit)
        // A card is stored for later checkouts only when isSave is true. Otherwise the stored card
        // is cleared.
        AppPreferences.checkoutCreditInfo =
          if (selectCredit?.isSave == true) selectCredit else null
      }
      if (it.containsKey("BUNDLE_KEY_INVOICE_SELECT")) {
        needsRefresh = false
        val selectInvoice: InvoiceType? = it.getParcelable("BUNDLE_KEY_INVOICE_SELECT")
        viewModel.invoiceType.setValue(selectInvoice)
        AppPreferences.checkoutInvoiceType = selectInvoice
        // Invoice details are fetched again for the newly chosen type.
        viewModel.getInvoice2()
      }
      if (it.containsKey("BUNDLE_KEY_DELIVER_SELECT")) {
        needsRefresh = false
        val selectDeliver: UserDeliverAddress? = it.getParcelable("BUNDLE_KEY_DELIVER_SELECT")
        viewModel.deliveryAddress.setValue(selectDeliver)
      }
      if (it.containsKey("BUNDLE_KEY_COUPON_SELECT")) {
        needsRefresh = true
        val selectCoupon: BTCoupon? = it.getParcelable("BUNDLE_KEY_COUPON_SELECT")
        viewModel.coupon.setValue(selectCoupon)
      }
      if (it.containsKey("BUNDLE_KEY_GROUP_BUY_INFO")) {
        needsRefresh = false
        val groupBuyInfo: GroupBuyConsigneeInfo? = it.getParcelable("BUNDLE_KEY_GROUP_BUY_INFO")
        viewModel.consigneeInfo.setValue(groupBuyInfo)
        AppPreferences.checkoutConsigneeInfo = groupBuyInfo
      }
    }
  }

  override fun setResult(bundle: Bundle) {
  }

  /**
   * If any of the four route flags is still set, this resume is treated as a return from an
   * outside payment flow. The flags are cleared, the existing order's result is synced, and the
   * checkout reload is skipped. Otherwise the invoice is fetched if missing and the checkout is
   * loaded.
   */
  override fun onResume() {
    super.onResume()
    if (mainViewModel.loading2.getValue() == true || mainViewModel.refreshing.getValue() == true || mainViewModel.empty.getValue() == true || mainViewModel.error.getValue() == true) {
      mainViewModel.loading2.setValue(false)
      mainViewModel.refreshing.setValue(false)
      mainViewModel.empty.setValue(false)
      mainViewModel.error.setValue(false)
      viewModel.orderInfo.getValue()?.let { order ->
        val params = HashMap<String, String>().apply {
          this["order_number"] = order.id
        }
        sendPaymentRequest(params)
      }

      return
    }
    if (viewModel.invoice.getValue() == null) {
      viewModel.getInvoice2()
    }
    loadCheckout()
  }

  /**
   * tapPayUtil is assigned here, before any listener or payment path can use it. The defaults are
   * prefilled before the first checkout observation. For PREORDER carts, the default address is
   * loaded only when no store has been picked yet.
   */
  override fun setupPage() {
    super.setupPage()
    tapPayUtil = TapPayUtil.getInstance(requireContext())
    binding.amount = 0
    binding.cartType = navArgs.cartType
    binding.couponCode = navArgs.shelvesInfo?.name ?: ""
    binding.viewModel = viewModel
    binding.isAgreed = false
    prefillDefaults()
    appBarBinding?.data = AppBarData(
      imgLeft = R.drawable.ic_back,
      title = when (navArgs.cartType) {
        CartType.PREORDER -> getString(R.string.checkout_title_text_preorder)
        CartType.GROUP -> getString(R.string.checkout_title_text_group)
        else -> getString(R.string.checkout_title_text)
      }
    )
    setupRecyclerView()
    setupListeners()
    if (navArgs.cartType == CartType.PREORDER && viewModel.deliveryAddress.getValue() == null) {
      viewModel.loadDefaultAddress()
    }
    viewModel.loadCoupons(navArgs.cartType)
  }

  /**
   * Creates the order at most once, while orderInfo is null and no submission is in progress. It
   * then starts the follow-up for the given type. DIRECT_PAY either requests payment in-app or
   * opens pay_url in a web view. SAMSUNG_PAY requests its prime now. The other wallets leave for
   * pay_url. Each route sets a distinct mainViewModel flag that onResume uses to sync the result.
   */
  fun submitPayment(
    paymentType: PaymentType?,
    invoiceType: InvoiceType?,
    creditInfo: CreditInfo?,
    point: Int,
    selectPaymentInfo: PaymentInfo?,
    selectDelivery: UserDeliverAddress?,
    selectCoupon: BTCoupon?
  ) {
    // 創建訂單
    if (viewModel.orderInfo.getValue() == null && !isSubmitting) {
      isSubmitting = true
      viewModel.order(
        navArgs.cartType,
        paymentType!!,
        invoiceType?.id ?: 0,
        creditInfo,
        point.toString(),
        null,
        selectCoupon?.couponNo ?: "", selectDelivery?.id, navArgs.shelvesInfo?.qrcode ?: ""
      ) { orderInfo: OrderInfo? ->
        if (orderInfo == null) {
          // A failed order creation clears the guard so the user can submit again.
          isSubmitting = false
          return@order
        }
        viewModel.orderInfo.setValue(orderInfo)
        try {
          // 處理特殊付款方式
          when {
            // 信用卡付款
            paymentType == PaymentType.DIRECT_PAY -> {
              // Marks this route for onResume. The flag is cleared once requestPayment returns.
              mainViewModel.error.setValue(true)
              if (orderInfo.is_three_d_check) {
                // With is_three_d_check true, payment is requested directly and its result is
                // turned into a CheckoutPaymentEvent the same way sendPaymentRequest does it. When
                // false, pay_url is opened in the app web view.
                viewModel.requestPayment(orderInfo.id) { result ->
                  mainViewModel.error.setValue(false)
                  viewModel.orderSyncResponse.setValue(result)
                  if (result != null) {
                    if (result.isPaid) {
                      postEvent(CheckoutPaymentEvent(true))
                    } else {
                      postEvent(CheckoutPaymentEvent(isCancel = result.canPay))
                    }
                  } else {
                    postEvent(CheckoutPaymentEvent(isCancel = false))
                  }
                }
              } else {
                findNavController().navigate(
                  CheckoutFragmentDirections.actionGlobalWebView(
                    buildWebViewInfo(
                      orderInfo.pay_url,
                      orderInfo.id,
                      selectPaymentInfo
                    ),
                    false
                  )
                )
              }
            }
            // 　三星Pay
            paymentType == PaymentType.SAMSUNG_PAY -> {
              val paymentAmount = orderInfo.pay_amount
              // The callback's prime, status and message are sent to the order sync together with
              // the order id.
              tapPayUtil.requestSamsungPayPrime(
                this,
                paymentAmount,
                paymentAmount,
                0,
                0,
              ) { _, _, prime, status, message ->
                val params = HashMap<String, String>().apply {
                  this["order_number"] = orderInfo.id
                  this["tappay_prime"] = prime
                  this["status"] = status.toString()
                  this["message"] = message
                }
                sendPaymentRequest(params)
              }
            }
            // line pay
            paymentType == PaymentType.LINE_PAY -> {
              showLoading()
              // Each redirect route sets its own flag (loading2, refreshing or empty) before
              // leaving. onResume and the line-pay result handler then read or clear these flags.
              mainViewModel.loading2.setValue(true)
              tapPayUtil.linePay.redirectWithUrl(orderInfo.pay_url)
            }
            //  街口pay
            paymentType == PaymentType.JKO_PAY -> {
              showLoading()
              mainViewModel.refreshing.setValue(true)
              loadPaymentPage(orderInfo.pay_url)
            }
            //  悠遊付
            paymentType == PaymentType.EASY_WALLET -> {
              showLoading()
              mainViewModel.empty.setValue(true)
              tapPayUtil.easyWallet.redirectWithUrl(orderInfo.pay_url)
            }
          }
        } catch (e: Exception) {
          // Any exception in the follow-up is reported as a failed payment with isCancel = false.
          postEvent(CheckoutPaymentEvent(isCancel = false))
        }
      }
    }
  }

  // 同步訂單付款結果，並依結果發送付款事件
  fun sendPaymentRequest(param: HashMap<String, String>) {
    viewModel.orderSyncPay(param) { result ->
      viewModel.orderSyncResponse.setValue(result)
      // Maps the sync result: paid gives success. Unpaid gives a failure whose isCancel equals
      // canPay. No result gives a failure with isCancel = false.
      if (result != null) {
        if (result.isPaid) {
          postEvent(CheckoutPaymentEvent(true))
        } else {
          postEvent(CheckoutPaymentEvent(isCancel = result.canPay))
        }
      } else {
        postEvent(CheckoutPaymentEvent(isCancel = false))
      }
    }
  }

  /**
   * Builds the web-view info for a card payment page, titled with the payment name. The client
   * goes back when a URL contains "cancel" or starts with the shop's own address, and it still
   * takes its return value from the base client.
   */
  fun buildWebViewInfo(
    payment_url: String,
    payment_id: String,
    selectPayment: PaymentInfo?
  ): WebViewOpenInfo {
    val paymentName = selectPayment?.name
    val currentClient: AppWebViewClient = object : AppWebViewClient() {
      override fun shouldOverrideUrlLoading(url: String): Boolean {
        Logger.d("shouldOverrideUrlLoading: $url")
        if (url.contains("cancel") || url.startsWith("https://shop.example/")) {
          mainViewModel.navigateBack()
        }
        return super.shouldOverrideUrlLoading(url)
      }
    }
    return WebViewOpenInfo(
      url = payment_url,
      title = paymentName,
      webViewClient = currentClient
    )
  }

  /**
   * Accessors for the separate listener classes, which cannot reach the private viewModel,
   * navArgs, binding, timer or checkout methods directly.
   */
  companion object {
    fun checkoutViewModel(fragment: CheckoutFragment) = fragment.viewModel
    fun argsOf(fragment: CheckoutFragment) = fragment.navArgs
    fun getFragmentBinding(fragment: CheckoutFragment) = fragment.binding
    fun getTextChangeTimer(fragment: CheckoutFragment) = fragment.textChangeTimer
    fun setTextChangeTimer(fragment: CheckoutFragment, timer: TickCountDownTimer?) { fragment.textChangeTimer = timer }
    fun validationMessage(fragment: CheckoutFragment) = fragment.validateCheckout()
    fun reloadCheckout(fragment: CheckoutFragment) = fragment.loadCheckout()
    fun submitOrderFor(fragment: CheckoutFragment) = fragment.submitOrder()
  }
}
