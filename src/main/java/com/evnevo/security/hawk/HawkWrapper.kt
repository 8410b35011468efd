package com.evnevo.security.hawk

import android.content.Context
import com.orhanobut.hawk.Hawk

/**
 * Starts the Hawk store that AppPreferences reads and writes. Hawk encrypts with Conceal where
 * the device supports it, else it stores values unencrypted.
 */
object HawkWrapper {

    fun init(context: Context) {
        Hawk.init(context).build()
    }
}
