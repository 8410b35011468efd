/*
 * Configures a popUpTo so that its target destination stays on the back stack.
 */
package com.evnevo.app.module.checkout

import androidx.navigation.PopUpToBuilder

internal object PopUpToExclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
    }
}
