/*
 * Loads the user's BT products page by page into myProductData for a list screen. requestData and
 * reloadFirstPage fetch page 1, and loadNextPage asks for the page after the one last stored. Each
 * request gets its own PageObserver, which remembers the page it asked for. On success it maps the
 * response body to a list of MyBTProductItem and either replaces myProductData (page 1) or passes
 * the new page to LiveDataMerger with the current LiveData.
 */
package com.evnevo.app.module.myProduct.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.MyBTProduct
import com.evnevo.app.data.MyBTProductItem

import app.dialog.LiveDataMerger
import app.dialog.PageDataMapper

class MyProductBTViewModel : AppBaseViewModel() {
    var currentPage:MutableLiveData<Int> = MutableLiveData(0)
    var pageCount:MutableLiveData<Int> = MutableLiveData(0)
    val myProductData = MutableLiveData<BTPageDataWrapper<List<MyBTProductItem>>>()
    /**
     * Page numbers start at 1, so the default argument makes the no-argument call in requestData
     * load the first page.
     */
    private fun loadPage(page:Int = 1){
        BuyTakeServiceModel.services.getMyProduct(true, page = page).subscribeWithDefaultSchedulerTransformer(
            PageObserver(page,this)
        )
    }

    /**
     * Does nothing until some page has been stored in myProductData. After page 2 has been stored,
     * this asks for page 3.
     */
    fun loadNextPage(){
        myProductData.value?.let {
            loadPage(it.page + 1)
        }
    }

    fun reloadFirstPage(){
        loadPage(1)
    }

    override fun requestData() {
        loadPage()
    }

    companion object

    /**
     * Holds the requested page number, because onSuccess must know whether this response is the
     * first page.
     */
    class PageObserver(val page:Int, val model:MyProductBTViewModel)
        : BaseResponseObserver<BTPageDataWrapper<MyBTProduct>>(){
        override fun onSuccess(data: BTPageDataWrapper<MyBTProduct>?) {
            data?.run {
                // A null data response is ignored. A body whose detail list is null maps to an
                // empty list, so page 1 still clears the old items.
                val newData = PageDataMapper.mapBody(this) {
                     it.detail?: ArrayList()
                }
                // The first page replaces the list, later pages are merged into it
                if (page == 1){
                    model.myProductData.postValue(newData)
                }else{
                    LiveDataMerger.prependExistingData(
                        model.myProductData,
                        newData
                    )
                }
            }
        }

    }
}
