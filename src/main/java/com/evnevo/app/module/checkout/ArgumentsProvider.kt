/*
 * Supplies a fragment's argument bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class ArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
