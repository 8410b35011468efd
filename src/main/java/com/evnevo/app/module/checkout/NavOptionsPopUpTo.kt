/*
 * Navigation option that pops the back stack down to the checkout screen while keeping that screen
 * itself on the stack.
 */
package com.evnevo.app.module.checkout

import androidx.navigation.NavOptionsBuilder
import com.BririTec.SimpleMart.R

internal object NavOptionsPopUpTo : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(R.id.checkoutFragment) { inclusive = false }
    }
}
