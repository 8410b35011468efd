/*
 * Returns the ViewModelStore of the owner produced on each call. An owner that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.evnevo.app.module.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
