/*
 * Gives two navigation shortcuts that forward, without arguments, to the global help center and
 * membership card manager actions.
 */
package com.evnevo.app.module.personal

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections

class ListNavActions {
    companion object {

        public fun toHelpCenter(): NavDirections = GlobalDirections.openHelpCenter()
        fun toMemberShipCardManager(): NavDirections = GlobalDirections.openMembershipCardManager()
    }
}
