/*
 * Loads products page by page from the buy-take API and exposes them in the products LiveData,
 * with a select-all toggle over the loaded items. requestData starts at page 1. loadNextPage asks
 * for the page after the one held by the current products value, so it does nothing until a first
 * page has arrived. ProductSubscriber handles each response: it resets every item's amount to 1,
 * posts page 1 directly, and passes later pages to LiveDataMerger together with the existing
 * LiveData.
 */
package com.evnevo.app.module.share.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.MyBTProduct
import com.evnevo.app.data.MyBTProductItem
import app.dialog.LiveDataMerger
import app.dialog.PageDataMapper

/**
 * 轉移商品頁面的 ViewModel：分頁載入商品並支援全選
 */
class TransferViewModel : AppBaseViewModel() {

    companion object

    var pageIndex = MutableLiveData(0)
    var selectAll = MutableLiveData(false)
    var count = MutableLiveData(0)
    val products = MutableLiveData<BTPageDataWrapper<List<MyBTProductItem>>>()

    /**
     * 從API載入目前購物車的商品
     */
    private fun loadProducts(page: Int = 1) {
        BuyTakeServiceModel.getBuyTakeApi()
            .getMyProduct(
                true,
                true,
                true,
                page
            )
            .subscribeWithDefaultSchedulerTransformer(ProductSubscriber(page, this))
    }

    /**
     * Keeps the requested page number so the response knows whether to replace products (page 1)
     * or merge into them (any other page).
     */
    private class ProductSubscriber(
        private val page: Int,
        private val model: TransferViewModel
    ) : BaseResponseObserver<BTPageDataWrapper<MyBTProduct>>() {
        override fun onSuccess(data: BTPageDataWrapper<MyBTProduct>?) {
            // A null body leaves products unchanged.
            data ?: return
            val mapValue = PageDataMapper.mapBody(data) { it.detailItems() }
            if (page == 1) {
                model.products.postValue(mapValue)
            } else {
                LiveDataMerger.prependExistingData(model.products, mapValue)
            }
        }

        /**
         * Sets each detail item's amount to 1 and returns the list; a null detail list becomes an
         * empty list, so the mapper always gets a non-null list.
         */
        private fun MyBTProduct.detailItems(): List<MyBTProductItem> {
            return this.detail.apply {
                this?.forEach {
                    it.setAmount(1)
                }
            } ?: mutableListOf()
        }
    }

    fun loadNextPage() {
        products.value?.run {
            loadProducts(page + 1)
        }
    }

    fun toggleSelectAll() {
        // A null value counts as true, so the first toggle from null gives false; from false it
        // gives true, and that result is copied onto every loaded item.
        selectAll.value = !(selectAll.value ?: true)
        products.value?.body?.forEach {
            it.isSelect = selectAll.value ?: false
        }
    }

    override fun requestData() {
        loadProducts()
    }
}
