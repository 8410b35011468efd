package com.evnevo.app.module.preorder

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections

class PreorderNavigation {

    // Delegates to the navigation graph's global action.
    companion object DefaultFactory {
        /**
         * This call passes no arguments to the preorder destination.
         */
        fun actionToPreorder(): NavDirections = GlobalDirections.openPreorder(null)
    }
}
