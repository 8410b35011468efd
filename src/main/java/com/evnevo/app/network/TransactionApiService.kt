/*
 * Declares Retrofit endpoints for activity game links, shopping cart data, notifications,
 * transaction records and home products. Each returns a cold RxJava Observable of a Retrofit
 * Response around DataWrapper. All calls except getHomeGoProduct are POSTs with a body, and the
 * relative paths resolve against the Retrofit base URL.
 */
package com.evnevo.app.network

import com.evnevo.android.booster.commons.model.response.DataWrapper
import com.evnevo.app.data.ActivityGameLink
import com.evnevo.app.data.GetActivityGameLinkRequestBody
import com.evnevo.app.data.GetTransactionDetail
import com.evnevo.app.data.GetTransactionDetailRequestBody
import com.evnevo.app.data.GetTransactionListRequestBody
import com.evnevo.app.data.GoCartRequestBody
import com.evnevo.app.data.GoCartResponse
import com.evnevo.app.data.GoProductResponse
import com.evnevo.app.data.NotificationData
import com.evnevo.app.data.TransactionRecordData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import io.reactivex.Observable

interface TransactionApiService {
    /**
     *  get Activity Game Link
     */

    @POST("app/getActivityGameUrl")
    fun getActivityGameLink(
        @Body body: GetActivityGameLinkRequestBody
    ): Observable<Response<DataWrapper<ActivityGameLink>>>

    @POST("app/getGoShoppingCart")
    fun getGoShoppingCart(
        @Body body: GoCartRequestBody
    ): Observable<Response<DataWrapper<GoCartResponse>>>

    /**
     * The three notification calls reuse GoCartRequestBody as their request and NotificationData
     * as their result, and differ only in path.
     */
    @POST("app/notifications/getList")
    fun getNotificationPersonalList(
        @Body body: GoCartRequestBody
    ): Observable<Response<DataWrapper<NotificationData>>>

    @POST("app/notifications/getOrder")
    fun getNotificationOrderList(
        @Body body: GoCartRequestBody
    ): Observable<Response<DataWrapper<NotificationData>>>

    @POST("app/notifications/getActivity")
    fun getNotificationActivityList(
        @Body body: GoCartRequestBody
    ): Observable<Response<DataWrapper<NotificationData>>>

    /**
     * The transaction list and transaction detail calls each take their own request body type.
     */
    @POST("app/getTransactionList")
    fun getTransactionRecord(
        @Body body: GetTransactionListRequestBody
    ): Observable<Response<DataWrapper<TransactionRecordData>>>


    @POST("app/getTransactionDetail")
    fun getTransactionDetail(
        @Body body: GetTransactionDetailRequestBody
    ): Observable<Response<DataWrapper<GetTransactionDetail>>>

    /**
     * This is the only GET here; it takes no arguments and sends no body.
     */
    @GET("api/getIndexGoProduct")
    fun getHomeGoProduct(): Observable<Response<DataWrapper<GoProductResponse>>>
}
