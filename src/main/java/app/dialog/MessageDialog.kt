package app.dialog

import android.content.Context

/** The dialog builder under the names some callers use: each is DialogHelper.DialogBuilder. */
object MessageDialog {
    fun MessageDialogBuilder(context: Context) = DialogHelper.DialogBuilder(context)
    fun Builder(context: Context) = DialogHelper.DialogBuilder(context)
}

typealias MessageDialogBuilder = DialogHelper.DialogBuilder
