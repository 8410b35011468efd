/*
 * Holds buy-take cart state as LiveData and wraps the cart API calls. reloadCart splits the
 * response into valid and invalid items and flags an empty cart; a successful delete triggers a
 * reload. Quantity updates go through createUpdateCartSingle, which turns the callback-style
 * updateCart call into a Single of Boolean through EmitterObserver. updateCartItem runs one such
 * update, while updateCarts runs many with bounded concurrency and reports each result and an
 * overall flag on the main thread.
 */
package com.evnevo.app.module.cart.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTCartItem
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTUpdateCartRequestBody
import checkout.CheckoutItem
import io.reactivex.Observable
import io.reactivex.Single

class BuyTakeCartViewModel: AppBaseViewModel() {

    val cartItems = MutableLiveData<List<BTCartItem>>()

    val invalidItems = MutableLiveData<List<BTCartItem>>()

    /**
     * Exposed only through getCartEmpty.
     */
    private val cartEmpty = MutableLiveData(false)

    override fun requestData() {

    }


    fun getCartEmpty(): MutableLiveData<Boolean> {
        return cartEmpty
    }

    fun reloadCart(){
        BuyTakeServiceModel.instance.getBuyTakeApi().getCart().subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTDataWrapper<List<BTCartItem>>>(){
            override fun onSuccess(data: BTDataWrapper<List<BTCartItem>>?) {
                // A null or empty body counts as empty. A cart holding only invalid items is not
                // empty.
                cartEmpty.postValue(data?.body.isNullOrEmpty())
                // postValue allows posting from any thread; a null body posts null to both lists.
                cartItems.postValue(data?.body?.filter { it.isValid }?.toMutableList())
                invalidItems.postValue(data?.body?.filter { !it.isValid }?.toMutableList())
            }
        })
    }
    @SuppressLint("CheckResult")
    fun updateCartItem(id: Long, quantity: Int, ok: (result: Boolean) -> Unit){
        // Errors map to false, so ok is called exactly once either way.
        createUpdateCartSingle(id, quantity)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ ok(it) }, { ok(false) })
    }

    @SuppressLint("CheckResult")
    fun updateCarts(
        updates: List<CheckoutItem>,
        maxConcurrency: Int = 4,
        onEach: (id: Long, success: Boolean) -> Unit = { _, _ -> },
        onComplete: (allSuccess: Boolean) -> Unit
    ) {
        // An empty list reports success immediately without any network call.
        if (updates.isEmpty()) {
            onComplete(true)
            return
        }

        // Up to maxConcurrency updates run at once; delayErrors lets the rest finish despite a
        // failure. For example, results true, false, true give onComplete(false). A Single that
        // errors skips onEach and ends in the error branch.
        Observable.fromIterable(updates)
            .flatMap(
                { u ->
                    createUpdateCartSingle(u.id(), u.quantity())
                        .doOnSuccess { ok -> onEach(u.id(), ok) }
                        .toObservable()
                }, /* delayErrors = */ true,
                /* maxConcurrency = */ maxConcurrency
            )
            .toList()
            .map { list -> list.all { it } }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ allSuccess -> onComplete(allSuccess) },
                { _ -> onComplete(false) })
    }

    fun createUpdateCartSingle(id: Long, quantity: Int): Single<Boolean> {
        // The request starts only when the Single is subscribed. It emits true on API success, and
        // false when the observer shows an error dialog.
        return Single.create { emitter ->
            val body = BTUpdateCartRequestBody(quantity)
            BuyTakeServiceModel.instance.getBuyTakeApi().updateCart(id, body).subscribeWithDefaultSchedulerTransformer(EmitterObserver(emitter))
        }
    }

    fun deleteCartItem(id: Long){
        BuyTakeServiceModel.instance.getBuyTakeApi().deleteCart(id).subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTDataWrapper<Any>>(){
            override fun onSuccess(data: BTDataWrapper<Any>?) {
                // The cart is reloaded only after a successful delete.
                reloadCart()
            }
        })
    }

    companion object
}
