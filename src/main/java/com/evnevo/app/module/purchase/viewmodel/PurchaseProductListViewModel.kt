/*
 * Holds the state of a product list: banners, categories, the focused category with its products,
 * and shelf info, each fetched from the API and published through LiveData. loadCategoryProducts
 * reads selectedCategory and sortType, so these must be set before it is called, and it writes its
 * result to focusedCategory. Both category loaders write to the same categories LiveData, so
 * whichever response arrives last is the one kept.
 */
package com.evnevo.app.module.purchase.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductCategory
import com.evnevo.app.data.ShelvesInfo
import java.util.Locale

class PurchaseProductListViewModel: AppBaseViewModel() {

    val banners = MutableLiveData<List<BannerInfo>>()
    val categories = MutableLiveData<List<ProductCategory>>()
    val sortType = MutableLiveData(0) //0 ：預設排列 // 1 ：asc // 其他 ：desc
    val shelves = MutableLiveData<ShelvesInfo>()
    val focusedCategory = MutableLiveData<ProductCategory?>()
    val selectedCategory = MutableLiveData<ProductCategory>()
    var loading11 = MutableLiveData(false)
    var keyword = MutableLiveData("")

    override fun requestData() {
    }

    @SuppressLint("DefaultLocale")
    fun loadBookingBanners() {
        // The request key is BOOKING_HOME in lowercase, while the match on the returned list
        // ignores case. An entry keyed in either case is found, and when nothing matches, null is
        // posted to banners.
        getBannerList2("" + "BOOKING_HOME".lowercase(Locale.ROOT)) { list ->
            val cat = list?.find{ "BOOKING_HOME".equals(it.key, true)}
            banners.postValue(cat?.banners)
        }
    }

    companion object {

    }

    fun loadCategoryProducts(cartType: CartType, storeId: String?, groupActId: String?, shelvesId: String?) {
        // When no category is selected, no request is made and focusedCategory keeps its previous
        // value.
        if (selectedCategory.value == null) return

        // A sortType of 0 sends an empty sort, 1 sends "asc", and any other value, including null,
        // sends "desc".
        val sort = when(sortType.value){
            0 -> ""
            1 -> "asc"
            else -> "desc"
        }

        // Null store, activity and shelf ids are sent as empty strings.
        val obs = ApiServiceModel.getApi().getCategoryProductList(selectedCategory.value?.id, cartType.id, storeId ?: "", groupActId ?: "", shelvesId ?: "", sort)
        subscribeWithDefaultSchedulerTransformer(obs, object: NetworkErrorObserver<ProductCategory>(){
            override fun onSuccess(data: ProductCategory?) {
                focusedCategory.postValue(data)
            }
            override fun onFailure(code: String, title: String, msg: String?) {
                super.onFailure(code, title, msg)
                // Posting null on failure means observers no longer hold the previous category's
                // result.
                focusedCategory.postValue(null)
            }
        })
    }

    fun loadProductCategories(has_product_type: String) {
        val ob = ApiServiceModel.getApi().getProductCategory(has_product_type)
        subscribeWithDefaultSchedulerTransformer(ob, object:NetworkErrorObserver<List<ProductCategory>>() {
            override fun onSuccess(data: List<ProductCategory>?) {
                categories.postValue(data)
            }
        })
    }

    fun loadGroupProductCategories(storeId: String?, groupActId: String?) {
        val ob = ApiServiceModel.getApi().getGroupProductCategory(storeId ?: "", groupActId ?: "")
        subscribeWithDefaultSchedulerTransformer(ob, object: NetworkErrorObserver<List<ProductCategory>>() {
            override fun onSuccess(data: List<ProductCategory>?) {
                categories.postValue(data)
            }
        })
    }

    fun loadShelves(id: String) {
        val obs = ApiServiceModel.getApi().getOtherShelvesInfo(id)
        // Only the first load, while shelves has no value yet, passes true to the observer; later
        // reloads pass false.
        val showLd = shelves.value == null
        subscribeWithDefaultSchedulerTransformer(obs, object: NetworkErrorObserver<ShelvesInfo>(showLd) {
            override fun onSuccess(data: ShelvesInfo?) {
                shelves.postValue(data)
            }
        })
    }

}
