/*
 * Holds the refund screen's state as LiveData: the chosen index, the expanded flag, the selected
 * reason, a return-type variable and the refund detail. It also sends the refund-detail and
 * refund-submit requests. loadRefundDetail fills the variable and detail holders from network
 * callbacks, while the screen writes the index, reason and expanded flag through the setters.
 * submitRefund stores nothing and reports success only through its callback.
 */
package com.evnevo.app.module.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseResponseObserver
import com.evnevo.app.base.BuyTakeServiceModel
import com.evnevo.app.data.BTDataWrapper
import com.evnevo.app.data.BTRefundData
import com.evnevo.app.data.BTVariable
import com.evnevo.app.data.BTVariableType
import com.evnevo.app.data.RefundReason
import com.evnevo.app.data.RefundRequestBody

class BTOrderRefundViewModel : AppBaseViewModel() {
    private var selectedIndex = MutableLiveData(0)
    private val expanded = MutableLiveData<Boolean>(false)
    private val reason = MutableLiveData<RefundReason?>(null)
    private val variable = MutableLiveData<BTVariable>()
    private val refundDetail = MutableLiveData<BTRefundData>()

    companion object{
    }

    /**
     * Posts the negation of the current value; postValue applies it later on the main thread, so
     * value keeps the old flag until then.
     */
    fun toggleExpanded(){
        expanded.postValue(expanded.value?.not())
    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike the posted updates in
     * loadRefundDetail.
     */
    fun setReason(new: RefundReason){
        reason.value = new
    }

    fun loadRefundDetail(orderId: String){
        getBTVariable(BTVariableType.RETURN){
            variable.postValue(it)
        }.run{

            // The refund-detail request starts inside run right after getBTVariable is called and
            // does not read the variable result.
            subscribeWithDefaultSchedulerTransformer(
                BuyTakeServiceModel.getBuyTakeApi()
                    .getRefundDetail(orderId), object : BaseResponseObserver<BTDataWrapper<BTRefundData>>(){
                    override fun onSuccess(data: BTDataWrapper<BTRefundData>?) {
                        // A null wrapper posts null into the refund detail holder.
                        getRefundDetail2().postValue(data?.body)
                    }
                })

        }
    }

    fun getSelectedIndex(): MutableLiveData<Int> {
        return selectedIndex
    }

    fun getReason(): MutableLiveData<RefundReason?> {
        return reason
    }

    fun getRefundDetail2(): MutableLiveData<BTRefundData> {
        return refundDetail
    }

    fun getVariable2(): MutableLiveData<BTVariable> {
        return variable
    }

    fun getExpanded(): MutableLiveData<Boolean> {
        return expanded
    }

    /**
     * Only the reason text goes into the request body; onSuccess runs through
     * RefundSuccessObserver.
     */
    fun submitRefund(orderId: String, reasonStr: String, onSuccess: () -> Unit) {
        val data = RefundRequestBody(reasonStr)
        subscribeWithDefaultSchedulerTransformer(
            BuyTakeServiceModel.getBuyTakeApi().orderRefund(orderId, data), RefundSuccessObserver(onSuccess))
    }

    /**
     * setValue again, so call from the main thread.
     */
    fun setSelectedIndex(pos: Int) {
        selectedIndex.value = pos
    }

    override fun requestData() {
    }

}
