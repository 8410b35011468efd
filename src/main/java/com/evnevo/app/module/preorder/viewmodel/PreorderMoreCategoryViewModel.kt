/*
 * Loads the product categories for the preorder cart type and publishes them through categories
 * with postValue. requestData does nothing, so loadCategories has to be called directly, and a
 * failed request goes only to the NetworkErrorObserver base handling and leaves categories as they
 * were.
 */
package com.evnevo.app.module.preorder.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductCategory

class PreorderMoreCategoryViewModel : AppBaseViewModel() {

    companion object

    val categories = MutableLiveData<List<ProductCategory>>()
    override fun requestData() {
    }

    fun loadCategories() {
        ApiServiceModel.getApi()
            .getProductCategory(CartType.PREORDER.id)
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<List<ProductCategory>>() {
                    override fun onSuccess(data: List<ProductCategory>?) {
                        categories.postValue(data)
                    }

                })
    }
}
