package com.evnevo.app.module.personal

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections

class MainNavActions {
    companion object {

        /**
         * Delegates to the global toMain action and adds nothing of its own.
         */
        public fun getDirections(): NavDirections = GlobalDirections.toMain()

    }
}
