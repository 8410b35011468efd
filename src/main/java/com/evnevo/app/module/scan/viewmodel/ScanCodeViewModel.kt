/*
 * Wraps two shelf-related API calls and reports their results to callers through callbacks. Both
 * requests go through subscribeWithDefaultSchedulerTransformer with a NetworkErrorObserver.
 * checkShelves2 only forwards its result to the callback. loadOtherShelves also stores the fetched
 * data in the shelvesInfo LiveData.
 */
package com.evnevo.app.module.scan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.CheckShelves
import com.evnevo.app.data.ShelvesInfo

class ScanCodeViewModel : AppBaseViewModel() {

    val shelvesInfo: MutableLiveData<ShelvesInfo> = MutableLiveData()

    /**
     * The callback receives (response, null) on success and (null, msg) on failure, so a null
     * response alone does not tell the two cases apart; this call never touches shelvesInfo.
     */
    fun checkShelves2(id: String, ok: (response: CheckShelves?, msg: String?) -> Unit) {
        ApiServiceModel.getApi().checkShelves(id)
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<CheckShelves>() {
                    override fun onSuccess(response: CheckShelves?) {
                        ok.invoke(response, null)
                    }

                    override fun onFailure(code: String, title: String, msg: String?) {
                        ok.invoke(null, msg)
                    }
                }
            )
    }

    fun loadOtherShelves(id: String, ok: (Boolean) -> Unit) {
        ApiServiceModel.getApi().getOtherShelvesInfo(id)
            .subscribeWithDefaultSchedulerTransformer(
                object : NetworkErrorObserver<ShelvesInfo>(false) {
                    override fun onSuccess(response: ShelvesInfo?) {
                        // The LiveData is updated before ok(true) runs, so the callback can
                        // already read the new shelvesInfo.value; a null response is stored as
                        // well.
                        shelvesInfo.value = response
                        ok(true)
                    }

                    override fun onFailure(code: String, title: String, msg: String?) {
                        // The base failure handling runs first; on failure, shelvesInfo keeps
                        // whatever value it held before.
                        super.onFailure(code, title, msg)
                        ok(false)
                    }
                }
            )
    }

    /**
     * Empty, so this view model loads nothing on its own; data arrives only through the two calls
     * above.
     */
    override fun requestData() {
    }

    companion object
}
