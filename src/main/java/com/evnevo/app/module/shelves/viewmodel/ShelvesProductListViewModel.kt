/*
 * Holds the shelves product list screen's state: shelves info with its top tabs, banners, the
 * selected tab and the cart status. Each load starts only when called, and each result is posted
 * to LiveData for observers. Cart additions send an "add" update, and
 * ShelvesProductListCartCallback handles the reply.
 */
package com.evnevo.app.module.shelves.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.data.BannerCategoryInfo
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.CartUpdateRequestBody
import com.evnevo.app.data.ProductCategoryInfo
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.data.ShelvesLevelInfo
import com.evnevo.app.data.ShelvesTopTab
import java.util.Locale

class ShelvesProductListViewModel : AppBaseViewModel() {

    companion object

    val topTabs = MutableLiveData<List<ShelvesTopTab>>()
    val shelves = MutableLiveData<ShelvesInfo>()
    val banners = MutableLiveData<List<BannerInfo>>()
    /**
     * Starts empty; selectTab replaces it.
     */
    val selectedTab = MutableLiveData("")
    val shelvesLevel = MutableLiveData<ShelvesLevelInfo>()
    val productCategory = MutableLiveData<ProductCategoryInfo>()
    val cartAdded = MutableLiveData(false)


    override fun requestData() {
    }

    @SuppressLint("DefaultLocale")
    fun loadBanners() {
        // Requests the lowercase key but matches the returned category ignoring case, so a key in
        // either casing is accepted.
        this.getBannerList2("SHELVES".lowercase(Locale.getDefault())) {bannerWrapper: List<BannerCategoryInfo>? ->
            val shelvesBanner = bannerWrapper?.firstOrNull {
                "SHELVES".equals(it.key, ignoreCase = true)
            }
            // Posts null when no category matches or when the list is null.
            banners.postValue(shelvesBanner?.banners)
        }
    }

    fun loadShelves(id: String) {
        // Passes true for the second argument only before any shelves value is posted.
        this.getShelvesInfo(id, shelves.value == null, true) {info, _ ->
            if (info != null) {
                shelves.postValue(info)
                topTabs.postValue(info.toptabs)
            }
        }
    }

    fun addToCart(
            cartType: CartType,
            shelvesId: String,
            productId: String,
            quantity: Int,
            groupOrderId: String?="",
            gotoCart: (() -> Unit)? = null
    ) {
        val body = CartUpdateRequestBody(productId, quantity,groupOrderId = groupOrderId?:"")
        subscribeWithDefaultSchedulerTransformer(
                ApiServiceModel.api.updateCart("add", cartType.id, shelvesId, body),
                ShelvesProductListCartCallback(gotoCart, this)
        )
    }

    fun selectTab(tab: String) {
        // postValue delivers later on the main thread, so selectedTab.value does not change within
        // this call.
        selectedTab.postValue(tab)
    }
}
