/*
 * Loads the user's products for the share screen and lets a shared member be removed. loadProducts
 * fetches one page, and PageLoadCallback either replaces productPages for page 1 or passes later
 * pages to LiveDataMerger with the current LiveData. loadNextPage asks for the page after the one
 * last stored. Deleting a member reloads from page 1.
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

class ShareProductViewModel : AppBaseViewModel() {
  val productPages = MutableLiveData<BTPageDataWrapper<List<MyBTProductItem>>>()
  val selectedProduct = MutableLiveData<MyBTProductItem>(null)

  fun deleteSharedMember(sharingId: Long) {
    BuyTakeServiceModel.instance.getBuyTakeApi().deleteSharedProductMember(sharingId)
      .subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTDataWrapper<Any>>() {
        override fun onSuccess(data: BTDataWrapper<Any>?) {
          loadProducts()
        }
      })
  }

  fun loadProducts(page: Int = 1) {
    BuyTakeServiceModel.instance.getBuyTakeApi().getMyProduct(
      true,
      true,
      page = page,
      perPage = PAGE_SIZE_INFINITE
    ).subscribeWithDefaultSchedulerTransformer(PageLoadCallback(page, this))
  }

  fun loadNextPage() {
    // Does nothing until a page has been stored; for example, a stored page 2 requests page 3.
    productPages.value?.let { loadProducts(it.page + 1) }
  }

  override fun requestData() {
    // do nothing
  }

  class PageLoadCallback(private val page: Int, private val model: ShareProductViewModel) : BaseResponseObserver<BTPageDataWrapper<MyBTProduct>>() {
    /**
     * Sets each item's amount to 1 before mapping, and a product with no detail yields an empty
     * list.
     */
    private val extractItems: (MyBTProduct) -> List<MyBTProductItem> = { data -> data.detail?.also { d -> d.forEach {it.setAmount(1) } } ?: mutableListOf() }

    override fun onSuccess(data: BTPageDataWrapper<MyBTProduct>?) {
      data?.let {
        val myBTPageDataWrapper = PageDataMapper.mapBody(it, extractItems)
        if (page == 1) {
          model.productPages.postValue(myBTPageDataWrapper)
        } else {
          LiveDataMerger.prependExistingData(model.productPages, myBTPageDataWrapper)
        }
      }
    }
  }

  companion object {
    /**
     * Page size sent with every request, so one call asks for up to 9999 items.
     */
    private const val PAGE_SIZE_INFINITE = 9999
  }
}
