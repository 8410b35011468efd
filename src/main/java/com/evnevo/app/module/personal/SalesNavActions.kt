package com.evnevo.app.module.personal

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections

class SalesNavActions {
    companion object {
        /**
         * Both ids are forwarded unchanged to the matching global actions.
         */
        public fun toSalesDetail(salesId: Long): NavDirections = GlobalDirections.toSalesDetail(salesId)
        public fun toSelectedTab(selectTab: Int): NavDirections = GlobalDirections.toSelectedTab(selectTab)
    }
}
