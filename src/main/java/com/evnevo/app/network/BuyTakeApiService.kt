/*
 * Declares the Retrofit endpoints under the api/v1 paths for products, cart, orders, payments,
 * sharing, transfers, referrals, favorites, coupons and history. Each method returns a cold RxJava
 * Observable, so no request is sent until a caller subscribes, and each subscription sends its own
 * request. Results arrive inside Retrofit's Response, so HTTP error statuses come through as
 * emitted values that callers must check. Network failures, or bodies that cannot be converted,
 * arrive as Observable errors instead. Single results use BTDataWrapper and paged lists mostly use
 * BTPageDataWrapper.
 */
package com.evnevo.app.network

import com.evnevo.app.data.BTAccountRecord
import com.evnevo.app.data.BTAddFavoriteRequestBody
import com.evnevo.app.data.BTBanner
import com.evnevo.app.data.BTCartItem
import com.evnevo.app.data.BTCartRequestBody
import com.evnevo.app.data.BTCartTotal
import com.evnevo.app.data.BTCategory
import com.evnevo.app.data.BTCheckout
import com.evnevo.app.data.BTCoupon
import com.evnevo.app.data.BTCouponResponse
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTExpireRecord
import com.evnevo.app.data.BTFavoriteInfo
import com.evnevo.app.data.BTOrderDetail
import com.evnevo.app.data.BTOrderListItem
import com.evnevo.app.data.BTOrderPaymentRequestBody
import com.evnevo.app.data.BTOrderPaymentResponse
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BTProduct
import com.evnevo.app.data.BTProductDetail
import com.evnevo.app.data.BTProductRecord
import com.evnevo.app.data.BTProductStore
import com.evnevo.app.data.BTReceiveRecord
import com.evnevo.app.data.BTRedeemCode
import com.evnevo.app.data.BTRedeemCodeRequestBody
import com.evnevo.app.data.BTRedeemRecord
import com.evnevo.app.data.BTReferrerData
import com.evnevo.app.data.BTRefreshRedeemCodeRequestBody
import com.evnevo.app.data.BTRefundData
import com.evnevo.app.data.BTSync
import com.evnevo.app.data.BTTransferRecord
import com.evnevo.app.data.BTUpdateCartRequestBody
import com.evnevo.app.data.BTUserInfo
import com.evnevo.app.data.BTVariable
import com.evnevo.app.data.MyBTProduct
import com.evnevo.app.data.MyProductStockInfo
import com.evnevo.app.data.ReferralResponse
import com.evnevo.app.data.ReferrerCodeRequestBody
import com.evnevo.app.data.RefundRequestBody
import com.evnevo.app.data.RepayRequestBody
import com.evnevo.app.data.RepayResponseBody
import com.evnevo.app.data.SerialRedeemRequestBody
import com.evnevo.app.data.ShareAccountInfo
import com.evnevo.app.data.ShareAccountRequestBody
import com.evnevo.app.data.ShareProductRequestBody
import com.evnevo.app.data.ShareProductResponse
import com.evnevo.app.data.TransferProductRequestBody
import com.evnevo.app.data.TransferProductResponse
import com.evnevo.app.data.TransferSerialResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable

