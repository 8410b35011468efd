/*
 * Holds the discount screen's state as LiveData and fills it from network calls. requestData loads
 * the categories, and other calls load banners for one category, a single banner's details, and a
 * favorite toggle whose outcome goes to a callback. Each request runs through
 * subscribeWithDefaultSchedulerTransformer with a NetworkErrorObserver, and results are posted
 * with postValue, which works from any thread. Each getter ending in 1 returns the same object as
 * the field it wraps. This class stores the selected index and category but never changes them.
 */
package com.evnevo.app.module.discount.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BannerCategoryInfo
import com.evnevo.app.data.BannerInfo

class DiscountViewModel : AppBaseViewModel() {

    val categoriesLiveData = MutableLiveData<List<BannerCategoryInfo>>()
    val bannersLiveData = MutableLiveData<List<BannerInfo>>()
    val selectedCategoryLiveData = MutableLiveData<BannerCategoryInfo>()
    /**
     * Starts at 0, so observers get a selected index before any category has loaded.
     */
    val selectedIndexLiveData = MutableLiveData(0)
    private val bannerInfoLiveData = MutableLiveData<BannerInfo>()

    fun onFavoriteChanged(bannerId: String, ok: (Boolean) -> Unit) {
        val onFavoriteChanged = ApiServiceModel.getApi()
            .favoriteBanner(bannerId)
        subscribeWithDefaultSchedulerTransformer(onFavoriteChanged, object :
            NetworkErrorObserver<Boolean>() {

            override fun onSuccess(data: Boolean?) {
                // A null result is reported to the callback as false.
                ok(data == true)
            }
        })
    }

    val bannerInfoLiveData1: MutableLiveData<BannerInfo>
        get() = bannerInfoLiveData

    fun loadBannerInfo(bannerId: String) {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getBannerInfo(bannerId), object :
                NetworkErrorObserver<BannerInfo>() {
                override fun onSuccess(data: BannerInfo?) {
                    // A null result is posted as it is, which replaces the previous banner value.
                    bannerInfoLiveData1.postValue(data)
                }
            })
    }

    val bannersLiveData1: MutableLiveData<List<BannerInfo>>
        get() = bannersLiveData

    fun loadBannersByCategory(categoryId: String) {
        subscribeWithDefaultSchedulerTransformer(
            ApiServiceModel.getApi().getBannerListToCategoryId(categoryId),
            object : NetworkErrorObserver<List<BannerInfo>>() {
                override fun onSuccess(data: List<BannerInfo>?) {
                    // A null list is also posted, which replaces any earlier banners.
                    bannersLiveData1.postValue(data)
                }
            })
    }

    val selectedIndexLiveData1: MutableLiveData<Int>
        get() = selectedIndexLiveData

    val selectedCategoryLiveData1: MutableLiveData<BannerCategoryInfo>
        get() = selectedCategoryLiveData

    val categoriesLiveData1: MutableLiveData<List<BannerCategoryInfo>>
        get() = categoriesLiveData


    private fun loadCategories() {
        val getBannerCategory =
            ApiServiceModel.getApi().getBannerCategory()
        subscribeWithDefaultSchedulerTransformer(getBannerCategory,
            object :
                NetworkErrorObserver<List<BannerCategoryInfo>>( categoriesLiveData.value == null) {
                override fun onSuccess(data: List<BannerCategoryInfo>?) {
                    categoriesLiveData1.postValue(data)
                }
            }

        )}

    /**
     * Only categories are fetched here, and banners need an explicit loadBannersByCategory call.
     */
    override fun requestData() {
        loadCategories()
    }

    companion object {
    }
}
