/*
 * Holds the checkout screen's state as LiveData and loads checkout totals, coupons, saved cards
 * and the default address through the API services. The init block builds three MediatorLiveData
 * summaries: pointDisplay follows pointInput, paymentSummary follows paymentInfo and creditInfo,
 * and invoiceSummary follows invoice and invoiceType. Each summary is computed by a companion
 * helper that also reads the other source's current value. Network results are posted into the
 * plain fields, and the summaries and the next checkout2 request read from them.
 */
package com.evnevo.app.module.checkout.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.data.BTCouponResponse
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CheckoutInfo
import com.evnevo.app.data.CouponStatus
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.GroupBuyConsigneeInfo
import com.evnevo.app.data.InvoiceInfo
import com.evnevo.app.data.InvoiceType
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderSyncResponse
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.PaymentType
import com.evnevo.app.data.UserDeliverAddress
import app.dialog.CommonUtil

class CheckoutViewModel : AppBaseViewModel() {

    companion object {
        /**
         * Runs when the invoice info changes and pairs it with the current invoiceType, giving the
         * type's string form, a space, then the matching code. A null info puts the text "null"
         * after the type, and no type gives an empty string.
         */
        fun invoiceSummaryFromInfo(
            model: CheckoutViewModel,
            data: MediatorLiveData<String>,
            info: InvoiceInfo?
        ) {
            data.postValue(
                when (model.invoiceType.value) {
                    InvoiceType.DONATION ->
                        "${model.invoiceType.value} ${info?.org_name}"

                    InvoiceType.MEMBER ->
                        "${model.invoiceType.value}"

                    InvoiceType.PHONE ->
                        "${model.invoiceType.value} ${info?.phone_code}"

                    InvoiceType.NATURAL ->
                        "${model.invoiceType.value} ${info?.personal_code}"

                    InvoiceType.COMPANY ->
                        "公司用發票"

                    else -> ""
                }
            )
        }

        /**
         * Runs when the type changes and reads the current invoice value instead. COMPANY always
         * maps to a fixed label that uses no info field.
         */
        fun invoiceSummaryFromType(
            model: CheckoutViewModel,
            data: MediatorLiveData<String>,
            type: InvoiceType?
        ) {
            val info: InvoiceInfo? = model.invoice.value

            data.postValue(
                when (type) {
                    InvoiceType.DONATION -> "$type ${info?.org_name}"
                    InvoiceType.MEMBER -> "$type"
                    InvoiceType.PHONE -> "$type ${info?.phone_code}"
                    InvoiceType.NATURAL -> "$type ${info?.personal_code}"
                    InvoiceType.COMPANY -> "公司用發票"
                    else -> ""
                }
            )
        }

        /**
         * For the direct-pay key it shows the current card as its name, an asterisk and the last
         * four digits, so Visa with 4242 gives Visa*4242, or an empty string with no card. Any
         * other payment shows its name.
         */
        fun paymentSummary(
            model: CheckoutViewModel,
            data: MediatorLiveData<String>,
            info: PaymentInfo?
        ) {
            data.postValue(
                when (info?.key == PaymentType.DIRECT_PAY.key) {
                    true ->
                        model.creditInfo.value?.let {
                            it.card_name + "*" + it.last_four
                        } ?: ""

                    else -> info?.name ?: ""
                }
            )
        }

        /**
         * Runs when creditInfo changes and checks the current paymentInfo, so both sources give
         * the same text for the same state. Whichever posts last sets paymentSummary.
         */
        fun creditSummary(
            model: CheckoutViewModel,
            data: MediatorLiveData<String>,
            info: CreditInfo?
        ) {
            val paymentInfo = model.paymentInfo.value
            data.postValue(
                when (paymentInfo?.key == PaymentType.DIRECT_PAY.key) {
                    true -> {
                        info?.let {
                            it.card_name + "*" + it.last_four

                        } ?: ""
                    }

                    else -> paymentInfo?.run { name } ?: ""
                }
            )
        }

        /**
         * Strips commas, parses the text as an Int and multiplies it by the cart's point_rate. For
         * example, "1,200" at rate 2 gives 2400, which is then formatted. Bad input, no
         * checkoutInfo, or a result of zero or less gives an empty string.
         */
        fun pointsDisplay(
            model: CheckoutViewModel,
            data: MediatorLiveData<String>,
            s: String?
        ) {
            val points = try {
                s?.replace(",", "")?.toInt() ?: 0

            } catch (ex: Exception) {
                0
            } * (model.checkoutInfo.value?.cart?.point_rate ?: 0)

            // Sets the value instead of posting it, so the update is synchronous and must happen
            // on the main thread.
            data.value = if (points <= 0)
                ""
            else CommonUtil.formatIntPrice(points, false)
        }
    }

    val checked = MutableLiveData(AppPreferences.instance.isCheckoutIsAgree)

    val orderInfo = MutableLiveData<OrderInfo>()
    val orderSyncResponse = MutableLiveData<OrderSyncResponse>()

