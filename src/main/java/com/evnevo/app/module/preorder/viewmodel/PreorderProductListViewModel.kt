/*
 * Holds the state of a preorder product list screen: banners, categories, the chosen category and
 * that category's products. fetchCategories and fetchBanners each fill their own LiveData on their
 * own. fetchProducts reads selectedCategory, so a category has to be set before it is called or it
 * returns without a request. requestData does nothing, so every fetch is started by the caller.
 */
package com.evnevo.app.module.preorder.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.PreorderProduct
import com.evnevo.app.data.ProductCategory
import com.evnevo.app.data.ShelvesInfo
import java.util.Locale

class PreorderProductListViewModel : AppBaseViewModel() {

    companion object

    val banners = MutableLiveData<List<BannerInfo>>()
    val categories = MutableLiveData<List<ProductCategory>>()
    val page = MutableLiveData<Int>(1)

    val selectedCategory = MutableLiveData<ProductCategory>()
    override fun requestData() {
    }

    fun fetchCategories(has_product_type: String) {
        ApiServiceModel.getApi()
            .getProductCategory(has_product_type)
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<List<ProductCategory>>() {
                    override fun onSuccess(data: List<ProductCategory>?) {
                        categories.postValue(data)
                    }

                })
    }

    @SuppressLint("DefaultLocale")
    fun fetchBanners() {
        // The banner request uses the lowercase key, while the result is matched against the
        // uppercase key ignoring case. If no entry matches, or the list is null, null is posted.
        getBannerList2("BOOKING_LIST".lowercase(Locale.ROOT)) {
            banners.postValue(it?.firstOrNull { "BOOKING_LIST".equals(it?.key, true) }?.banners)
        }
    }

    val preorderProducts = MutableLiveData<List<PreorderProduct>>()

    val sortType = MutableLiveData<Int>()


    /**
     * Returns early while selectedCategory is null; a null response leaves the current product
     * list unchanged.
     */
    fun fetchProducts() {
        val categoryId = selectedCategory.value ?: return
        val pageNumber = page.value ?: 1
        ApiServiceModel.getApi()
            .getPreorderProductList(categoryId.id)
            .subscribeWithDefaultSchedulerTransformer(object :
                NetworkErrorObserver<List<PreorderProduct>>() {
                override fun onSuccess(data: List<PreorderProduct>?) {
                    if (null != data)
                        preorderProducts.postValue(data)
                }

                // Empties the current list in place only when that object is a MutableList. The
                // LiveData itself is not set again, so this step does not notify observers.
                override fun onFailure(code: String, title: String, msg: String?) {
                    super.onFailure(code, title, msg)
                    (preorderProducts.value as? MutableList<PreorderProduct>)?.clear()
                }
            })
    }

    val shelves = MutableLiveData<ShelvesInfo>()
}
