/*
 * Holds product search state in LiveData and fills it from network calls. Paged loads derive the
 * next page from the last posted result, so each success feeds the next call. Cart additions send
 * an "add" update, and ProductSearchCartCallback handles the reply.
 */
package com.evnevo.app.module.shelves.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BTProduct
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CartUpdateRequestBody
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.ShelvesInfo

class ProductSearchViewModel : AppBaseViewModel() {

    companion object

    val shelves = MutableLiveData<ShelvesInfo>()
    val productPage = MutableLiveData<PageDataInfo<ProductInfo>>()
    /**
     * The page number in the last posted wrapper decides which page loadProductList requests next.
     */
    val productList2 = MutableLiveData<BTPageDataWrapper<List<BTProduct>>>()
    val searchHistory = MutableLiveData<List<String>>()
    val suggestions = MutableLiveData<List<String>>()
    /**
     * ProductSearchCartCallback sets this, after shelves are refreshed, to whether the cart reply
     * had data.
     */
    val cartAdded = MutableLiveData(false)


    /**
     * Does nothing; state loads only through the explicit load methods.
     */
    override fun requestData() {
    }

    fun addToCart(
            cartType: CartType,
            shelvesId: String,
            productId: String,
            quantity: Int,
            groupOrderId: String?="",
            gotoCart: (() -> Unit)? = null
    ) {
        // A null groupOrderId is sent as an empty string.
        val body = CartUpdateRequestBody(productId, quantity,groupOrderId = groupOrderId?:"")
        subscribeWithDefaultSchedulerTransformer(
                ApiServiceModel.api.updateCart("add", cartType.id, shelvesId, body),
                ProductSearchCartCallback(gotoCart, this, shelvesId)
        )
    }

    /**
     * Any page of 0 or less means the next page. For example, after page 3 is posted it requests
     * page 4, and with nothing posted it requests page 1.
     */
    fun loadProductList(key: String, page: Int = 0) {
        // Without an explicit page, load the one after the last loaded page
        val toLoadPage = if (page > 0) page else (productList2.value?.let { it.page } ?: 0).plus(1)
        subscribeWithDefaultSchedulerTransformer(
                BuyTakeServiceModel.buyTakeApi.getProductList(key, page = toLoadPage),
                object : BaseResponseObserver<BTPageDataWrapper<List<BTProduct>>>() {
                    override fun onSuccess(data: BTPageDataWrapper<List<BTProduct>>?) {
                        productList2.postValue(data)
                    }
                }
        )
    }

    /**
     * Pages the same way as loadProductList but reads pagination.currentPage, and it asks for 15
     * items per page.
     */
    fun loadProductPage(key: String, page: Int = 0) {
        // Without an explicit page, load the one after the last loaded page
        val toLoadPage = if (page > 0) page else (productPage.value?.pagination?.currentPage ?: 0).plus(1)
        subscribeWithDefaultSchedulerTransformer(
                ApiServiceModel.api.getProductList(key, "", "", toLoadPage, 15),
                object : NetworkErrorObserver<PageDataInfo<ProductInfo>>() {
                    override fun onSuccess(data: PageDataInfo<ProductInfo>?) {
                        productPage.postValue(data)
                    }
                }
        )
    }

    fun loadShelves(id: String) {
        // Passes true only while no shelves value has been posted yet.
        this.getShelvesInfo(id, shelves.value == null) {info, _ ->
            shelves.postValue(info)
        }
    }
}
