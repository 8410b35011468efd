/*
 * Bundles the code, texts, button labels and both callbacks for a message dialog, and supplies a
 * title from a string resource when none is given.
 */
package com.evnevo.app.event

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.getString

class ShowMessageDialogEvent(
    val code: String = "",
    title: String? = null,
    val message: String? = null,
    val cancelText: String? = null,
    val showCancel: Boolean = true,
    val okText: String? = null,
    val onCancel: () -> Unit,
    val onOk: () -> Unit
) {
    /**
     * A null or empty title argument falls back to R.string.failed.
     */
    val title: String = title.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.failed)

    /**
     * Prints only the code, title and message, leaving out the button settings and callbacks.
     */
    override fun toString(): String {
        return "ShowMessageDialogEvent(code=$code, title=$title, message=$message)"
    }
}
