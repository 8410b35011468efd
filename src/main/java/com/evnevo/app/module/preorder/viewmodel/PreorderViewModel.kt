/*
 * Feeds a preorder home screen with banners, seckill items, categories, tags and a paged product
 * list. requestData starts the tag, category and banner requests together, while loadSecKill and
 * loadProducts are called separately. Each request writes only its own LiveData, so results can
 * arrive in any order. loadSecKill, loadCategories and loadTags build their observers with false,
 * while loadProducts passes whether showLoading is still true.
 */
package com.evnevo.app.module.preorder.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.LimitedTimeSecKillInfo
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.data.ProductCategory
import com.evnevo.app.data.ProductCategoryTags
import com.evnevo.app.data.ProductInfo
import java.util.Locale

class PreorderViewModel : AppBaseViewModel() {

    companion object

    val banners = MutableLiveData<List<BannerInfo>>()

    override fun requestData() {
        loadTags()
        loadCategories()
        loadBanners()
    }

    @SuppressLint("DefaultLocale")
    fun loadBanners() {
        // Uses the same lookup as the list screen: the lowercase key is requested, the uppercase
        // key is matched ignoring case, and null is posted when nothing matches.
        getBannerList2("BOOKING_HOME".lowercase(Locale.ROOT)) {
            banners.postValue(it?.firstOrNull { "BOOKING_HOME".equals(it?.key, true) }?.banners)
        }
    }

    var secKillList = MutableLiveData<List<LimitedTimeSecKillInfo>>()
    /**
     * Always fetches the first page of 15 items with type "1" and an empty keyword, and keeps only
     * the item list, dropping the pagination.
     */
    fun loadSecKill() {
        ApiServiceModel.getApi()
            .discountActivity("1", "", 1, 15)
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<PageDataInfo<LimitedTimeSecKillInfo>>(false) {
                    override fun onSuccess(data: PageDataInfo<LimitedTimeSecKillInfo>?) {
                        secKillList.value = data?.data
                    }

                })
    }

    val categories = MutableLiveData<List<ProductCategory>>()
    fun loadCategories() {
        ApiServiceModel.getApi()
            .getProductCategory(CartType.PREORDER.id)
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<List<ProductCategory>>(false) {
                    override fun onSuccess(data: List<ProductCategory>?) {
                        categories.postValue(data)
                    }

                })
    }

    val tags = MutableLiveData<List<ProductCategoryTags>>()
    fun loadTags() {
        ApiServiceModel.getApi()
            .getProductTags()
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<List<ProductCategoryTags>>(false) {
                    override fun onSuccess(data: List<ProductCategoryTags>?) {
                        tags.postValue(data)
                    }

                })
    }

    val selectedTag = MutableLiveData<ProductCategoryTags>()
    val productPage = MutableLiveData<PageDataInfo<ProductInfo>>()
    val showLoading = MutableLiveData<Boolean>(true)
    /**
     * A p above 0 is used as is; otherwise the request uses the stored currentPage plus one, so an
     * empty productPage gives page 1 and current page 2 gives page 3.
     */
    fun loadProducts(p: Int = -1) {
        ApiServiceModel.getApi()
            .getProductList(
                categoryId = "",
                tagId = selectedTag.value?.id.toString(),
                keyword = "",
                page = if (p > 0) p else (productPage.value?.pagination?.currentPage ?: 0) + 1,
                pageLimit = 15
            ).subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<PageDataInfo<ProductInfo>>(
                    showLoading.value == true
                ) {
                    // Posts the page as a replacement, not an addition. showLoading turns false
                    // after the first success, so later calls build their observer with false.
                    override fun onSuccess(data: PageDataInfo<ProductInfo>?) {
                        productPage.postValue(data)
                        showLoading.postValue(false)
                    }
                })
    }
}
