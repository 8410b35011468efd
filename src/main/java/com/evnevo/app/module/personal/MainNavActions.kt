package com.evnevo.app.module.personal

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections

class MainNavActions {
    companion object {

        /**
         * Delegates to the global contact-customer-service action and adds nothing of its own.
         */
        public fun webViewContinueShopping(): NavDirections = GlobalDirections.openContactCustomerService()

    }
}
