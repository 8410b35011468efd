/*
 * Backs the checkout screen by holding the cart, bonus-point input, payment, card and invoice
 * choices as LiveData, and derives display strings from them through MediatorLiveData sources.
 * loadCheckout sends the chosen point amount to the cart endpoint and stores the returned
 * checkout. That checkout then supplies bonusDisplay's rate and submitOrder's item list, so it
 * should be loaded before an order is placed. submitOrder and loadCreditCard report their outcome
 * through callbacks rather than LiveData, and pass null when a request fails.
 */
package com.evnevo.app.module.checkout.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.CommonUtil
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BTCheckout
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTOrderPaymentInfo
import com.evnevo.app.data.BTOrderPaymentInvoice
import com.evnevo.app.data.BTOrderPaymentItem
import com.evnevo.app.data.BTOrderPaymentRequestBody
import com.evnevo.app.data.BTOrderPaymentResponse
import com.evnevo.app.data.BTSync
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.InvoiceInfo
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.PaymentType

class BTCheckoutViewModel : AppBaseViewModel() {

    // 編輯模式
    val editMode = MutableLiveData<Boolean>(AppPreferences.instance.isCheckoutIsAgree)
    // 訂單請求結果
    val orderResponse = MutableLiveData<BTOrderPaymentResponse>()
    // 同步響應
    val sync = MutableLiveData<BTSync>()
    // 訂單數據
    val checkout = MutableLiveData<BTCheckout>()
    // 輸入文字
    val inputText = MutableLiveData<String>("")
    // 輸入點數換算後的展示金額
    val bonusDisplay = MediatorLiveData<String>().apply {
        // Only inputText is a source, so a newly loaded checkout with a different bonusProportion
        // does not refresh the amount until the text changes again.
        addSource(inputText) {
            var input = 0
            try {
                // Commas are stripped before parsing; a null, blank or non-numeric value throws
                // and leaves input at 0.
                input = it!!.replace(",", "").toInt()
            } catch (e: Exception) {
            }
            // The amount is the point count times bonusProportion, which counts as 0 while no
            // checkout is loaded; for example, "1,000" with a proportion of 2 gives 2000.
            value = (checkout.value?.bonusProportion ?: 0)
                .times(input).let {
                    // A zero or negative product shows as an empty string rather than a formatted
                    // price.
                    if (it > 0) CommonUtil.formatIntPrice(it, false) else ""
                }
        }
    }
    // Hides the payment section in the binding; nothing sets it, so the section stays shown.
    val hidePayment = MutableLiveData(false)
    // 最大使用點數
    val useMaxBonus = MutableLiveData<Boolean>(false)
    // 付款方式
    val paymentInfo = MutableLiveData<PaymentInfo>()
    // 信用卡數據
    val creditInfo = MutableLiveData<CreditInfo>()
    // 發票類型
    val invoiceType = MutableLiveData<InvoiceType>()
    // 優惠卷
    val coupon = MutableLiveData<BTCoupon>()
    // 優惠卷
    val coupons = MutableLiveData<MutableList<BTCoupon>?>()
    // 發票錯誤
    val invoiceError = MutableLiveData<Boolean>(false)
    // 付款 展示 數據
    val paymentDisplay = MediatorLiveData<String>().apply {
        // Both overloads read the other source's current value, so the text stays consistent
        // whichever of paymentInfo or creditInfo changed last.
        fun formatStringDisplay(data: PaymentInfo?): String {
            return if (data?.key == PaymentType.DIRECT_PAY.key) {
                // Direct pay shows the card name and last four digits joined by "*", and stays
                // empty until a card is chosen.
                if (creditInfo.value != null) "${creditInfo.value?.card_name}*${creditInfo.value?.last_four}" else ""
            } else {
                data?.name ?: ""
            }
        }
        fun formatStringDisplay(data: CreditInfo?): String {
            return if (paymentInfo.value?.key == PaymentType.DIRECT_PAY.key) {
                if (data != null) "${data.card_name}*${data.last_four}" else ""
            } else {
                paymentInfo.value?.name ?: ""
            }
        }
        // postValue delivers the text on a later main-thread pass rather than at once.
        addSource(paymentInfo) {
            postValue(formatStringDisplay(it))
        }
        addSource(creditInfo) {
            postValue(formatStringDisplay(it))
        }
    }
    // 發票展示 數據
    val invoiceDisplay = MediatorLiveData<String>().apply {
        // This overload runs when the invoice data changes and reads the type from invoiceType's
        // current value.
        fun formatStringDisplay(data: InvoiceInfo?): String {
            return when (invoiceType.value) {
                InvoiceType.DONATION -> "${invoiceType.value} ${data?.org_name}"
                InvoiceType.PHONE -> "${invoiceType.value} ${data?.phone_code}"
                InvoiceType.NATURAL -> "${invoiceType.value} ${data?.personal_code}"
                InvoiceType.MEMBER -> "${invoiceType.value}"
                // Company invoices show fixed text whatever the invoice fields hold.
                InvoiceType.COMPANY -> "公司用發票"
                else -> ""
            }
        }
        // This overload runs when the type changes and reads the fields from getInvoiceData() at
        // that moment.
        fun formatStringDisplay(data: InvoiceType?): String {
            val invoice = getInvoiceData().value as InvoiceInfo?
            return when (data) {
                InvoiceType.DONATION -> "${data} ${invoice?.org_name}"
                InvoiceType.PHONE -> "${data} ${invoice?.phone_code}"
                InvoiceType.NATURAL -> "${data} ${invoice?.personal_code}"
                InvoiceType.MEMBER -> "${data}"
                InvoiceType.COMPANY -> "公司用發票"
                else -> ""
            }
        }
        addSource(invoice) {
            postValue(formatStringDisplay(it))
        }
        addSource(invoiceType) {
            postValue(formatStringDisplay(it))
        }
    }

