/*
 * Picks the ViewModel factory from the owner that ownerProducer returns, when that owner supplies
 * a default factory. Otherwise it falls back to the fragment's default factory. ownerProducer is
 * called again on every invoke.
 */
package com.evnevo.app.module.purchase

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer<T : ViewModelStoreOwner>(
    private val ownerProducer: () -> T,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
    }
}
