/*
 * Tracks which page of the share pager is selected, starting at 0; selectPage logs the position
 * and sets it.
 */
package com.evnevo.app.module.share.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.AppBaseViewModel

class SharePageViewModel : AppBaseViewModel() {
    companion object {
    }

    var selectedPosition : MutableLiveData<Int> = MutableLiveData(0)

    fun selectPage(pos: Int){
        println(pos.toString())
        selectedPosition.value = pos
    }

    override fun requestData() {

    }
}
