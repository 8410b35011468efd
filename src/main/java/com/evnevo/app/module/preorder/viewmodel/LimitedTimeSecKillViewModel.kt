/*
 * Backs a paged list of limited-time discount activities filtered by a selected type and a
 * keyword. loadPage asks discountActivity for one page of 15 items, and its observer stores the
 * page, clears showLoading and sets loadComplete. selectPosition changes the type and restarts at
 * page 1, while requestData fetches the page after the one stored in pageData.
 */
package com.evnevo.app.module.preorder.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.LimitedTimeSecKillInfo
import com.evnevo.app.data.PageDataInfo

class LimitedTimeSecKillViewModel : AppBaseViewModel() {
    val selectedPosition = MutableLiveData<Int>(1)
    var pageData = MutableLiveData<PageDataInfo<LimitedTimeSecKillInfo>>()
    var loadComplete = MutableLiveData<Boolean>(false)
    val showLoading = MutableLiveData<Boolean>(true)
    val keyword = MutableLiveData<String>("")
    /**
     * When p is 0 or below, the page is the stored current page plus one, so no data yet gives
     * page 1 and a current page of 3 gives page 4; the type is selectedPosition turned into text,
     * "1" by default.
     */
    fun loadPage(p: Int = -1) {
        ApiServiceModel.getApi()
            .discountActivity(
                type = selectedPosition.value.toString(),
                keyword = keyword.value ?: "",
                page = if (p > 0) p else (pageData.value?.pagination?.currentPage ?: 0) + 1,
                pageLimit = 15
            ).subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<PageDataInfo<LimitedTimeSecKillInfo>>(
                    showLoading.value == true
                ) {
                    // Replaces pageData rather than appending, so the next default call moves on
                    // from this response's currentPage.
                    override fun onSuccess(data: PageDataInfo<LimitedTimeSecKillInfo>?) {
                        pageData.value = data
                        showLoading.postValue(false)
                        loadComplete.value = true
                    }

                    // loadComplete is set on failure as well, so its observers hear back either
                    // way, and pageData keeps the previous page.
                    override fun onFailure(code: String, title: String, msg: String?) {
                        super.onFailure(code, title, msg)
                        loadComplete.value = true
                    }

                })
    }

    /**
     * Passes 1 explicitly, because the default would continue from the current page of the
     * previous type.
     */
    fun selectPosition(pos: Int) {
        selectedPosition.value = pos
        loadPage(1)
    }

    override fun requestData() {
        loadPage()
    }
}
