/*
 * Returns the same wrapped Fragment every time it is invoked.
 */
package com.evnevo.app.module.checkout

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
