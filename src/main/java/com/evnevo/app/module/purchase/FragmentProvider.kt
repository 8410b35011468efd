/*
 * Returns the same fragment instance it was built with, on every call.
 */
package com.evnevo.app.module.purchase

import androidx.fragment.app.Fragment

internal class FragmentProvider<F : Fragment>(
    private val fragment: F
) : () -> F {
    override fun invoke(): F = fragment
}
