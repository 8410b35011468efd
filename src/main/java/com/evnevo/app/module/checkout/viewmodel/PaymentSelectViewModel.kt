/*
 * Backs the checkout payment screen with LiveData for payment methods, saved credit cards and the
 * current selections. Each load or delete call sends one API request through the shared scheduler
 * transformer and posts the result for observers. The selection and pending fields are public and
 * are only ever written from outside this class.
 */
package com.evnevo.app.module.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.PaymentInfo

class PaymentSelectViewModel : AppBaseViewModel() {

    private val payments = MutableLiveData<List<PaymentInfo>>()
    val selectedPayment = MutableLiveData<PaymentInfo>()
    val creditCards = MutableLiveData<List<CreditInfo>>()
    val selectedCredit = MutableLiveData<CreditInfo>()
    val pendingCredit = MutableLiveData<CreditInfo>()
    /**
     * Starts as false so observers see a defined state before any delete finishes.
     */
    val deleted = MutableLiveData<Boolean>(false)

    fun deleteCreditCard2(cardId: String) {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().deleteCreditCard(cardId),
            object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    // A null or false response both post false. Only an explicit true marks the
                    // card as deleted.
                    deleted.postValue(data == true)
                }
            })
    }

    fun loadCreditCards() {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getCreditCardList(),
            object : NetworkErrorObserver<List<CreditInfo>>() {
                override fun onSuccess(data: List<CreditInfo>?) {
                    // A null response becomes an empty list, so observers always receive a list
                    // and never null.
                    val list = data ?: ArrayList()
                    creditCards.postValue(list)
                }
            })
    }

    fun getPayments2(): MutableLiveData<List<PaymentInfo>> {
        return payments
    }

    fun loadPayments() {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getPayments(),
            object : NetworkErrorObserver<List<PaymentInfo>>() {
                override fun onSuccess(data: List<PaymentInfo>?) {
                    // The same null-to-empty rule applies as for the credit card list.
                    val list = data ?: ArrayList()
                    payments.postValue(list)
                }
            })
    }

    /**
     * Nothing loads automatically. Callers must invoke loadPayments and loadCreditCards
     * themselves.
     */
    override fun requestData() {
    }
}
