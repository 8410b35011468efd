/*
 * Gathers the NavDirections the home module uses to leave its screens, so callers build their
 * targets through one companion API. All but one delegate to GlobalDirections and pass their
 * arguments straight through. The member card collection target is instead a local action from the
 * home fragment that carries no arguments.
 */
package com.evnevo.app.module.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.WebViewOpenInfo
import app.globalnav.GlobalDirections

class HomeNavDirections {
    companion object {
        fun toWebViewDirections(openInfo: WebViewOpenInfo, enableMargin: Boolean): NavDirections =
             GlobalDirections.openAppWebView(openInfo, enableMargin)

        fun toCardDirections(): NavDirections =
            GlobalDirections.openBuyTake()

        fun toSalesDetailDirections(salesId: Long): NavDirections =
            GlobalDirections.openBuyTakeProductDetail(salesId)

        fun toSettingsDirections(): NavDirections =
            GlobalDirections.openAccountSetting()

        fun toSelectTypeDirections(selectType: Int): NavDirections =
            GlobalDirections.openMyCoupon(selectType)

        fun toHomeDirections(): NavDirections =
            GlobalDirections.openMyProduct()

        /**
         * cardNo defaults to an empty string when the caller leaves it out.
         */
        fun toMemberCardQrDirections(isGet: Int, cardNo: String = ""): NavDirections =
            GlobalDirections.openPointCenter(isGet, cardNo)

        /**
         * tagRefId can be omitted, and it is then passed on as null.
         */
        fun toTagRefDirections(tagRefId:String?=null): NavDirections =
            GlobalDirections.openPreorder(tagRefId)

        fun toMemberCardCollectionDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_memberCardCollection)
    }
}
