package com.evnevo.android.booster.commons.base.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel

/**
 * Shared by the pages of one navigation graph: a page leaving stores its result here, and the page
 * it returns to reads it (NavBindingFragment).
 */
class CommonGraphViewModel : ViewModel() {

    var pageResult: Bundle? = null
        @JvmName("storePageResult") set

    fun setPageResult(result: Bundle?) {
        pageResult = result
    }
}
