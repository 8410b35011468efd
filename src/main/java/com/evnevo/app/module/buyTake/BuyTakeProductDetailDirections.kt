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
        override fun getActionId(): Int = R.id.action_buyTakeProductDetailFragment_to_buyTakeStoreListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This key must match the one BuyTakeStoreListFragmentArgs.fromBundle reads, or
            // opening the store list throws.
            result.putLong("salesId", this.salesId)
            return result
        }
    }

    companion object {
        /**
         * Delegates to GlobalDirections, so no action id local to this screen is involved.
         */
        fun actionToWebView(openInfo: WebViewOpenInfo, enableMargin: Boolean): NavDirections = GlobalDirections.Companion.actionToWebView(openInfo, enableMargin)

        fun actionToDefault(): NavDirections = GlobalDirections.Companion.actionToDefault()

        fun actionToStoreList(salesId: Long): NavDirections = ActionBuyTakeProductDetailFragmentToBuyTakeStoreListFragment(salesId)
    }
}
