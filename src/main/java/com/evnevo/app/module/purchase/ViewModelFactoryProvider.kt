/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * detached.
 */
package com.evnevo.app.module.purchase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
