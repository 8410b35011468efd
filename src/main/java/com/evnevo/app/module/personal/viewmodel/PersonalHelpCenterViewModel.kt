/*
 * Fetches the help-center entries on each call to loadHelpList and posts the list, or null, into
 * helpList2; requestData does nothing, so the screen must call loadHelpList itself.
 */
package com.evnevo.app.module.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.HelpInfo

class PersonalHelpCenterViewModel : AppBaseViewModel() {

    companion object {

    }

    val helpList2 = MutableLiveData<List<HelpInfo>>()

    override fun requestData() {

    }

    fun loadHelpList() {
        ApiServiceModel.api.getHelpList().subscribeWithDefaultSchedulerTransformer(
            object : NetworkErrorObserver<List<HelpInfo>>() {
                override fun onSuccess(data: List<HelpInfo>?) {
                    // Only onSuccess writes, so a failed request leaves the previous list in
                    // place.
                    helpList2.postValue(data)
                }
            }
        )
    }
}
