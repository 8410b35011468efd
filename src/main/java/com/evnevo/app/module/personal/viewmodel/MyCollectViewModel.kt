/*
 * Keeps the state of a favorites screen. Banner, product and a second favorites list are each
 * fetched one page at a time from a remote API and posted into LiveData that the view observes.
 * loadBanners and loadProducts work out the next page from the pagination of the last result
 * unless a start page is given. loadFavorites uses the page and perPage of the last wrapper
 * instead. Each load replaces the stored value with the page just returned, and the toggle and
 * delete calls report back only through callbacks; requestData starts no network work.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTFavoriteInfo
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.data.ProductInfo

class MyCollectViewModel : AppBaseViewModel() {
    companion object {
    }

    /**
     * Selected tab, starting at 0; setTabIndex uses postValue, so it may be called from any thread
     * but observers see the change only after a later main-thread pass.
     */
    var tabIndex = MutableLiveData(0)
    var banners = MutableLiveData<PageDataInfo<BannerInfo>>()
    var products = MutableLiveData<PageDataInfo<ProductInfo>>()
    var secondaryProducts = MutableLiveData<PageDataInfo<ProductInfo>>()
    var favorites = MutableLiveData<BTPageDataWrapper<List<BTFavoriteInfo>>>()

    fun setTabIndex(index: Int) {
        tabIndex.postValue(index)
    }

    override fun requestData() {

    }

    /**
     * The callback gets true only when the server answers exactly true, and a null answer counts
     * as false; ok is invoked only from onSuccess, so a failed request does not call it here.
     */
    fun toggleBannerFavorite(bannerId: String, ok: (Boolean) -> Unit) {
        ApiServiceModel.api.favoriteBanner(bannerId).subscribeWithDefaultSchedulerTransformer(
            object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    ok(data == true)
                }
            }
        )
    }

    /**
     * Same contract as the banner toggle: ok(true) only for a true response, and no callback from
     * this code on failure.
     */
    fun toggleProductFavorite(productId: String, ok: (Boolean) -> Unit) {
        ApiServiceModel.api.favoriteProduct(productId).subscribeWithDefaultSchedulerTransformer(
            object : NetworkErrorObserver<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    ok(data == true)
                }
            }
        )
    }

    /**
     * Start page and size default to -1, meaning not given; any value of 0 or below falls through
     * to the computed page or the default size.
     */
    fun loadBanners(startPage: Int = -1, size: Int = -1) {
        // Without a start page, continue after what is already loaded (15 items per page)
        val page = when {
            startPage > 0 -> startPage
            else -> {
                if (this@MyCollectViewModel.banners.value == null) {
                    1
                } else {
                    this@MyCollectViewModel.banners.value!!.pagination?.let {
                        // The next page follows from the last result: from 1 to 15 is 15 items, so
                        // currentPage+1; to=30 gives 30/15+1=3; to=40 is not a multiple of 15, so
                        // 40/15+2=4.
                        return@let when (it.to - it.from + 1 <= 15) {
                            true -> it.currentPage + 1
                            false -> {
                                if (it.to % 15 == 0) {
                                    (it.to / 15) + 1
                                } else {
                                    (it.to / 15) + 2
                                }
                            }
                        }
                    } ?: 1
                }
            }
        }
        // A size of 0 or below becomes the default of 15, which matches the page arithmetic above.
        val pageSize = when (size <= 0) {
            true -> 15
            false -> size
        }
        ApiServiceModel.api.getFavoriteBannerList(pageNo = page, pageSize = pageSize)
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<PageDataInfo<BannerInfo>>() {
                    override fun onSuccess(data: PageDataInfo<BannerInfo>?) {
                        // A null response is posted as null, so the next call without a start page
                        // begins again at page 1.
                        banners.postValue(data)
                    }
                }
            )
    }

    fun loadFavorites(startPage: Int? = null, size: Int? = null) {
        // An explicit start page wins, then the stored page plus one, then 1; for example, a
        // stored page 2 with perPage 20 asks for page 3 of 20.
        val page = startPage ?: favorites.value?.run { this.page + 1 } ?: 1
        val pageSize = size ?: favorites.value?.perPage ?: 20
        BuyTakeServiceModel.buyTakeApi.getFavorite(page = page, perPage = pageSize).subscribeWithDefaultSchedulerTransformer(
            object : BaseResponseObserver<BTPageDataWrapper<List<BTFavoriteInfo>>>() {
                override fun onSuccess(data: BTPageDataWrapper<List<BTFavoriteInfo>>?) {
                    favorites.postValue(data)
                }
            }
        )
    }

    /**
     * Only the success path calls onSuccess, and the favorites LiveData is not reloaded here, so
     * the caller must refresh or edit the list.
     */
    fun deleteFavorite2(favoriteId: Long, onSuccess: () -> Unit) {
        BuyTakeServiceModel.buyTakeApi.deleteFavorite(favoritedId = favoriteId).subscribeWithDefaultSchedulerTransformer(
            object : BaseResponseObserver<BTDataWrapper<Any>>() {
                override fun onSuccess(data: BTDataWrapper<Any>?) {
                    onSuccess()
                }
            }
        )
    }

    fun loadProducts(type: CartType, startPage: Int = -1, size: Int = -1) {
        // Without a start page, continue after what is already loaded (15 items per page)
        val page: Int = when {
            startPage > 0 -> startPage
            else -> {
                products.value?.let {
                    // The when subject is a nullable Boolean: null when pagination is missing,
                    // which selects the else branch and page 1; the true and false branches use
                    // the same arithmetic as loadBanners.
                    return@let when (it.pagination?.let { it.to - it.from + 1 <= 15 }) {
                        true -> it.pagination!!.currentPage + 1
                        false -> {
                            if (it.pagination!!.to % 15 == 0) {
                                (it.pagination!!.to / 15) + 1
                            } else {
                                (it.pagination!!.to / 15) + 2
                            }
                        }
                        else -> 1
                    }
                } ?: 1
            }
        }
        val pageSize = when (size <= 0) {
            true -> 15 // 使用默认 size 數量
            false -> size
        }
        // The category is sent as type.id, but the page is computed from whatever products holds,
        // whichever type it was loaded for.
        ApiServiceModel.api.getFavoriteProductList(type = type.id, pageNo = page, pageSize = pageSize).subscribeWithDefaultSchedulerTransformer(
            object : NetworkErrorObserver<PageDataInfo<ProductInfo>>() {
                override fun onSuccess(data: PageDataInfo<ProductInfo>?) {
                    products.postValue(data)
                }
            }
        )
    }
}
