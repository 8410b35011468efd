/*
 * Loads six kinds of paged record lists from the BuyTake API and exposes each through its own
 * LiveData, along with the selected tab position. Each load method requests one page, subscribes
 * with a BaseResponseObserver, and posts the wrapper it receives into the matching field, so a
 * screen calls a load method and then observes that field. The fields hold independent state. A
 * new page replaces the previous value rather than being merged, so any accumulation across pages
 * is left to observers.
 */
package com.evnevo.app.module.myProduct.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTAccountRecord
import com.evnevo.app.data.BTExpireRecord
import com.evnevo.app.data.BTPageDataWrapper
import com.evnevo.app.data.BTProductRecord
import com.evnevo.app.data.BTReceiveRecord
import com.evnevo.app.data.BTRedeemRecord
import com.evnevo.app.data.BTTransferRecord

class MyProductRecordViewModel : AppBaseViewModel() {
    companion object{

    }

    /** tab位置*/
    val tabIndex = MutableLiveData(0)

    /**
     * Uses postValue, so it can be called off the main thread. Observers see the change later, and
     * if several calls land before dispatch, only the last index is delivered.
     */
    fun setTabIndex(index:Int){
        tabIndex.postValue(index)
    }

    /** 查詢收到紀錄*/
    val receiveRecords = MutableLiveData<BTPageDataWrapper<List<BTReceiveRecord>>>()

    /** 查詢轉贈紀錄*/
    val transferRecords = MutableLiveData<BTPageDataWrapper<List<BTTransferRecord>>>()

    /** 分享商品紀錄*/
    val productRecords = MutableLiveData<BTPageDataWrapper<List<BTProductRecord>>>()

    /** 兌換紀錄*/
    val redeemRecords = MutableLiveData<BTPageDataWrapper<List<BTRedeemRecord>>>()

    /** 分享帳號紀錄*/
    val accountRecords = MutableLiveData<BTPageDataWrapper<List<BTAccountRecord>>>()

    /** 過期紀錄*/
    val expireRecords = MutableLiveData<BTPageDataWrapper<List<BTExpireRecord>>>()



    /**
     * The page defaults to 1. The posted value may be null, because onSuccess receives a nullable
     * wrapper and passes it through unchanged, so observers should handle null.
     */
    fun loadAccountRecords(page: Int = 1){
        BuyTakeServiceModel.instance.getBuyTakeApi().getSharedAccountRecord(page = page)
            .subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTPageDataWrapper<List<BTAccountRecord>>>() {
                override fun onSuccess(data: BTPageDataWrapper<List<BTAccountRecord>>?) {
                    accountRecords.postValue(data)
                }
            })
    }
    /**
     * Follows the same request-and-post flow as loadAccountRecords, writing to expireRecords.
     */
    fun loadExpireRecords(page: Int = 1){
        BuyTakeServiceModel.instance.getBuyTakeApi().getExpireRecord(page = page)
            .subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTPageDataWrapper<List<BTExpireRecord>>>() {
                override fun onSuccess(data: BTPageDataWrapper<List<BTExpireRecord>>?) {
                    expireRecords.postValue(data)
                }
            })
    }

    /**
     * Follows the same request-and-post flow, writing to productRecords.
     */
    fun loadProductRecords(page: Int = 1){
        BuyTakeServiceModel.instance.getBuyTakeApi().getSharedProductRecord(page = page)
            .subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTPageDataWrapper<List<BTProductRecord>>>() {
                override fun onSuccess(data: BTPageDataWrapper<List<BTProductRecord>>?) {
                    productRecords.postValue(data)
                }
            })
    }

    /**
     * Follows the same request-and-post flow, writing to receiveRecords.
     */
    fun loadReceiveRecords(page: Int = 1){
        BuyTakeServiceModel.instance.getBuyTakeApi().getReceiveRecord(page = page)
            .subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTPageDataWrapper<List<BTReceiveRecord>>>() {
                override fun onSuccess(data: BTPageDataWrapper<List<BTReceiveRecord>>?) {
                    receiveRecords.postValue(data)
                }
            })
    }

    /**
     * Follows the same request-and-post flow, writing to redeemRecords.
     */
    fun loadRedeemRecords(page: Int = 1){
        BuyTakeServiceModel.instance.getBuyTakeApi().getRedeemRecord(page = page)
            .subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTPageDataWrapper<List<BTRedeemRecord>>>() {
                override fun onSuccess(data: BTPageDataWrapper<List<BTRedeemRecord>>?) {
                    redeemRecords.postValue(data)
                }
            })
    }

    /**
     * Follows the same request-and-post flow, writing to transferRecords.
     */
    fun loadTransferRecords(page: Int = 1){
        BuyTakeServiceModel.instance.getBuyTakeApi().getTransferRecord(page = page)
            .subscribeWithDefaultSchedulerTransformer(object : BaseResponseObserver<BTPageDataWrapper<List<BTTransferRecord>>>() {
                override fun onSuccess(data: BTPageDataWrapper<List<BTTransferRecord>>?) {
                    transferRecords.postValue(data)
                }
            })
    }

    /**
     * Left empty, so these lists are filled only when one of the load methods above is called.
     */
    override fun requestData() {
    }
}
