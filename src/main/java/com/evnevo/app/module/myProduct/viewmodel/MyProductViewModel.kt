/*
 * Holds the selected tab position as LiveData starting at 0. setTabIndex assigns it directly, so
 * it must run on the main thread.
 */
package com.evnevo.app.module.myProduct.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.AppBaseViewModel

class MyProductViewModel : AppBaseViewModel() {
    companion object{

    }

    /** tab位置*/
    val tabIndex = MutableLiveData(0)

    fun setTabIndex(pos:Int){
      println(pos.toString())
      tabIndex.value = pos
    }

    override fun requestData() {
    }

}
