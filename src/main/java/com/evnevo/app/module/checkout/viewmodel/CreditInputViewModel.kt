/*
 * Holds the credit-card entry form's fields as LiveData. All start empty except busy (false) and
 * saveCard (true), and it makes no requests because requestData does nothing.
 */
package com.evnevo.app.module.checkout.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.AppBaseViewModel

class CreditInputViewModel : AppBaseViewModel() {

    override fun requestData() {

    }

    val busy = MutableLiveData(false)
    var cardNumber = MutableLiveData("")
    val cardHolder = MutableLiveData("")
    val expiryMonth = MutableLiveData("")
    val expiryYear = MutableLiveData("")
    val cvv = MutableLiveData("")
    val cardAlias = MutableLiveData("")
    val cardType = MutableLiveData("")
    val saveCard = MutableLiveData(true)

    companion object {


    }

}
