/*
 * Holds the selected position as LiveData, starting at 0.
 */
package com.evnevo.app.module.share.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.AppBaseViewModel

class ShareViewModel : AppBaseViewModel() {
    val selectedPosition = MutableLiveData(0)

    fun selectPosition(pos: Int) {
        println(pos.toString())
        // Uses setValue, so callers must be on the main thread.
        selectedPosition.value = pos
    }

    override fun requestData() {
        // do nothing
    }
}