    /**
     * Nothing is fetched here; checkout data arrives only through loadCheckout.
     */
    override fun requestData() {}

    fun loadCheckout() {
        // With useMaxBonus on, the member's discountMaxBonus is sent and typed input is ignored.
        val point = if (useMaxBonus.value == true) {
            checkout.value?.member?.discountMaxBonus ?: 0
        } else {
            try {
                // The point value is parsed from bonusDisplay, the converted amount, with commas
                // removed; blank text or a parse failure sends 0.
                if (!bonusDisplay.value.isNullOrBlank()) {
                    bonusDisplay.value?.replace(",", "")?.toInt()
                } else {
                    0
                }
            } catch (e: Exception) {
                0
            }
        } ?: 0
        BuyTakeServiceModel.instance.buyTakeApi.getCheckoutCart(point)
            .subscribeWithDefaultSchedulerTransformer(object :
                BaseResponseObserver<BTDataWrapper<BTCheckout>>() {
                // checkout is posted asynchronously while paymentInfo is set directly, so this
                // callback must run on the main thread.
                override fun onSuccess(data: BTDataWrapper<BTCheckout>?) {
                    checkout.postValue(data?.body)
                    val payment = AppPreferences.instance.checkoutPayment
                    // The saved payment method is restored only when the user has not picked one
                    // yet and the returned payment list still offers a method with the same key.
                    if (paymentInfo.value == null && data?.body?.payment?.find { it.typeEnum == payment?.key } != null) {
                        paymentInfo.value = AppPreferences.instance.checkoutPayment
                    }
                }
            })
    }

    // 是否編輯
    fun toggleEditMode() {
        // The flag is flipped from its current value, which starts from the saved agreement
        // preference.
        editMode.value = !editMode.value!!
    }

    // 檢查發票號碼
    fun checkInvoice() {
        // This works as a toggle: tapping while a company invoice is already set clears the type;
        // otherwise the unified number must be filled in, or invoiceError is raised.
        if (invoiceType.value == InvoiceType.COMPANY) {
            invoiceType.postValue(null)
        } else if ((invoice.value as InvoiceInfo?)?.company_unified_number.isNullOrBlank()) {
            invoiceError.postValue(true)
        } else {
            invoiceType.postValue(InvoiceType.COMPANY)
        }
    }

    /**
     * The invoiceType parameter is the raw Int code sent to the server and shadows the property of
     * the same name.
     */
    fun submitOrder(
        payment: PaymentType,
        invoiceType: Int,
        creditInfo: CreditInfo?,
        point: Int,
        ok: (BTOrderPaymentResponse?) -> Unit
    ) {
        // Invoice fields are read from getInvoiceData() at submit time; missing card data is sent
        // as empty strings and false.
        val invoice = getInvoiceData().value as InvoiceInfo?
        BuyTakeServiceModel.instance.buyTakeApi.createOrder(BTOrderPaymentRequestBody(checkout.value?.goodItems?.let {
            // Missing sales or spec ids become 0, and with no checkout loaded the order carries an
            // empty item list.
            it.map { BTOrderPaymentItem(it.salesId ?: 0, it.specId ?: 0, it.purchaseQuantity) }
        } ?: emptyList(),
            BTOrderPaymentInfo(
                point,
                creditInfo?.prime ?: "",
                creditInfo?.card_name ?: "",
                creditInfo?.isSave ?: false,
                creditInfo?.name ?: "",
                creditInfo?.phone ?: "",
                creditInfo?.email ?: "",
                creditInfo?.id ?: "",
                payment.id
            ), BTOrderPaymentInvoice(
                invoiceType, invoice?.phone_code, invoice?.org_name, invoice?.org_code,
                invoice?.personal_code, invoice?.company_unified_number,
                invoice?.company_header, invoice?.invoice_email
            )
        )
        )
            .subscribeWithDefaultSchedulerTransformer(object :
                BaseResponseObserver<BTDataWrapper<BTOrderPaymentResponse>>() {
                // Each failure path calls super first to keep the base class's handling, then
                // reports null so the caller can tell failure from success.
                override fun showMessageDialog(code: String, title: String, msg: String?) {
                    super.showMessageDialog(code, title, msg)
                    ok(null)
                }

                override fun showError(code: String, msg: String?) {
                    super.showError(code, msg)
                    ok(null)
                }

                // The callback gets the response body, which may itself be null if the wrapper
                // carries none.
                override fun onSuccess(data: BTDataWrapper<BTOrderPaymentResponse>?) {
                    ok.invoke(data?.body)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ok(null)
                }
            })
    }

    fun loadCreditCard(ok: (CreditInfo?) -> Unit) {
        ApiServiceModel.instance.api.getCreditCardList()
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<List<CreditInfo>?>(false) {
                override fun onSuccess(data: List<CreditInfo>?) {
                    // The first card flagged is_use is chosen and changed in place: it is marked
                    // as saved and its CCV is masked as "***". Null is passed when no card is
                    // flagged, the list is null, or the request fails.
                    ok(data?.firstOrNull {
                        it.is_use
                    }?.apply {
                        isSave = true
                        card_ccv = "***"
                    })
                }

                override fun onFailure(code: String, title: String, msg: String?) {
                    ok(null)
                }
            })
    }

    companion object
}
