package com.evnevo.app.module.personal

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections

class SalesNavActions {
    companion object {
        /**
         * Both ids are forwarded unchanged to the matching global actions (buy-take product
         * detail, my favourites).
         */
        public fun toSalesDetail(salesId: Long): NavDirections = GlobalDirections.openBuyTakeProductDetail(salesId)
        public fun toSelectedTab(selectTab: Int): NavDirections = GlobalDirections.openMyCollect(selectTab)
    }
}
