/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the lambda, so two wrappers
 * around the same function count as the same observer.
 */
package com.evnevo.app.module.checkout.viewmodel

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is FunctionObserver<*>)
                return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    val functionDelegate get() = function
}
