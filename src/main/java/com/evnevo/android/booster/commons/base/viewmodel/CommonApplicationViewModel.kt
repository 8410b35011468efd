/*
 * Base ViewModel for app-wide settings read from SharedPreferencesHandler: a language code read
 * once at construction and a first-use flag exposed as LiveData; subclasses may override
 * debuggable and langKey.
 */
package com.evnevo.android.booster.commons.base.viewmodel

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.app.AppConstants
import com.evnevo.android.booster.commons.persistent.kv.SharedPreferencesHandler

@Keep
open class CommonApplicationViewModel(application : Application) : AndroidViewModel(application) {

    open val debuggable: Boolean = false

    open val langKey: String = ""
    var lang = SharedPreferencesHandler.sharedPreferences.getInt(langKey, AppConstants.LANG_DEFAULT)

    /**
     * The preference is read only on first access; when the first_use key is missing it yields
     * false.
     */
    val firstUse by lazy {
        MutableLiveData(SharedPreferencesHandler.sharedPreferences.getBoolean("first_use", false))
    }

}
