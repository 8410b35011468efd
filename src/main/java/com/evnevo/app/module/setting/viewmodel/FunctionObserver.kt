/*
 * Adapts a plain lambda into a LiveData Observer that passes each changed value to it.
 */
package com.evnevo.app.module.setting.viewmodel

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
