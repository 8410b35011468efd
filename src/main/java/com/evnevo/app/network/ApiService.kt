/*
 * Declares the Retrofit contract for the app's REST backend, where each method maps one endpoint
 * under api/userapp to an RxJava Observable that runs the HTTP call once subscribed. Every result
 * is a Response wrapping a DataWrapper, so callers check the HTTP status first and then unwrap the
 * payload. Request bodies are either typed objects serialized by the configured converter or raw
 * RequestBody, multipart or map values built by callers. The cart, checkout and order calls all
 * take a shelf id as a query, so callers carry the current shelf through that sequence themselves.
 */
package com.evnevo.app.network

import com.evnevo.android.booster.commons.model.response.DataWrapper
import com.evnevo.app.data.AppVersionUpdateInfo
import com.evnevo.app.data.ArticleInfo
import com.evnevo.app.data.BannerCategoryInfo
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.CartInfo
import com.evnevo.app.data.CartUpdateRequestBody
import com.evnevo.app.data.ChangeNotificationStatusInfo
import com.evnevo.app.data.ChangeNotificationStatusRequestBody
import com.evnevo.app.data.ChangePasswordRequestBody
import com.evnevo.app.data.CheckShelves
import com.evnevo.app.data.CheckoutInfo
import com.evnevo.app.data.ConfirmChangeUserGroup
import com.evnevo.app.data.ConformityInvoiceResponse
import com.evnevo.app.data.ContactCustomerServiceRequestBody
import com.evnevo.app.data.CountyAreaInfo
import com.evnevo.app.data.CouponInfo
import com.evnevo.app.data.CreditCardRequestBody
import com.evnevo.app.data.CreditInfo
import com.evnevo.app.data.GroupActivityInfo
import com.evnevo.app.data.GroupBuyConsigneeInfo
import com.evnevo.app.data.GroupOpenRequestBody
import com.evnevo.app.data.GroupPeopleInfo
import com.evnevo.app.data.HelpInfo
import com.evnevo.app.data.InvoiceCheckInfo
import com.evnevo.app.data.InvoiceDonationInfo
import com.evnevo.app.data.InvoiceInfo
import com.evnevo.app.data.LimitedTimeSecKillInfo
import com.evnevo.app.data.LoginInfo
import com.evnevo.app.data.MembershipCard
import com.evnevo.app.data.MyShelvesListInfo
import com.evnevo.app.data.NotificationData
import com.evnevo.app.data.OrderInfo
import com.evnevo.app.data.OrderPaymentRequestBody
import com.evnevo.app.data.OrderSyncResponse
import com.evnevo.app.data.PageDataInfo
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.PhotoResponse
import com.evnevo.app.data.PointRecordInfo
import com.evnevo.app.data.PreorderIconUrlInfo
import com.evnevo.app.data.PreorderProduct
import com.evnevo.app.data.ProductCategory
import com.evnevo.app.data.ProductCategoryTags
import com.evnevo.app.data.ProductInfo
import com.evnevo.app.data.PushTokenRequestBody
import com.evnevo.app.data.ReturnStatisticsInfo
import com.evnevo.app.data.SendEmailRequestBody
import com.evnevo.app.data.SetAddressRequestBody
import com.evnevo.app.data.ShelvesInfo
import com.evnevo.app.data.StoreInfo
import com.evnevo.app.data.UnbindAdditionalCardRequestBody
import com.evnevo.app.data.UpdateCartSuccess
import com.evnevo.app.data.UserDeliverAddress
import com.evnevo.app.data.UserInfo
import com.evnevo.app.data.UserInfoRequestBody
import com.evnevo.app.data.WishingFormInfo
import com.evnevo.app.data.WishingList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService
{
    // 註冊 寄送簡訊
    @GET("api/userapp/register/smsSend/{mobile}")
    fun registerSmsSend(@Path("mobile") mobile: String): Observable<Response<DataWrapper<Boolean>>>

    // 註冊 檢查簡訊
    @GET("api/userapp/register/smsCheck/{mobile}/{sms}")
    fun registerSmsCheck(@Path("mobile") mobile: String, @Path("sms") sms: String): Observable<Response<DataWrapper<Boolean>>>

    // 註冊 檢查手機號碼
    @GET("api/userapp/register/mobileCheck/{mobile}")
    fun checkRegisterMobile(@Path("mobile") mobile: String): Observable<Response<DataWrapper<Boolean>>>

    // 註冊 送出申請
    @POST("api/userapp/register")
    fun register(@Body body: RequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 忘記密碼 寄送簡訊
    @GET("api/userapp/forgetPassword/smsSend/{mobile}")
    fun forgetPasswordSmsSend(@Path("mobile") mobile: String): Observable<Response<DataWrapper<Boolean>>>

    // 忘記密碼 檢查簡訊
    @GET("api/userapp/forgetPassword/smsCheck/{mobile}/{sms}")
    fun forgetPasswordSmsCheck(@Path("mobile") mobile: String, @Path("sms") sms: String): Observable<Response<DataWrapper<Boolean>>>

    // 忘記密碼 送出申請
    @POST("api/userapp/forgetPassword/changePassword")
    fun forgetPasswordChangePassword(@Body body: RequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 登入
    @POST("api/userapp/login")
    fun login(@Body body: RequestBody?): Observable<Response<DataWrapper<LoginInfo>>>

    // 檢查版本號
    @GET("api/userapp/versionCheck")
    fun checkVersion(): Observable<Response<DataWrapper<AppVersionUpdateInfo>>>

    // 更新推播 token
    @POST("api/userapp/pushToken")
    fun pushToken(@Body body: PushTokenRequestBody): Observable<Response<DataWrapper<Any>>>

    // 登出
    @GET("api/userapp/logout")
    fun logout(): Observable<Response<DataWrapper<Any>>>

    // 推播狀態
    @POST("api/userapp/setting/notification")
    fun changeNotificationStatus(@Body body: ChangeNotificationStatusRequestBody): Observable<Response<DataWrapper<ChangeNotificationStatusInfo>>>

    // 刪除帳戶
    @HTTP(method = "DELETE", path = "api/userapp/user", hasBody = true)
    fun deleteUser(@Body body: RequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 刪除檢查
    @GET("api/userapp/deleteCheck")
    fun deleteCheck(): Observable<Response<DataWrapper<Boolean>>>

    // 拜訪首頁
    @GET("api/userapp/user/home")
    fun getUserInfo(): Observable<Response<DataWrapper<UserInfo>>>

    // 點數紀錄
    @GET("api/userapp/user/pointHistory")
    fun pointHistory(
        @Query("type") type: String?,
        @Query("is_get") isGet: String?,
        @Query("card_no") cardNo: String?
    ): Observable<Response<DataWrapper<List<PointRecordInfo>>>>

    // 點數轉移
    @POST("api/userapp/pointTransfer")
    fun pointTransfer(@Body body: UnbindAdditionalCardRequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 新增發票
    @POST("api/userapp/invoice")
    fun saveInvoice(@Body body: RequestBody): Observable<Response<DataWrapper<Any>>>

    // 取得發票
    @GET("api/userapp/invoice")
    fun getInvoice(): Observable<Response<DataWrapper<InvoiceInfo>>>

    // 發票捐贈單位
    @GET("api/userapp/donations")
    fun getInvoiceDonations(): Observable<Response<DataWrapper<List<InvoiceDonationInfo>>>>

    // 修改個人資料
    @POST("api/userapp/user")
    fun saveUserInfo(@Body body: UserInfoRequestBody): Observable<Response<DataWrapper<UserInfo>>>

    // 上傳檔案
    @Multipart
    @POST("api/userapp/saveFile/{type}")
    fun saveFile(
        @Path("type") type: String,
        @Part file: MultipartBody.Part
    ): Observable<Response<DataWrapper<PhotoResponse>>>

    // 檢查舊密碼
    @POST("api/userapp/checkOldPassword")
    fun checkOldPassword(@Body body: ChangePasswordRequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 修改密碼
    @POST("api/userapp/changePassword")
    fun changePassword(@Body body: ChangePasswordRequestBody): Observable<Response<DataWrapper<Any>>>

    // 會員卡
    @GET("api/userapp/memberCard")
    fun getMemberCard(): Observable<Response<DataWrapper<MembershipCard>>>

    // 取得產品類別
    @GET("api/userapp/productCategory")
    fun getProductCategory(@Query("has_product_type") has_product_type: String): Observable<Response<DataWrapper<List<ProductCategory>>>>

    // 取得產品列表
    @GET("api/userapp/product")
    fun getProductList(
        @Query("key") keyword: String,
        @Query("tag_id") tagId: String, @Query("category_id") categoryId: String, @Query("page_no") page: Int, @Query("page_size") pageLimit: Int
    ): Observable<Response<DataWrapper<PageDataInfo<ProductInfo>>>>

    // 取得大圖廣告類別
    @GET("api/userapp/bannerCategory")
    fun getBannerCategory(): Observable<Response<DataWrapper<List<BannerCategoryInfo>>>>

    // 取得大圖廣告對應列表
    @GET("api/userapp/bannerList/{categoryIds}")
    fun getBannerList(@Path("categoryIds") categoryIds: String): Observable<Response<DataWrapper<List<BannerCategoryInfo>>>>

    // 大圖廣告
    @GET("api/userapp/banner/{bannerId}")
    fun getBannerInfo(@Path("bannerId") bannerId: String): Observable<Response<DataWrapper<BannerInfo>>>

    // 大圖廣告
    @GET("api/userapp/surl/{url}")
    fun surl(@Path("url") url: String): Observable<Response<DataWrapper<BannerInfo>>>

    // 大圖類別列表
    @GET("api/userapp/banner/list/{bannerCategoryId}")
    fun getBannerListToCategoryId(@Path("bannerCategoryId") bannerCategoryId: String): Observable<Response<DataWrapper<List<BannerInfo>>>>

    // 購物車獲取
    @GET("api/userapp/shoppingCart/{type}")
    fun getShoppingCartList(@Path("type") type: String, @Query("cart_items") cart_items: String?, @Query("shelf_id") shelf_id: String): Observable<Response<DataWrapper<List<CartInfo>>>>

    // 取得付款方式列表
    @GET("api/userapp/payments")
    fun getPayments(): Observable<Response<DataWrapper<List<PaymentInfo>>>>

    // 取得信用卡列表
    @GET("api/userapp/creditCard")
    fun getCreditCardList(): Observable<Response<DataWrapper<List<CreditInfo>>>>

    // 新增信用卡
    @POST("api/userapp/creditCard")
    fun addCreditCard(@Body body: CreditCardRequestBody): Observable<Response<DataWrapper<CreditInfo>>>

    // 解除綁定附卡
    @POST("api/userapp/unbindAdditionalCard")
    fun unbindAdditionalCard(@Body body: UnbindAdditionalCardRequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 綁定附卡
    @POST("api/userapp/bindAdditionalCard")
    fun bindAdditionalCard(@Body body: UnbindAdditionalCardRequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 刪除信用卡
    @DELETE("api/userapp/creditCard/{cardId}")
    fun deleteCreditCard(@Path("cardId") cardId: String): Observable<Response<DataWrapper<Boolean>>>

    // 活動通知列表
    @GET("api/userapp/notification/activity")
    fun getNotificationActivityList(): Observable<Response<DataWrapper<NotificationData>>>

    // 訂單通知列表
    @GET("api/userapp/notification/order")
    fun getNotificationOrderList(): Observable<Response<DataWrapper<NotificationData>>>

    // 通知已讀
    @POST("api/userapp/notification/read")
    fun readNotification(@Body body: RequestBody): Observable<Response<DataWrapper<Any>>>

    // 進行通知列表刪除
    @DELETE("api/userapp/notification/{notifyId}")
    fun deleteNotification(@Path("notifyId") notifyId: String): Observable<Response<DataWrapper<Boolean>>>

    // 訂單取得
    @GET("api/userapp/order/{orderId}")
    fun getOrderDetail(@Path("orderId") orderId: String): Observable<Response<DataWrapper<OrderInfo>>>

    // 訂單列表
    @GET("api/userapp/order")
    fun getOrderList(
        @Query("keyword") keyword: String?,
        @Query("user_status") user_status: String, @Query("order_type") orderType: String, @Query("page_no") pageNo: Int, @Query("page_size") pageSize: Int
    ): Observable<Response<DataWrapper<PageDataInfo<OrderInfo>>>>

    // 取得重新付款連結
    @GET("api/userapp/order/requestRepayUrl/{orderId}")
    fun requestRepayUrl(@Path("orderId") orderId: String, @Query("prime") prime: String): Observable<Response<DataWrapper<OrderInfo>>>

    // 新增地址
    @POST("api/userapp/address")
    fun createUserAddressInfo(@Body body: SetAddressRequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 更新地址
    @POST("api/userapp/address/{addressId}")
    fun setUserAddressInfo(
        @Path("addressId") addressId: String, @Body body: SetAddressRequestBody
    ): Observable<Response<DataWrapper<Boolean>>>

    // 取得使用者個人地址
    @GET("api/userapp/address/{addressId}")
    fun getUserAddressInfo(@Path("addressId") addressId: String?): Observable<Response<DataWrapper<UserDeliverAddress>>>

    // 取得類別產品列表
    @GET("api/userapp/groupActPrd/{categoryId}")
    fun getCategoryProductList(
        @Path("categoryId") categoryId: String?,
        @Query("type") type: String,
        @Query("storeId") storeId: String,
        @Query("groupActId") groupActId: String,
        @Query("shelvesId") shelvesId: String,
        @Query("sortAmount") sortAmount: String
    ): Observable<Response<DataWrapper<ProductCategory>>>

    // 取得使用者所有地址
    @GET("api/userapp/address")
    fun getUserAddressList(): Observable<Response<DataWrapper<List<UserDeliverAddress>>>>

    // 設定團購取貨人資訊
    @POST("api/userapp/user/setting/groupBuy")
    fun setUserGroupBuyConsignee(@Body body: GroupBuyConsigneeInfo): Observable<Response<DataWrapper<Boolean>>>

    // 檢查結帳
    @GET("api/userapp/shoppingCart/checkout/{type}")
    fun checkout(
        @Path("type") type: String, @Query("cart_items") cart_items: String?, @Query("coupon_ids") couponIds: String?, @Query("point") point: String?,
        @Query("shelf_id") shelfId: String?
    ): Observable<Response<DataWrapper<CheckoutInfo>>>

    // 進行結帳
    @POST("api/userapp/order/{type}")
    fun order(
        @Path("type") type: String, @Query("shelf_id") shelfId: String,
        @Body body: OrderPaymentRequestBody
    ): Observable<Response<DataWrapper<OrderInfo>>>

    // 優惠劵列表
    @GET("api/userapp/coupon")
    fun getCouponList(@Query("type") type: String): Observable<Response<DataWrapper<List<CouponInfo>>>>

    // 優惠劵詳情
    @GET("api/userapp/coupon/{userCouponId}")
    fun couponDetail(@Path("userCouponId") userCouponId: String): Observable<Response<DataWrapper<CouponInfo>>>

    // 取得產品詳細資料
    @GET("api/userapp/product/{productId}")
    fun getProductDetail(
        @Path("productId") productId: String,
        @Query("activity_id") activityId: String?
    ): Observable<Response<DataWrapper<ProductInfo>>>

    // 說明頁面
    @GET("api/userapp/help")
    fun getHelpList(): Observable<Response<DataWrapper<List<HelpInfo>>>>

    // 聯絡客服
    @POST("api/userapp/contact")
    fun contactCustomerService(@Body body: ContactCustomerServiceRequestBody): Observable<Response<DataWrapper<Any>>>

    // 確認是否第一次掃描貨架
    @GET("api/userapp/shelves/isFirstScan")
    fun isFirstScan(): Observable<Response<DataWrapper<Boolean>>>

    // 檢查貨架是否有特別優惠
    @GET("api/userapp/shelves/{shelf_id}/hasSpeicalPromo")
    fun hasSpeicalPromo(@Path("shelf_id") shelfId: String): Observable<Response<DataWrapper<Boolean>>>

    // 檢查貨架
    @GET("api/userapp/shelves/simplev2/{shelfId}")
    fun checkShelves(@Path("shelfId") shelfId: String): Observable<Response<DataWrapper<CheckShelves>>>

    // 取得貨架資訊
    @GET("api/userapp/shelves/{shelfId}")
    fun getShelvesInfo(@Path("shelfId") shelfId: String): Observable<Response<DataWrapper<ShelvesInfo>>>

    // 取得貨架資訊 (含頂部分頁)
    @GET("api/userapp/shelves/{shelfId}/?with=toptabs")
    fun getShelvesToptabsInfo(@Path("shelfId") shelfId: String): Observable<Response<DataWrapper<ShelvesInfo>>>

    // 檢查維護
    @GET("api/userapp/maintainCheck")
    fun checkMaintain(): Observable<Response<DataWrapper<Boolean>>>

    // 取得商店列表
    @GET("api/userapp/stores")
    fun getStoreList(@Query("keyword") keyword: String): Observable<Response<DataWrapper<List<StoreInfo>>>>

    // 移除貨架
    @DELETE("api/userapp/shelves/{userShelfIds}")
    fun deleteShelves(@Path("userShelfIds") userShelfIds: String?): Observable<Response<DataWrapper<Boolean>>>

    // 設定目前的貨架
    @POST("api/userapp/shelves/default/{shelfId}")
    fun setShelvesDefault(@Path("shelfId") shelfId: String?): Observable<Response<DataWrapper<Boolean>>>

    // 取得已新增貨架
    @GET("api/userapp/shelves")
    fun getShelvesList(): Observable<Response<DataWrapper<MyShelvesListInfo>>>

    // 以條碼加入購物車
    @POST("api/userapp/shoppingCartBarcode")
    fun addCartByBarcode(@Query("shelfId") shelfId: String, @Body body: RequestBody): Observable<Response<DataWrapper<UpdateCartSuccess>>>

    // 新增產品至購物車、特價活動購物車
    @POST("api/userapp/shoppingCart/{action}/{type}")
    fun updateCart(@Path("action") action: String, @Path("type") type: String, @Query("shelf_id") shelfId: String, @Body body: CartUpdateRequestBody): Observable<Response<DataWrapper<UpdateCartSuccess>>>

    // 購物車更新
    @POST("api/userapp/shoppingCartUpdates/{type}")
    fun updateCartAll(
        @Path("type") type: String, @Query("shelf_id") shelfId: String, @Body body: Map<String, String>
    ): Observable<Response<DataWrapper<Any>>>

    // 取最愛店鋪清單
    @GET("api/userapp/groupStore/list/favorite")
    fun getGroupStoreListFavorite(@Query("lng") lng: String?, @Query("lat") lat: String?, @Query("page_no") pageNo: Int = 0, @Query("page_size") pageSize: Int = 0): Observable<Response<DataWrapper<PageDataInfo<StoreInfo>>>>

    // 取得店家列表
    @GET("api/userapp/groupList")
    fun getGroupStoreList(@Query("lng") lng: String?, @Query("lat") lat: String?, @Query("page_no") pageNo: Int, @Query("page_size") pageSize: Int): Observable<Response<DataWrapper<PageDataInfo<StoreInfo>>>>

    // 團購活動列表
    @GET("api/userapp/groupAct")
    fun getGroupActivityList(
        @Query("sortTime") sortTime: String,
        @Query("activityType") activityType: Int
    ): Observable<Response<DataWrapper<List<GroupActivityInfo>>>>

    // 所有的群組訂單
    @GET("api/userapp/groupOrder")
    fun getGroupOrderList(
        @Query("user_status") user_status: String,
        @Query("page_no") pageNo: Int,
        @Query("page_size") pageSize: Int
    ): Observable<Response<DataWrapper<PageDataInfo<OrderInfo>>>>

    // 群組包含的訂單
    @GET("api/userapp/groupOrderList/{id}")
    fun getGroupPeopleList(
        @Path("id") id: String,
        @Query("page_no") pageNo: Int, @Query("page_size") pageSize: Int
    ): Observable<Response<DataWrapper<PageDataInfo<GroupPeopleInfo>>>>

    // 群組裡的群組者
    @GET("api/userapp/groupOrderOwner/{id}")
    fun getGroupOwnerInfo(@Path("id") id: String): Observable<Response<DataWrapper<GroupPeopleInfo>>>

    // 單一群組訂單
    @GET("api/userapp/groupOrder")
    fun getGroupOrderDetail(@Query("orderId") orderId: String): Observable<Response<DataWrapper<OrderInfo>>>

    // 發送訂單 PDF 郵件
    @POST("api/userapp/order/sendOrderPdf/{orderId}")
    fun sendOrderPdf(@Path("orderId") orderId: String, @Body body: SendEmailRequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 付款
    @GET("api/userapp/order/payment/{orderId}")
    fun payment(@Path("orderId") orderId: String): Observable<Response<DataWrapper<OrderSyncResponse>>>

    // Tap Pay 同步交易服務
    @GET("api/userapp/order/tappay/sync")
    fun orderSyncPay(@QueryMap param: HashMap<String, String>): Observable<Response<DataWrapper<OrderSyncResponse>>>

    // 儲存 prime 錯誤訊息
    @POST("api/userapp/order/savePrimeErrorMessage/{orderId}")
    fun savePrimeErrorMessage(@Path("orderId") orderId: String, @Body body: RequestBody?): Observable<Response<DataWrapper<Boolean>>>

    // 取消訂單
    @POST("api/userapp/order/cancel/{orderId}")
    fun cancelPay(@Path("orderId") orderId: String): Observable<Response<DataWrapper<Boolean>>>

    // 確認是否有可支付的訂單
    @GET("api/userapp/order/canPay/{orderId}")
    fun canPay(@Path("orderId") orderId: String): Observable<Response<DataWrapper<Boolean>>>

    // 建立群組訂單
    @POST("api/userapp/groupActPrd")
    fun openGroup(@Body body: GroupOpenRequestBody): Observable<Response<DataWrapper<HashMap<String, Any>>>>

    // 確認是否可建立群組
    @GET("api/userapp/checkGroupPrd/{productId}")
    fun checkGroupProduct(
        @Path("productId") productId: String,
        @Query("groupActId") groupActId: String, @Query("shelvesId") shelvesId: String
    ): Observable<Response<DataWrapper<Boolean>>>

    // 顯示開發票頁面
    @GET("api/userapp/invoice/openMemberUrl")
    fun openMemberUrl(): Observable<Response<DataWrapper<ConformityInvoiceResponse>>>

    // 設定最愛店鋪
    @POST("api/userapp/groupStore/list/favorites/{action}")
    fun setGroupStoreIsFavorites(
        @Path("action") action: String,
        @Query("store_ids") store_ids: String
    ): Observable<Response<DataWrapper<Boolean>>>

    // 訂單退貨
    @POST("api/userapp/order/refund/{orderId}")
    fun refundOrder(@Path("orderId") orderId: String, @Body body: RequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 團購產品資訊
    @GET("api/userapp/groupPrd/{productId}")
    fun getGroupProductDetail(
        @Path("productId") productId: String,
        @Query("groupActId") groupActId: String, @Query("storeId") storeId: String, @Query("orderId") orderId: String, @Query("shelvesId") shelvesId: String
    ): Observable<Response<DataWrapper<ProductInfo>>>

    // 申請變更團購使用者
    @POST("api/userapp/order/applyChangeUserGroup/{groupOrderId}")
    fun applyChangeUserGroup(@Path("groupOrderId") groupOrderId: String, @Body body: RequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 取消退貨
    @POST("api/userapp/order/cancelReturn/{returnId}")
    fun cancelReturn(@Path("returnId") returnId: String): Observable<Response<DataWrapper<Boolean>>>

    // 檢查是否可變更團購使用者
    @GET("api/userapp/order/checkChangeUserGroup/{groupOrderId}")
    fun checkChangeUserGroup(@Path("groupOrderId") groupOrderId: String): Observable<Response<DataWrapper<Boolean>>>

    // 發送團購成員電子郵件
    @POST("api/userapp/order/sendGroupMember/{groupOrderId}")
    fun sendGroupMember(
        @Path("groupOrderId") groupOrderId: String,
        @Body body: SendEmailRequestBody
    ): Observable<Response<DataWrapper<Boolean>>>

    // 確認變更團購使用者
    @POST("api/userapp/order/confirmChangeUserGroup/{groupOrderId}")
    fun confirmChangeUserGroup(@Path("groupOrderId") groupOrderId: String, @Body body: RequestBody?): Observable<Response<DataWrapper<ConfirmChangeUserGroup>>>

    // 取得可退貨的產品
    @GET("api/userapp/order/goodsForReturn/{orderId}")
    fun getOrderRefundProduct(@Path("orderId") type: String): Observable<Response<DataWrapper<List<ProductInfo>>>>

    // 申請退貨統計資料
    @POST("api/userapp/order/applyReturnStatistics/{orderId}")
    fun applyReturnStatistics(@Path("orderId") orderId: String, @Body body: RequestBody): Observable<Response<DataWrapper<ReturnStatisticsInfo>>>

    // 申請退貨
    @POST("api/userapp/order/applyReturn/{orderId}")
    fun applyReturnOrder(@Path("orderId") orderId: String, @Body body: RequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 取得退貨紀錄列表
    @GET("api/userapp/return")
    fun getOrderRefundRecordList(@Query("order_id") orderId: String): Observable<Response<DataWrapper<List<OrderInfo>>>>

    // 發送下載退貨申請 PDF 郵件
    @POST("api/userapp/order/sendReturnPdf/{returnId}")
    fun sendReturnPdf(@Path("returnId") returnId: String, @Body body: SendEmailRequestBody): Observable<Response<DataWrapper<Boolean>>>

    // 發送下載取消訂單 PDF 郵件
    @POST("api/userapp/order/sendRefundPdf/{orderId}")
    fun sendRefundPdf(
        @Path("orderId") orderId: String,
        @Body body: SendEmailRequestBody
    ): Observable<Response<DataWrapper<Boolean>>>

    // 取得退貨詳細資訊
    @GET("api/userapp/return/{returnId}")
    fun getOrderRefundRecordDetail(@Path("returnId") returnId: String): Observable<Response<DataWrapper<OrderInfo>>>

    // 取得別人的 貨架
    @GET("api/userapp/shelves/onlyShow/{shelfId}")
    fun getOtherShelvesInfo(@Path("shelfId") shelfId: String): Observable<Response<DataWrapper<ShelvesInfo>>>

    // 取得最愛產品
    @GET("api/userapp/favoriteProduct")
    fun getFavoriteProductList(
        @Query("type") type: String,
        @Query("page_no") pageNo: Int, @Query("page_size") pageSize: Int
    ): Observable<Response<DataWrapper<PageDataInfo<ProductInfo>>>>

    // 最愛產品
    @POST("api/userapp/favoriteProduct/{productId}")
    fun favoriteProduct(@Path("productId") productId: String): Observable<Response<DataWrapper<Boolean>>>

    // 取得最愛廣告
    @GET("api/userapp/favoriteBanner")
    fun getFavoriteBannerList(
        @Query("page_no") pageNo: Int, @Query("page_size") pageSize: Int
    ): Observable<Response<DataWrapper<PageDataInfo<BannerInfo>>>>

    // 最愛廣告
    @POST("api/userapp/favoriteBanner/{bannerId}")
    fun favoriteBanner(@Path("bannerId") bannerId: String): Observable<Response<DataWrapper<Boolean>>>

    // 取得所有優惠活動
    @GET("api/userapp/discount_activity/{type}")
    fun discountActivity(
        @Path("type") type: String,
        @Query("order") keyword: String, @Query("page_no") page: Int, @Query("page_size") pageLimit: Int
    ): Observable<Response<DataWrapper<PageDataInfo<LimitedTimeSecKillInfo>>>>

    // 商品標籤
    @GET("api/userapp/productTags")
    fun getProductTags(): Observable<Response<DataWrapper<List<ProductCategoryTags>>>>

    // 發票列表
    @GET("api/userapp/order/invoice")
    fun invoiceList(
        @Query("start_year_month") startYearMonth: String?, @Query("end_year_month") endYearMonth: String?
    ): Observable<Response<DataWrapper<PageDataInfo<InvoiceCheckInfo>>>>

    // 發票詳細資訊
    @GET("api/userapp/order/invoice/{orderId}")
    fun invoiceDetail(@Path("orderId") orderId: String?): Observable<Response<DataWrapper<InvoiceCheckInfo>>>

    // 消息
    @GET("api/userapp/user/messageNum/{types}")
    fun getMessageNum(@Path("types") types: String): Observable<Response<DataWrapper<HashMap<String, Int>>>>

    // 取得商店列表
    @GET("api/userapp/stores")
    fun getStoreList(@Query("zone_code") zone_code: String, @Query("shop") shop: String): Observable<Response<DataWrapper<List<StoreInfo>>>>

    // 依經緯度取得商店列表
    @GET("api/userapp/stores")
    fun getStoreListForLong(
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?
    ): Observable<Response<DataWrapper<List<StoreInfo>>>>

    // 市/縣/區地址資料錄
    @GET("api/userapp/county")
    fun getCountyAreaInfoList(): Observable<Response<DataWrapper<List<CountyAreaInfo>>>>

    // 文章取得
    @GET("api/userapp/article/{key}")
    fun getArticleMethod(@Path("key") key: String?): Observable<Response<DataWrapper<ArticleInfo>>>

    // 許願活動
    @GET("api/userapp/wishpool")
    fun getWishingList(): Observable<Response<DataWrapper<WishingList>>>

    // 許願投票
    @PUT("api/userapp/wishpoolVote/{id}")
    fun wishingVote(@Path("id") id: String, @Query("wishpool_activity_id") activityId: String?): Observable<Response<DataWrapper<Boolean>>>

    // 許願活動表單
    @PUT("api/userapp/wishForm")
    fun wishingForm(@Body body: WishingFormInfo): Observable<Response<DataWrapper<Boolean>>>

    // 團購產品類別
    @GET("api/userapp/groupProCategory")
    fun getGroupProductCategory(
        @Query("storeId") storeId: String?,
        @Query("groupActId") groupActId: String?
    ): Observable<Response<DataWrapper<List<ProductCategory>>>>

    // 預購產品列表
    @GET("api/userapp/preorderProduct/{categoryId}")
    fun getPreorderProductList(@Path("categoryId") categoryId: String?): Observable<Response<DataWrapper<List<PreorderProduct>>>>

    // 取得預購圖像連結
    @GET("api/userapp/preorderIconUrl")
    fun getPreorderIconUrl(): Observable<Response<DataWrapper<PreorderIconUrlInfo>>>
}
