/*
 * Holds the state of the shared-account screen: the account list with per-account selection flags,
 * all- and any-selected flags derived from it, and a paged list of the user's products. Network
 * calls go through the shared API and write results back into these LiveData fields. Deleting
 * members reloads the account list, and that reload recomputes the selection flags.
 */
package com.evnevo.app.module.share.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dialog.LiveDataMerger
import app.dialog.PageDataMapper
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.MyBTProduct
import com.evnevo.app.data.MyBTProductItem
import com.evnevo.app.data.ShareAccountInfo

class ShareAccountViewModel : AppBaseViewModel() {
    companion object {
    }

    val shareAccounts = MutableLiveData<List<ShareAccountInfo>>()
    val productPage = MutableLiveData<BTPageDataWrapper<List<MyBTProductItem>>>()
    val allSelected = MutableLiveData<Boolean>(false)
    val anySelected = MutableLiveData<Boolean>(false)
    val editMode = MutableLiveData<Boolean>(false)
    val productExpanded = MutableLiveData<Boolean>(true)


    override fun requestData() {

    }

    /**
     * For an empty list all() is true, so allSelected becomes true while anySelected is false; a
     * null list gives false for both.
     */
    fun updateSelectAllState() {
        allSelected.value = shareAccounts.value?.all { it.isSelected } ?: false
        anySelected.postValue(shareAccounts.value?.any { it.isSelected } ?: false)
    }

    fun deleteSelected() {
        shareAccounts.value?.let {
            deleteMembers(it.filter { info -> info.isSelected }.map { it.sharingAccountId })
        }
    }

    fun deleteMembers(id:List<Long>){
        subscribeWithDefaultSchedulerTransformer(
            BuyTakeServiceModel.instance.buyTakeApi.deleteSharedAccountMember(id.joinToString(",")),
            object : BaseResponseObserver<BTDataWrapper<Any>>() {

                override fun onSuccess(data: BTDataWrapper<Any>?) {
                    // Reloading replaces the list and recomputes the selection flags from the new
                    // list.
                    loadShareAccounts()
                }
            }
        )
    }

    fun loadProductPage(page:Int = 1){
        subscribeWithDefaultSchedulerTransformer(
            BuyTakeServiceModel.instance.buyTakeApi.getMyProduct(true, true, page = page, perPage = 9999),
            ProductPageCallback(page,this))
    }

    class ProductPageCallback(val page:Int,val model: ShareAccountViewModel) :
        BaseResponseObserver<BTPageDataWrapper<MyBTProduct>>() {

        override fun onSuccess(data: BTPageDataWrapper<MyBTProduct>?) {
            data?.let {
                val parsedData = PageDataMapper.mapBody(data){ mapProducts(it) }

                // The first page replaces the list, later pages are merged into it
                if(page==1){
                    model.productPage.postValue(parsedData)
                }else {
                    LiveDataMerger.prependExistingData(model.productPage, parsedData)
                }
            }

        }

        private fun mapProducts(t:MyBTProduct): List<MyBTProductItem> {
            // Each product's amount is reset to 1 before display; a null detail maps to an empty
            // list.
            t.detail?.forEach { productInfo -> productInfo.setAmount(1) }

            return t.detail?: ArrayList()
        }
    }

    fun loadShareAccounts(){
        subscribeWithDefaultSchedulerTransformer(
            BuyTakeServiceModel.instance.buyTakeApi.getShareAccountList(),
            object : BaseResponseObserver<BTDataWrapper<List<ShareAccountInfo>>>() {

                override fun onSuccess(data: BTDataWrapper<List<ShareAccountInfo>>?) {
                    // setValue must run on the main thread, so this relies on the observer being
                    // called there; both flags are recomputed right after.
                    shareAccounts.value = data?.body
                    updateSelectAllState()
                }
            }
        )
    }

    fun loadNextPage(){
        // If no page is loaded yet, nothing is requested; after page 1, page 2 is requested.
        productPage.value?.apply {
            loadProductPage(page+1)
        }
    }

    fun toggleSelectAll() {
        // Flips the current all-selected flag, treating null as false, applies it to each account,
        // then recomputes both flags from the accounts.
        val select = !(allSelected.value ?: false)
        allSelected.postValue(select)
        shareAccounts.value?.forEach { it.isSelected = select }
        updateSelectAllState()
    }
}
