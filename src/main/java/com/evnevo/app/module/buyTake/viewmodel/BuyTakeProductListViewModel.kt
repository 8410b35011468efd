/*
 * Drives the buy-take product list. Banners and categories load through requestData, and products
 * load by category, one page at a time, into productPage. loadProducts skips pages it already
 * holds for the current category, page 1 replaces the data, and later pages go to
 * prependExistingData. The screen reads and resets the shared flags currentCategoryId,
 * firstPageLoaded and loadMoreEnd through the getters and setters.
 */
package com.evnevo.app.module.buyTake.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTBanner
import com.evnevo.app.data.BTCategory
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BTProduct
import com.evnevo.app.data.BTSubCategory
import app.dialog.LiveDataMerger.prependExistingData

class BuyTakeProductListViewModel : AppBaseViewModel() {
    private var currentCategoryId: Long? = null
    private var firstPageLoaded = false
    private var loadMoreEnd = false

    private var bannerList = MutableLiveData<List<BTBanner>>()

    val categoryList = MutableLiveData<List<BTCategory>>()

    val selectedCategory = MutableLiveData<BTCategory>()

    val selectedSubCategory = MutableLiveData<BTSubCategory>()

    val productPage = MutableLiveData<BTPageDataWrapper<List<BTProduct>>>()

    /**
     * Goes up by one on every page-1 reload after the first, so observers can tell a refresh from
     * the first load. If the current value is null, the posted value stays null.
     */
    var loadCount = MutableLiveData<Int?>(0)

    fun loadBanners() {
        BuyTakeServiceModel.instance.buyTakeApi.getBanner().subscribeWithDefaultSchedulerTransformer(
            observer = object : BaseResponseObserver<BTDataWrapper<List<BTBanner>>>(showLoading = false) {
                override fun onSuccess(data: BTDataWrapper<List<BTBanner>>?) {
                    @Suppress("UNCHECKED_CAST")
                    bannerList.postValue(data?.body as List<BTBanner>?)
                }
            })
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getBannerList() = bannerList


    fun loadProducts(categoryId: Long, page: Int = 1) {
        // Skips a request for the current category when the page is not past the last one held.
        // For example, with category 5 at page 2, loadProducts(5, 2) returns at once, while
        // loadProducts(5, 3) or any page for category 6 goes ahead. With no productPage the limit
        // is 0, so page 1 and above proceed.
        if (categoryId == currentCategoryId && page <= (productPage.value?.page ?: 0)) {
            return
        }

        BuyTakeServiceModel.instance.buyTakeApi.getProductList(categoryId = categoryId, page = page).subscribeWithDefaultSchedulerTransformer(
            observer = object : BaseResponseObserver<BTPageDataWrapper<List<BTProduct>>>() {
                override fun onSuccess(data: BTPageDataWrapper<List<BTProduct>>?) {
                    // The category is recorded only when a response succeeds, so a failed request
                    // leaves the previous category and its pages in place.
                    currentCategoryId = categoryId

                    if (page == 1) {
                        productPage.postValue(data)

                        // The first page-1 success only sets the flag. Later ones clear
                        // loadMoreEnd so paging can start again, and they increase loadCount.
                        if (!firstPageLoaded) {
                            firstPageLoaded = true
                        } else {
                            loadMoreEnd = false
                            loadCount.postValue(loadCount.value?.plus(1))
                        }
                    } else {
                        data?.let {
                            productPage.prependExistingData(it)
                        }
                    }
                }
            })
    }

    fun getCurrentCategoryId(): Long? {
        return currentCategoryId
    }

    fun isFirstPageLoaded(): Boolean {
        return firstPageLoaded
    }

    fun loadCategories() {
        BuyTakeServiceModel.instance.buyTakeApi.getProductCategory().subscribeWithDefaultSchedulerTransformer(
            observer = object : BaseResponseObserver<BTDataWrapper<List<BTCategory>>>() {
                override fun onSuccess(data: BTDataWrapper<List<BTCategory>>?) {
                    @Suppress("UNCHECKED_CAST")
                    categoryList.postValue(data?.body as List<BTCategory>?)
                }
            })
    }

    fun isLoadMoreEnd() = loadMoreEnd

    fun loadNextPage() {
        // Needs both a current category and a loaded page, and otherwise does nothing. It asks for
        // page + 1, which the guard in loadProducts lets through.
        currentCategoryId?.let { categoryId ->
            productPage.value?.run {
                loadProducts(categoryId, page + 1)
            }
        }
    }

    fun setCurrentCategoryId(currentCategoryId: Long?) {
        this.currentCategoryId = currentCategoryId
    }

    fun setFirstPageLoaded(firstPageLoaded: Boolean) {
        this.firstPageLoaded = firstPageLoaded
    }

    fun setLoadMoreEnd(loadMoreEnd: Boolean) {
        this.loadMoreEnd = loadMoreEnd
    }

    fun markLoadMoreEnd() {
        loadMoreEnd = true
    }

    override fun requestData() {
        loadBanners()
        loadCategories()
    }

    companion object
}
