/*
 * Returns the host activity's ViewModelStore, which lets that activity's fragments share view
 * models.
 */
package com.evnevo.app.module.purchase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