    val checkoutInfo = MutableLiveData<CheckoutInfo>()
    /**
     * Raw points text from the user. pointDisplay recomputes only when this changes, not when
     * point_rate changes.
     */
    val pointInput = MutableLiveData<String>("")
    val pointDisplay: MediatorLiveData<String>
    /**
     * When true, checkout2 sends an empty point value.
     */
    val pointsOff = MutableLiveData(false)
    val paymentInfo = MutableLiveData<PaymentInfo>()
    val creditInfo = MutableLiveData<CreditInfo>()

    val invoiceType = MutableLiveData<InvoiceType>()
    val deliveryAddress=MutableLiveData<UserDeliverAddress>()
    val coupon=MutableLiveData<BTCoupon>()
    val consigneeInfo=MutableLiveData<GroupBuyConsigneeInfo>()
    val couponList = MutableLiveData<List<BTCoupon>?>()
    /**
     * Raised by toggleCompanyInvoice when a company invoice is requested without a company unified
     * number.
     */
    val invoiceNumberError= MutableLiveData(false)
    val paymentSummary: MediatorLiveData<String>
    val invoiceSummary: MediatorLiveData<String>
    /**
     * FunctionObserver wrappers let addSource compare observers by the wrapped lambda.
     */
    init {
        pointDisplay = MediatorLiveData<String>().apply {
            addSource(pointInput, FunctionObserver {
                pointsDisplay(this@CheckoutViewModel, this, it)
            })
        }
        paymentSummary = MediatorLiveData<String>().apply {
            addSource(paymentInfo, FunctionObserver {
                paymentSummary(this@CheckoutViewModel, this, it)
            })
            addSource(creditInfo, FunctionObserver {
                creditSummary(this@CheckoutViewModel, this, it)
            })
        }
        invoiceSummary = MediatorLiveData<String>().apply {
            addSource(invoice, FunctionObserver {
                invoiceSummaryFromInfo(this@CheckoutViewModel, this, it)
            })
            addSource(invoiceType, FunctionObserver {
                invoiceSummaryFromType(this@CheckoutViewModel, this, it)
            })
        }
    }

    var amountText = MutableLiveData("")
    var totalText = MutableLiveData("")

    /**
     * Sends the cart type, the shelf, the coupon number (empty when none) and the points. The
     * response replaces checkoutInfo.
     */
    fun checkout2(type: CartType,shelfId: String) {
        val couponNo = (coupon.value?.couponNo) ?: ""
        // Takes the rate-multiplied pointDisplay text without commas, so "2,400" becomes "2400"
        // and a blank or missing value becomes "0".
        val point = if (pointsOff.value == true) "" else
            try {
                pointDisplay.value?.let {
                    if (it.isBlank()) "0" else it.replace(",", "")
                } ?: "0"
            } catch (ex: Exception) { "0" }
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel
                .instance.api.checkout(type.id, "", couponNo, point,shelfId),
            object : NetworkErrorObserver<CheckoutInfo>() {
                override fun onSuccess(data: CheckoutInfo?) {
                    checkoutInfo.postValue(data)
                }
            })
    }
    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun toggleChecked(){
        checked.value=!checked.value!!
    }
    /**
     * Clears the type to null when it is COMPANY. Otherwise it sets COMPANY only if the invoice
     * has a non-blank company_unified_number; if not, it raises invoiceNumberError and leaves the
     * type unchanged.
     */
    fun toggleCompanyInvoice() {

        invoiceType.value.let {
            if (it == InvoiceType.COMPANY) invoiceType.postValue(null)
            else {
                val id: String = (invoice.value)?.company_unified_number ?: ""
                if(id.isBlank())
                    invoiceNumberError.postValue(true)
                else invoiceType.postValue(InvoiceType.COMPANY)
            }
        }
    }
    /**
     * couponList receives the body's detail list, which may be null.
     */
    fun loadCoupons(type: CartType) {
        subscribeWithDefaultSchedulerTransformer(
            BuyTakeServiceModel.Companion.instance
                .buyTakeApi.getCouponList(
                    CouponStatus.COUPON_CHECKOUT.value,
                    isShowDetail = true,
                    channel = type.apiText
                ), object : BaseResponseObserver<BTDataWrapper<BTCouponResponse>>() {
                override fun onSuccess(data: BTDataWrapper<BTCouponResponse>?) {
                    couponList.postValue(data?.body?.detail)
                }
            })
    }

    /**
     * ok receives the in-use card, or null when none is found or the request fails.
     */
    fun loadCreditCards(ok:(CreditInfo?)->Unit){
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel
                .instance.api.getCreditCardList(),
                        CreditCardsCallback(ok=ok)

        )
    }
    /**
     * Sets deliveryAddress only if it is still empty when the response arrives, so an earlier
     * choice is kept. If no entry is marked default, nothing changes.
     */
    fun loadDefaultAddress(){
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel
                .instance.api.getUserAddressList(),
            object : NetworkErrorObserver<List<UserDeliverAddress>?>() {
                override fun onSuccess(data: List<UserDeliverAddress>?) {
                    if(deliveryAddress.value==null){
                        data?.find { it.is_default_cast }?.let {
                            deliveryAddress.postValue(it)
                        }
                    }
                }
            })
    }
}
