/*
 * Calls ownerProducer on every invocation and returns that owner's current ViewModelStore, which
 * is never cached.
 */
package com.evnevo.app.module.purchase

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer<T : ViewModelStoreOwner>(
    private val ownerProducer: () -> T
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
