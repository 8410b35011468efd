/*
 * Gathers the counts and preview images of several carts for one screen. refreshCart starts three
 * loads that fill cartListLiveData, goCartLiveData, and cartTotalLiveData with cartItemsLiveData,
 * each through postValue. totalCountLiveData sums the badge count again whenever any of its three
 * sources changes. The per-index image and per-type count LiveData are built on demand as
 * mediators over those sources, so they follow each reload.
 */
package com.evnevo.app.module.cart.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.base.TransactionServiceModel
import com.evnevo.app.data.BTCartItem
import com.evnevo.app.data.BTCartTotal
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.CartInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.GoCartRequestBody
import com.evnevo.app.data.GoCartResponse
import com.evnevo.app.data.ProductInfo

class CartViewModel: AppBaseViewModel() {

    override fun requestData() {

    }

    val cartListLiveData = MutableLiveData<List<CartInfo>>()
    val goCartLiveData = MutableLiveData<GoCartResponse>()
    val cartTotalLiveData = MutableLiveData<BTCartTotal>()
    val cartItemsLiveData = MutableLiveData<List<BTCartItem>>()

    /**
     * This is recomputed whenever any of the three sources changes. cartItemsLiveData is not a
     * source, so a change to that item list alone does not update the total.
     */
    val totalCountLiveData = MediatorLiveData<Int>().apply {
        this.addSource(cartListLiveData) { this.postValue(getTotalCount()) }
        this.addSource(goCartLiveData) { this.postValue(getTotalCount()) }
        this.addSource(cartTotalLiveData) { this.postValue(getTotalCount()) }
    }

    fun getItemCount(cartType: CartType): Int {
        // Takes the first cart whose type equals cartType.id. A missing list, a missing cart or
        // null items gives 0.
        return cartListLiveData.value?.firstOrNull { it.type == cartType.id }?.items?.size ?: 0
    }

    /**
     * 购物车总数
     */
    fun getTotalCount(): Int {
        val groupCount = getItemCount(CartType.GROUP)
        val shelvesCount = getItemCount(CartType.SHELVES)
        val preorderCount = getItemCount(CartType.PREORDER)
        // Example: group 2, shelves 1, preorder 0, go cnt 3 and cartAll 4 give 10. Any source not
        // loaded yet adds 0.
        val goCount = goCartLiveData.value?.cnt?.toInt() ?: 0
        val btCount = cartTotalLiveData.value?.cartAll ?: 0
        return groupCount + shelvesCount + preorderCount + goCount + btCount
    }

    /**
     * 加载领物车
     */
    fun loadCartData() {
        // The two requests run independently. On success each posts its body, which may be null,
        // and no failure override is given here.
        BuyTakeServiceModel.instance.buyTakeApi.getCartTotal(true).subscribeWithDefaultSchedulerTransformer(object: BaseResponseObserver<BTDataWrapper<BTCartTotal>?>(){
            override fun onSuccess(data: BTDataWrapper<BTCartTotal>?) {
               this@CartViewModel.cartTotalLiveData.postValue(data?.body)
            }
        })
        BuyTakeServiceModel.instance.buyTakeApi.getCart().subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTDataWrapper<List<BTCartItem>>?>(){
            override fun onSuccess(data: BTDataWrapper<List<BTCartItem>>?) {
                this@CartViewModel.cartItemsLiveData.postValue(data?.body)
            }
        })
    }

    /**
     * Each call makes a new mediator. A null list, or an index past the end of the list, yields a
     * null URL.
     */
    fun getItemImageLiveData(index: Int): MediatorLiveData<String> {
        val liveData = MediatorLiveData<String>()
        liveData.addSource(cartItemsLiveData){
            liveData.value = it?.getOrNull(index)?.imageUrl
        }
        return liveData
    }

    /**
     * 重新加载购物车
     */
    fun refreshCart() {
        // All three loads start without waiting on one another, so their values can arrive in any
        // order.
        getShoppingCartList(CartType.ALL) {
            this.cartListLiveData.postValue(it)
        }
        loadGoCart()
        loadCartData()
    }

    /**
     * 加载去领购物车
     */
    fun loadGoCart() {
        // Without a logged-in card number no request is made. The device account must also be
        // non-blank.
        val loginCard = AppPreferences.instance.userInfo?.card_no ?: return
        val device = AppPreferences.instance.loginAccount
        if(!device.isBlank()) {
            // The card number fills both the second and the third field of the request body.
            TransactionServiceModel.instance.transactionApi.getGoShoppingCart(
                GoCartRequestBody(
                    device,
                    loginCard,
                    loginCard
                )
            ).subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<GoCartResponse?>() {
                override fun onSuccess(data: GoCartResponse?) {
                    this@CartViewModel.goCartLiveData.postValue(data)
                }
            })
        }
    }

    /**
     * Works like getItemImageLiveData, but over the list in goCartLiveData, and it reads img.
     */
    fun getGoImageLiveData(index: Int) = MediatorLiveData<String>().apply{
        this.addSource(goCartLiveData){
            this.value = it?.list?.getOrNull(index)?.img
        }
    }

    /**
     * 购物车商品数减去 4
     */
    fun getAdjustedItemCount(cartType: CartType): Int {
        // Example: 6 items give 2. With fewer than 4 items the result is negative, so 1 item gives
        // -3.
        return this.getItemCount(cartType) - 4
    }

    fun getItemCountLiveData(cartType: CartType): MediatorLiveData<Int> =
        MediatorLiveData<Int>().apply {
            // Counts the same way as getItemCount, but it updates with each new cart list instead
            // of reading once.
            this.addSource(cartListLiveData) { list ->
                this.value = list?.firstOrNull { it.type == cartType.id }?.items?.size ?: 0
            }
        }

    //根据位置获取对应商品信息
    fun getItemAt(cartType: CartType, position: Int): ProductInfo? {
        // A missing cart or items list becomes empty, so the bound check returns null instead of
        // indexing.
        val items = cartListLiveData.value?.firstOrNull { it.type == cartType.id }?.items.orEmpty()
        return if (position >= items.size) {
            null
        } else {
            items[position]
        }
    }

    companion object
}
