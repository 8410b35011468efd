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
    private val selectedPayment = MutableLiveData<PaymentInfo>()
    private val creditCards = MutableLiveData<List<CreditInfo>>()
    private val selectedCredit = MutableLiveData<CreditInfo>()
    private val pendingCredit = MutableLiveData<CreditInfo>()
    /**
     * Starts false so observers see a defined value before any delete returns.
     */
    private val deleted = MutableLiveData<Boolean>(false)

    fun deleteCreditCard2(cardId: String) {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().deleteCreditCard(cardId),
            object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    // A null result counts as not deleted, so observers only ever get true or
                    // false.
                    deleted.postValue(data == true)
                }
            })
    }

    fun loadCreditCards() {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getCreditCardList(),
            object : NetworkErrorObserver<List<CreditInfo>>() {
                override fun onSuccess(data: List<CreditInfo>?) {
                    // A null response becomes an empty list, so observers always receive a
                    // non-null list.
                    val list = data ?: ArrayList()
                    creditCards.postValue(list)
                }
            })
    }

    fun getCreditCards(): MutableLiveData<List<CreditInfo>> {
        return creditCards
    }

    fun getDeleted(): MutableLiveData<Boolean> {
        return deleted
    }

    fun getPayments2(): MutableLiveData<List<PaymentInfo>> {
        return payments
    }

    fun loadPayments() {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getPayments(),
            object : NetworkErrorObserver<List<PaymentInfo>>() {
                override fun onSuccess(data: List<PaymentInfo>?) {
                    // Same as the card list: null becomes an empty list so observers never receive
                    // null.
                    val list = data ?: ArrayList()
                    payments.postValue(list)
                }
            })
    }

    fun getSelectedCredit(): MutableLiveData<CreditInfo> {
        return selectedCredit
    }

    fun getSelectedPayment(): MutableLiveData<PaymentInfo> {
        return selectedPayment
    }

    fun getPendingCredit(): MutableLiveData<CreditInfo> {
        return pendingCredit
    }

    override fun requestData() {
    }
}