interface BuyTakeApiService {
    /**
     *  BuyTake Product
     */
    @GET("api/v1/shopping/goods")
    fun getProductList(
        @Query("sales_name") saleName: String? = null,
        @Query("category_id") categoryId: Long? = null,
        @Query("is_recommended") isRecommended: Boolean? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Observable<Response<BTPageDataWrapper<List<BTProduct>>>>

    @GET("api/v1/shopping/banners")
    fun getBanner(
    ): Observable<Response<BTDataWrapper<List<BTBanner>>>>

    @GET("api/v1/shopping/goods/category")
    fun getProductCategory(): Observable<Response<BTDataWrapper<List<BTCategory>>>>

    /**
     * sales_id is inserted as a path segment; getProductDetailStore uses the same segment to list
     * stores for the item.
     */
    @GET("api/v1/shopping/goods/{sales_id}")
    fun getProductDetail(
        @Path("sales_id") salesId: Long
    ): Observable<Response<BTDataWrapper<BTProductDetail>>>

    /**
     * The payload is deserialized as an untyped Any, so callers should treat it as opaque and
     * judge success from the Response.
     */
    @POST("api/v1/shopping/cart")
    fun addToCart(
        @Body requestBody: BTCartRequestBody
    ): Observable<Response<BTDataWrapper<Any>>>

    @GET("api/v1/shopping/cart")
    fun getCart(
    ): Observable<Response<BTDataWrapper<List<BTCartItem>>>>

    /**
     * get_update is omitted when null, so the default call sends no query; passing true or false
     * sends it explicitly.
     */
    @GET("api/v1/shopping/cart/total")
    fun getCartTotal(
        @Query("get_update") getUpdate: Boolean? = null
    ): Observable<Response<BTDataWrapper<BTCartTotal>>>

    /**
     * bonus is left off when null, so getCheckoutCart(50) requests cart/checkout?bonus=50 while
     * getCheckoutCart() requests plain cart/checkout.
     */
    @GET("api/v1/shopping/cart/checkout")
    fun getCheckoutCart(
        @Query("bonus") bonus: Int? = null
    ): Observable<Response<BTDataWrapper<BTCheckout>>>

    /**
     * cart_id picks one cart entry; updateCart and deleteCart share this path and differ only by
     * HTTP method and body.
     */
    @PATCH("api/v1/shopping/cart/{cart_id}")
    fun updateCart(
        @Path("cart_id") cartId: Long,
        @Body requestBody: BTUpdateCartRequestBody
        ): Observable<Response<BTDataWrapper<Any>>>

    @DELETE("api/v1/shopping/cart/{cart_id}")
    fun deleteCart(
        @Path("cart_id") cartId: Long
    ): Observable<Response<BTDataWrapper<Any>>>

    /**
     * createOrder posts to member/order, the same path getOrderList reads with GET.
     */
    @POST("api/v1/member/order")
    fun createOrder(
        @Body requestBody: BTOrderPaymentRequestBody
    ): Observable<Response<BTDataWrapper<BTOrderPaymentResponse>>>
    /**
     *  BuyTake Member
     */
    @GET("api/v1/member/{mobile}")
    fun getUser(
        @Path("mobile") mobile: String
    ): Observable<Response<BTDataWrapper<BTUserInfo>>>

    /******************* Share Account *********************/
    @GET("api/v1/sharing/account")
    fun getShareAccountList(
    ): Observable<Response<BTDataWrapper<List<ShareAccountInfo>>>>

    /**
     * The response is typed as ShareProductResponse, the same type shareProduct returns.
     */
    @POST("api/v1/sharing/account")
    fun shareAccount(@Body  requestBody: ShareAccountRequestBody): Observable<Response<BTDataWrapper<ShareProductResponse>>>

    /**
     * The String goes in as a single path segment, and Retrofit percent-encodes reserved
     * characters, so a value containing a slash does not split into extra segments.
     */
    @DELETE("api/v1/sharing/account/{sharing_account_ids}")
    fun deleteSharedAccountMember(
        @Path("sharing_account_ids") sharingAccountId: String
    ): Observable<Response<BTDataWrapper<Any>>>

    /******************* Share Product *********************/
    @POST("api/v1/sharing/goods")
    fun shareProduct(@Body  requestBody: ShareProductRequestBody): Observable<Response<BTDataWrapper<ShareProductResponse>>>

    /**
     * This id is a Long, unlike the String id used for shared account members.
     */
    @DELETE("api/v1/sharing/goods/{sharing_goods_id}")
    fun deleteSharedProductMember(
        @Path("sharing_goods_id") sharingGoodsId: Long
    ): Observable<Response<BTDataWrapper<Any>>>

    /******************* Transfer *********************/
    @POST("api/v1/transfer/mobile")
    fun transferToMobile(@Body  requestBody: TransferProductRequestBody): Observable<Response<BTDataWrapper<TransferProductResponse>>>

    /**
     * Takes the same TransferProductRequestBody as transferToMobile but yields a
     * TransferSerialResponse; redeemSerial takes the separate SerialRedeemRequestBody.
     */
    @POST("api/v1/transfer/serial")
    fun transferToSerial(@Body  requestBody: TransferProductRequestBody): Observable<Response<BTDataWrapper<TransferSerialResponse>>>

    @POST("api/v1/transfer/serial/redeem")
    fun redeemSerial(@Body  requestBody: SerialRedeemRequestBody): Observable<Response<BTDataWrapper<Any>>>

    /******************* Sync *********************/
    @GET("api/v1/member/order/{order_id}/status")
    fun syncOrder(
        @Path("order_id") orderId: Long
    ): Observable<Response<BTDataWrapper<BTSync>>>

    @GET("api/v1/variables")
    fun getVariable(
    ): Observable<Response<BTDataWrapper<List<BTVariable>>>>

    /**
     * Takes no arguments and declares no body or query parameters.
     */
    @POST("api/v1/member")
    fun sendToken(): Observable<Response<BTDataWrapper<Any>>>

    /******************* Payment *********************/
    @POST("api/v1/member/order/{order_id}/repay")
    fun orderRepay(
        @Path("order_id") orderId: String,
        @Body requestBody: RepayRequestBody
    ): Observable<Response<BTDataWrapper<RepayResponseBody>>>

    /**
     * Although this is a GET, the recipient email is a query parameter, so the address appears in
     * the request URL; sendOrderInvoice follows the same pattern. Order ids here are Strings,
     * while syncOrder takes a Long.
     */
    @GET("api/v1/member/order/{order_id}/debit")
    fun sendOrderDebitNote(
        @Path("order_id") orderId: String,
        @Query("email") email: String
    ): Observable<Response<BTDataWrapper<Any>>>

    @GET("api/v1/member/order/{order_id}/invoice")
    fun sendOrderInvoice(
        @Path("order_id") orderId: String,
        @Query("email") email: String
    ): Observable<Response<BTDataWrapper<Any>>>

    /******************* Referrer Code *********************/
    @GET("api/v1/referral")
    fun getReferrer(): Observable<Response<BTDataWrapper<BTReferrerData>>>

    /**
     * Posts to the same path that getReferrer reads; checkReferrer sends a candidate code as
     * referral_code with a GET.
     */
    @POST("api/v1/referral")
    fun updateReferrer(
        @Body requestBody: ReferrerCodeRequestBody
    ): Observable<Response<BTDataWrapper<ReferralResponse>>>

    @GET("api/v1/referral/check")
    fun checkReferrer(
        @Query("referral_code") referrerCode: String
    ): Observable<Response<BTDataWrapper<Any>>>

    /******************* BuyTake Order *********************/
    @GET("api/v1/member/order")
    fun getOrderList(
        @Query("status") status: String,
        @Query("month_period") monthPeriod: Int = 3,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Observable<Response<BTPageDataWrapper<List<BTOrderListItem>>>>

    @GET("api/v1/member/order/{order_id}")
    fun getOrderDetail(
        @Path("order_id") orderId: String
    ): Observable<Response<BTDataWrapper<BTOrderDetail>>>

    /**
     * Uses DELETE on the same order path that getOrderDetail reads with GET.
     */
    @DELETE("api/v1/member/order/{order_id}")
    fun cancelOrder(
        @Path("order_id") orderId: String
    ): Observable<Response<BTDataWrapper<Any>>>

    /**
     * orderRefund POSTs a RefundRequestBody and getRefundDetail GETs the same refund path.
     */
    @POST("api/v1/member/order/{order_id}/refund")
    fun orderRefund(
        @Path("order_id") orderId: String,
        @Body requestBody: RefundRequestBody
    ): Observable<Response<BTDataWrapper<Any>>>

    @GET("api/v1/member/order/{order_id}/refund")
    fun getRefundDetail(
        @Path("order_id") orderId: String
    ): Observable<Response<BTDataWrapper<BTRefundData>>>

    /******************* BuyTake Like *********************/
    @POST("api/v1/member/favorited")
    fun addFavorite(
        @Body requestBody: BTAddFavoriteRequestBody
    ): Observable<Response<BTDataWrapper<Any>>>

    /**
     * favorited_id is a Long path segment; getFavorite pages through entries 20 at a time by
     * default.
     */
    @DELETE("api/v1/member/favorited/{favorited_id}")
    fun deleteFavorite(
        @Path("favorited_id") favoritedId: Long
    ): Observable<Response<BTDataWrapper<Any>>>

    @GET("api/v1/member/favorited")
    fun getFavorite(
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Observable<Response<BTPageDataWrapper<List<BTFavoriteInfo>>>>

    /**
     * isShowDetail has no default, so every call must pass it. onlyCanShare defaults to false and
     * is therefore always sent as only_can_share=false, while canTransfer is omitted unless set.
     * Unlike the other paged calls, the payload is a single MyBTProduct, not a list.
     */
    @GET("api/v1/member/goods")
    fun getMyProduct(
        @Query("is_show_detail") isShowDetail: Boolean,
        @Query("only_can_share") onlyCanShare: Boolean = false,
        @Query("can_transfer") canTransfer: Boolean? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Observable<Response<BTPageDataWrapper<MyBTProduct>>>

    /**
     * Coordinates are sent as Double query values, so latitude 25.03 and longitude 121.56 become
     * latitude=25.03&longitude=121.56.
     */
    @GET("api/v1/shopping/stock")
    fun getMyProductStock(
        @Query("sales_id") salesId: Long,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Observable<Response<BTDataWrapper<List<MyProductStockInfo>>>>

    /******************* BuyTake Coupon *********************/
    @GET("api/v1/member/coupons")
    fun getCouponList(
        @Query("status") status: String,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 300,
        @Query("is_show_detail") isShowDetail: Boolean,
        @Query("channel") channel: String? = null
    ): Observable<Response<BTDataWrapper<BTCouponResponse>>>

    /**
     * getCouponList above defaults per_page to 300 but returns BTDataWrapper rather than
     * BTPageDataWrapper. getCoupon fetches one coupon by its String id.
     */
    @GET("api/v1/member/coupons/{coupon_id}")
    fun getCoupon(
        @Path("coupon_id") couponId: String
    ): Observable<Response<BTDataWrapper<BTCoupon>>>

    /******************* BuyTake History *********************/
    @GET("api/v1/member/redeem/records")
    fun getRedeemRecord(
        @Query("month_period") monthPeriod: Int = 12,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Observable<Response<BTPageDataWrapper<List<BTRedeemRecord>>>>

    /**
     * generateRedeemCode posts to redeem/code and refreshRedeemCode posts to redeem/recode; both
     * return a BTRedeemCode.
     */
    @POST("api/v1/redeem/code")
    fun generateRedeemCode(
        @Body requestBody: BTRedeemCodeRequestBody
    ): Observable<Response<BTDataWrapper<BTRedeemCode>>>

    @POST("api/v1/redeem/recode")
    fun refreshRedeemCode(
        @Body requestBody: BTRefreshRedeemCodeRequestBody
    ): Observable<Response<BTDataWrapper<BTRedeemCode>>>

    /**
     * The history lists share the month_period, page and per_page parameters, with month_period
     * defaulting to 12. For example, getReceiveRecord(page = 2) requests
     * month_period=12&page=2&per_page=20.
     */
    @GET("api/v1/member/receive/records")
    fun getReceiveRecord(
        @Query("month_period") monthPeriod: Int = 12,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Observable<Response<BTPageDataWrapper<List<BTReceiveRecord>>>>

    @GET("api/v1/member/transfer/records")
    fun getTransferRecord(
        @Query("month_period") monthPeriod: Int = 12,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Observable<Response<BTPageDataWrapper<List<BTTransferRecord>>>>

    @GET("api/v1/member/overdue/records")
    fun getExpireRecord(
        @Query("month_period") monthPeriod: Int = 12,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Observable<Response<BTPageDataWrapper<List<BTExpireRecord>>>>

    /**
     * This list defaults month_period to 3, not 12 like the other history calls.
     */
    @GET("api/v1/member/sharing/goods/records")
    fun getSharedProductRecord(
        @Query("month_period") monthPeriod: Int = 3,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Observable<Response<BTPageDataWrapper<List<BTProductRecord>>>>

    /**
     * getProductDetailStore below pages stores 40 at a time by default and drops store_name or
     * address from the URL when they are null.
     */
    @GET("api/v1/member/sharing/account/records")
    fun getSharedAccountRecord(
        @Query("month_period") monthPeriod: Int = 12,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20,
    ): Observable<Response<BTPageDataWrapper<List<BTAccountRecord>>>>

    /******************* BuyTake outlet *********************/
    @GET("api/v1/shopping/goods/{sales_id}/store")
    fun getProductDetailStore(
        @Path("sales_id") salesId: Long,
        @Query("store_name") storeName: String? = null,
        @Query("address") address:  String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 40
    ): Observable<Response<BTPageDataWrapper<List<BTProductStore>>>>
}
