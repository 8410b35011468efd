/*
 * An application-scoped view model that holds a shared integer counter as LiveData starting at 0,
 * and supplies the debug flag and language key that its base class reads.
 */
package com.evnevo.app

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evnevo.android.booster.commons.base.viewmodel.CommonApplicationViewModel

class AppViewModel(application: Application) : CommonApplicationViewModel(application) {
    @JvmField
    val isDebuggable = false
    @JvmField
    var counter = MutableLiveData(0)

    fun getCounter() = counter

    override val debuggable: Boolean get() {
        return isDebuggable
    }

    override val langKey: String get() {
        return "account_123456"
    }
}
