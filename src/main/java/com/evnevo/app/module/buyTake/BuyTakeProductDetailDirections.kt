/*
 * Supplies the navigation actions from the buy-take product detail screen. Opening the store list
 * puts the sales id in a Bundle through a private NavDirections type, and the web view and cart
 * actions are handed to GlobalDirections.
 */
package com.evnevo.app.module.buyTake

import android.os.Bundle
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.WebViewOpenInfo

class BuyTakeProductDetailDirections private constructor() {

    private data class ActionBuyTakeProductDetailFragmentToBuyTakeStoreListFragment(
        val salesId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyTakeProductDetailFragment_to_buyTakeStoreListFragment

        /**
         * Only "salesId" is written, which is the key BuyTakeStoreListFragmentArgs.fromBundle
         * requires, so the two must change together.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("salesId", this.salesId)
            return result
        }
    }

    companion object {
        fun actionToWebView(openInfo: WebViewOpenInfo, enableMargin: Boolean): NavDirections = GlobalDirections.openAppWebView(openInfo, enableMargin)

        fun actionToDefault(): NavDirections = GlobalDirections.openBuyTakeCart()

        fun actionToStoreList(salesId: Long): NavDirections = ActionBuyTakeProductDetailFragmentToBuyTakeStoreListFragment(salesId)
    }
}
