/*
 * Holds a product's detail and sends the cart and favorite requests for the detail screen.
 * loadProductDetail fills productDetail, and toggleFavorite reads that value to choose between
 * deleting and adding a favorite, so it must run after the detail has arrived. Each request result
 * goes to a small observer that only runs the caller's callback on success.
 */
package com.evnevo.app.module.buyTake.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTAddFavoriteRequestBody
import com.evnevo.app.data.BTCartRequestBody
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTProductDetail

class BuyTakeProductDetailViewModel : AppBaseViewModel() {
    /**
     * This is empty, so nothing is fetched automatically and the screen must call
     * loadProductDetail itself.
     */
    override fun requestData() {
    }

    val productDetail = MutableLiveData<BTProductDetail>()

    fun addToCart(id: Long, quantity: Int, gotoCart: (() -> Unit)?) {
        val body = BTCartRequestBody(id, quantity)
        BuyTakeServiceModel.instance.buyTakeApi.addToCart(body).subscribeWithDefaultSchedulerTransformer(
            observer = AddToCartCallback(gotoCart)
        )
    }

    fun loadProductDetail(salesId: Long) {
        BuyTakeServiceModel.instance.buyTakeApi.getProductDetail(salesId).subscribeWithDefaultSchedulerTransformer(
            observer = object : BaseResponseObserver<BTDataWrapper<BTProductDetail>>() {
                override fun onSuccess(data: BTDataWrapper<BTProductDetail>?) {
                    // postValue sets the value on the main thread later. A null wrapper posts null
                    // and clears any earlier detail.
                    productDetail.postValue(data?.body)
                }
            })
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun toggleFavorite(onSuccess: () -> Unit) {
        // Does nothing while productDetail is unset. The stored detail is not updated here, so
        // isFavorited keeps its old value until the detail is loaded again.
        productDetail.value?.run {
            if (isFavorited) {
                // A null favoritedId is sent as 0L.
                BuyTakeServiceModel.instance.buyTakeApi.deleteFavorite(favoritedId ?: 0L).subscribeWithDefaultSchedulerTransformer(
                    observer = DeleteFavoriteCallback(onSuccess)
                )
            } else {
                BuyTakeServiceModel.instance.buyTakeApi.addFavorite(BTAddFavoriteRequestBody(salesId)).subscribeWithDefaultSchedulerTransformer(
                    observer = AddFavoriteCallback(onSuccess)
                )
            }
        }
    }

    companion object
}
