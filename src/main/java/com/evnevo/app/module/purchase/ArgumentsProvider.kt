package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the exact [Fragment.getArguments] of the given [fragment],
 * or throws [IllegalStateException] if the fragment has no arguments.
 */
internal class ArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * Reads the arguments only when invoked, and throws then if none were set.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
