package com.evnevo.app.utils.photo

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A fragment without a view that gets its saved state back when it is created again.
 */
abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreState(savedInstanceState)
        savedInstanceState?.let { onRestoreInstanceState(it) }
    }

    open fun onRestoreInstanceState(bundle: Bundle) {}

    open fun restoreState(bundle: Bundle?) {}
}
