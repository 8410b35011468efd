/*
 * Holds the data for adding a delivery address: county areas, store lists, and the primary and
 * secondary areas the user has chosen. loadCountyAreas and loadStores call the API through the
 * default scheduler transformer and post each result into a LiveData field. StoreListSubscriber
 * sends store results to either stores or searchStores. addressLabel merges the two chosen areas
 * into one text that the view observes.
 */
package com.evnevo.app.module.checkout.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CountyAreaInfo
import com.evnevo.app.data.StoreInfo

class DeliveryAddViewModel : AppBaseViewModel() {

    val countyAreas = MutableLiveData<List<CountyAreaInfo>>()
    val stores = MutableLiveData<List<StoreInfo>>()
    val searchStores = MutableLiveData<List<StoreInfo>>()
    val primaryArea = MutableLiveData<CountyAreaInfo?>()
    val secondaryArea = MutableLiveData<CountyAreaInfo?>()

    // "primary,secondary" label, rebuilt whenever either selected area changes
    private val addressLabel = MediatorLiveData<String>().apply {
        // With primary "A" and secondary "B" the label is "A,B". Clearing the primary empties the
        // label even if a secondary is still set.
        addSource(primaryArea) {
            if (it == null) this.postValue("");
            else if (secondaryArea.value == null) this.postValue(it.name)
            else this.postValue("${it.name},${secondaryArea.value?.name}")
        }
        addSource(secondaryArea) {

            when {
                it == null -> {
                    if (primaryArea.value == null) this.postValue("") else this.postValue(primaryArea.value?.name)
                }
                // A secondary area with no primary gives an empty label, so the text never starts
                // with a comma.
                primaryArea.value == null -> this.postValue("")
                else -> this.postValue("${primaryArea.value?.name},${secondaryArea.value?.name}")
            }

        }
    }

    val tabIndex = MutableLiveData(0)

    /**
     * postValue lets this be called off the main thread, but the change is applied later. Only the
     * last of several quick calls takes effect.
     */
    fun setTabIndex(tab: Int) {
        tabIndex.postValue(tab)
    }

    override fun requestData() {
    }

    fun loadCountyAreas() {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().getCountyAreaInfoList(), object : NetworkErrorObserver<List<CountyAreaInfo>>() {
            override fun onSuccess(data: List<CountyAreaInfo>?) {
                countyAreas.postValue(data)
            }
        })
    }

    fun getAddressLabel(): MediatorLiveData<String> {
        return addressLabel
    }

    /**
     * isSearch picks where the result lands: true posts to searchStores, and the default false
     * posts to stores, so search results never overwrite the normal list.
     */
    fun loadStores(zone_code: String, shop: String, isSearch: Boolean = false) {
        subscribeWithDefaultSchedulerTransformer(ApiServiceModel.getApi().getStoreList(zone_code, shop), StoreListSubscriber(isSearch, this))
    }

    companion object
}
