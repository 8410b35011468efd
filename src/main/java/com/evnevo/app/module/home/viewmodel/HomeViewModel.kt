/*
 * Loads the home screen's data and exposes each result through its own LiveData for the screen to
 * observe. requestData starts getUserInfo2 and five independent loaders, each subscribed through
 * subscribeWithDefaultSchedulerTransformer, so the results can arrive in any order. Every result
 * is published with postValue from the observer callback, and a missing response field falls back
 * to an empty list or zero. fetchActivityGameLink is separate from requestData: callers pass it a
 * banner id, and failures go to the base observer and also to an EventBus dialog event.
 */
package com.evnevo.app.module.home.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.base.TransactionServiceModel
import com.evnevo.app.data.ActivityGameLink
import com.evnevo.app.data.BTCouponResponse
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BTProduct
import com.evnevo.app.data.BannerCategoryInfo
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.CouponStatus
import com.evnevo.app.data.GetActivityGameLinkRequestBody
import com.evnevo.app.data.GoProductInfo
import com.evnevo.app.data.GoProductResponse
import com.evnevo.app.data.MyBTProduct
import com.evnevo.app.event.ShowMessageDialogEvent
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class HomeViewModel : AppBaseViewModel() {

  val banners = MutableLiveData<List<BannerInfo>?>()
  val bannerCategory = MutableLiveData<BannerCategoryInfo?>()

  var activityGameLink = MutableLiveData<ActivityGameLink>()
  var loading3 = MutableLiveData<Boolean>(false)
  val goProducts = MutableLiveData<List<GoProductInfo>>()
  val btProducts = MutableLiveData<List<BTProduct>>()
  val myProductCount = MutableLiveData<Int>(0)
  val couponCount = MutableLiveData<Int>(0)
  val loadEnabled = MutableLiveData<Boolean>(true)

  @SuppressLint("DefaultLocale")
  private fun loadHomeBanners() {
    // Both categories are requested in one call as a comma-joined lowercase list, e.g.
    // "home_first_banner,goshoping_products".
    val categoryKeys = "${HOME_FIRST_BANNER.lowercase(Locale.ROOT)},${GOSHOPING_PRODUCTS.lowercase(Locale.ROOT)}"
    getBannerList2(categoryKeys) { list ->
      banners.postValue(list?.find { HOME_FIRST_BANNER.equals(it.key, true) }?.banners)
      bannerCategory.postValue(list?.find { GOSHOPING_PRODUCTS.equals(it.key, true) })
    }
  }


  /**
   * Requests only coupons in the COUPON_CAN_USE status, without details, because only the count is
   * used.
   */
  private fun loadCouponCount() {
    subscribeWithDefaultSchedulerTransformer(
      BuyTakeServiceModel.instance.getBuyTakeApi().getCouponList(
        CouponStatus.COUPON_CAN_USE.value, isShowDetail = false),
      object : BaseResponseObserver<BTDataWrapper<BTCouponResponse>>() {
        override fun onSuccess(data: BTDataWrapper<BTCouponResponse>?) {
          // Uses the server's remainingQuantity rather than counting list entries, and falls back
          // to 0 when the body or the field is absent.
          couponCount.postValue(data?.body?.remainingQuantity?:0)
        }
      }
    )
  }

  fun fetchActivityGameLink(bannerId : String){

    if(loading3.value == false){
      return
    }
    subscribeWithDefaultSchedulerTransformer(
      TransactionServiceModel.instance.getTransactionApi().getActivityGameLink(
        GetActivityGameLinkRequestBody(
          AppPreferences.instance.userInfo?.phone ?: "",
          AppPreferences.instance.userInfo?.card_no ?: "",
          AppPreferences.instance.userInfo?.card_no ?: "",
          bannerId
        ),
      ),
      object : NetworkErrorObserver<ActivityGameLink>() {
        override fun onSuccess(data: ActivityGameLink?) {
          // The link is posted before loading3 is set, so an observer of loading3 finds the link
          // already in place.
          activityGameLink.postValue(data)
          loading3.postValue(true)
        }

        override fun onFailure(
          errorReason: String,
          errorDisplayMsgTitle: String,
          errorDisplayMsgBody: String?,
        ) {
          super.onFailure(
            errorReason,
            errorDisplayMsgTitle,
            "【請登入或註冊會員】",
          )
          // The dialog event carries the server's original body, not the replacement text given to
          // super. It shows only an OK button, and both callbacks do nothing.
          EventBus.getDefault().post(
            ShowMessageDialogEvent(
              errorReason,
              errorDisplayMsgTitle,
              errorDisplayMsgBody,
              showCancel = false,
              onOk = {},
              onCancel = {}
            )
          )
        }
      }
    )
  }



  fun loadBtProducts() {
    subscribeWithDefaultSchedulerTransformer(
      BuyTakeServiceModel.instance.getBuyTakeApi().getProductList(
        isRecommended = true,
        perPage = 9999
      ),
      object : BaseResponseObserver<BTPageDataWrapper<List<BTProduct>>>() {
        override fun onSuccess(data: BTPageDataWrapper<List<BTProduct>>?) {
          btProducts.postValue(data?.body?:emptyList())
        }
      }
    )
  }

  fun loadGoProducts() {
    subscribeWithDefaultSchedulerTransformer(
      TransactionServiceModel.instance.getTransactionApi().getHomeGoProduct(),
      object : NetworkErrorObserver<GoProductResponse>() {
        override fun onSuccess(data: GoProductResponse?) {
          // An absent list becomes an empty list, so observers never receive null.
          goProducts.postValue(data?.list?:emptyList())
        }
      }
    )
  }

  fun loadMyProductCount() {
    // Guests get a count of 0 without a network call, which also clears any count left from an
    // earlier login.
    if (! AppPreferences.instance.isLogin){
      myProductCount.postValue(0)
      return
    }
    subscribeWithDefaultSchedulerTransformer(
      BuyTakeServiceModel.instance.getBuyTakeApi().getMyProduct(
        false
      ),
      object : BaseResponseObserver<BTPageDataWrapper<MyBTProduct>>() {
        override fun onSuccess(data: BTPageDataWrapper<MyBTProduct>?) {
          myProductCount.postValue( data?.body?.remainingQuantity?:0)
        }
      }
    )
  }

  /**
   * The order of the calls does not fix the order in which they complete, because each
   * subscription runs on its own.
   */
  override fun requestData() {
    getUserInfo2 { }
    loadHomeBanners()
    loadGoProducts()
    loadBtProducts()
    loadMyProductCount()
    loadCouponCount()
  }

  companion object {
    private const val HOME_FIRST_BANNER = "HOME_FIRST_BANNER"
    private const val GOSHOPING_PRODUCTS = "GOSHOPING_PRODUCTS"
  }
}
