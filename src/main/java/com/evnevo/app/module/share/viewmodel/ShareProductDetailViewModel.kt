/*
 * Builds a list of users to share with, then sends a share request for either a whole account or
 * one product. loadUser looks up the user matching userQuery and appends it to sharedUsers,
 * skipping repeats by memberId. shareAccount and shareProduct send the collected memberIds, and
 * shareProduct also sends the order details of product. The share callbacks pass only a non-null
 * response body to the caller's lambda, and no method here reads sharedType.
 */
package com.evnevo.app.module.share.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTUserInfo
import com.evnevo.app.data.MyBTProductItem
import com.evnevo.app.data.ShareAccountRequestBody
import com.evnevo.app.data.ShareProductRequestBody
import com.evnevo.app.data.ShareProductResponse
import com.evnevo.app.data.SharedType
import com.evnevo.app.data.SharingProductInfo

class ShareProductDetailViewModel : AppBaseViewModel() {
  val userQuery = MutableLiveData<String>("")
  val sharedUsers = MutableLiveData<MutableList<BTUserInfo>>(mutableListOf())
  val product = MutableLiveData<MyBTProductItem>(null)
  var sharedType: SharedType = SharedType.PRODUCT

  fun loadUser() {
    BuyTakeServiceModel.instance.getBuyTakeApi()
      .getUser(userQuery.value ?: "")
      .subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTDataWrapper<BTUserInfo>>() {
        override fun onSuccess(data: BTDataWrapper<BTUserInfo>?) {
          // The existing list is changed in place and then reposted; a null value starts a fresh
          // list.
          val users = sharedUsers.value ?: mutableListOf()
          val userInfo = data?.body ?: return
          // A user already in the list, matched by memberId, is dropped without reposting.
          if (userInfo.memberId in users.map { it.memberId }) return
          users += userInfo
          sharedUsers.postValue(users)
        }
      })
  }

  fun shareAccount(onSuccess: (ShareProductResponse) -> Unit) {
    BuyTakeServiceModel.instance.getBuyTakeApi()
      .shareAccount(ShareAccountRequestBody(sharedUsers.value?.map { it.memberId }?: listOf()))
      .subscribeWithDefaultSchedulerTransformer(
        ShareAccountCallback(onSuccess)
      )
  }

  fun shareProduct(onSuccess: (ShareProductResponse) -> Unit) {
    BuyTakeServiceModel.instance.getBuyTakeApi()
      .shareProduct(
        ShareProductRequestBody(
          sharedUsers.value?.map { it.memberId } ?: listOf(),
          listOf(
            SharingProductInfo(
              product.value?.orderNo ?: "",
              product.value?.orderItemId ?: 0,
              product.value?.salesId ?: 0
            )
          )
        )
      )
      .subscribeWithDefaultSchedulerTransformer(
        ShareProductCallback(onSuccess)
      )
  }

  /**
   * Calls back only when the body is non-null, so a success with an empty body is ignored.
   */
  class ShareAccountCallback(private val callback: (ShareProductResponse) -> Unit) : BaseResponseObserver<BTDataWrapper<ShareProductResponse>>() {
    override fun onSuccess(data: BTDataWrapper<ShareProductResponse>?) {
      data?.body?.let { callback.invoke(it) }
    }
  }

  class ShareProductCallback(private val callback: (ShareProductResponse) -> Unit) : BaseResponseObserver<BTDataWrapper<ShareProductResponse>>() {
    override fun onSuccess(data: BTDataWrapper<ShareProductResponse>?) {
      data?.body?.let { callback.invoke(it) }
    }
  }

  override fun requestData() {
    // do nothing
  }
}
