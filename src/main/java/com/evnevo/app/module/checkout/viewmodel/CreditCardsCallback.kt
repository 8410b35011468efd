/*
 * Passes the card list's in-use card to the callback, or null on failure.
 */
package com.evnevo.app.module.checkout.viewmodel

import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CreditInfo

internal class CreditCardsCallback(private val ok:(CreditInfo?)->Unit): NetworkErrorObserver<List<CreditInfo>>(false) {

    override fun onSuccess(data: List<CreditInfo>?) {
        // Changes the found card in place: it is marked saved and its CCV is masked.
        ok(data?.find { it.is_use }?.apply {
            isSave=true
            card_ccv="***"
        })
    }

    override fun onFailure(code: String, title: String, msg: String?) {

        ok(null)
    }
}
