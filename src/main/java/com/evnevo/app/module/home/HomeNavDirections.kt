package com.evnevo.app.module.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.WebViewOpenInfo
import app.globalnav.GlobalDirections

/**
 * Thin wrappers, so home screens do not build GlobalDirections calls themselves.
 */
class HomeNavDirections {
    companion object {
        fun toWebViewDirections(openInfo: WebViewOpenInfo, enableMargin: Boolean): NavDirections =
             GlobalDirections.fromHomeToWebView(openInfo, enableMargin)

        fun toCardDirections(): NavDirections =
            GlobalDirections.fromHomeToCard()

        fun toSalesDetailDirections(salesId: Long): NavDirections =
            GlobalDirections.fromHomeToSalesDetail(salesId)

        fun toSettingsDirections(): NavDirections =
            GlobalDirections.fromHomeToSettings()

        fun toSelectTypeDirections(selectType: Int): NavDirections =
            GlobalDirections.fromHomeToSelectType(selectType)

        fun toHomeDirections(): NavDirections =
            GlobalDirections.fromHomeToHome()

        /**
         * An empty cardNo is sent unless a caller supplies one.
         */
        fun toMemberCardQrDirections(isGet: Int, cardNo: String = ""): NavDirections =
            GlobalDirections.fromHomeToMemberCardQr(isGet, cardNo)

        /**
         * A null tagRefId is passed straight through.
         */
        fun toTagRefDirections(tagRefId:String?=null): NavDirections =
            GlobalDirections.fromHomeToTagRef(tagRefId)

        fun toListDirections(): NavDirections =
            GlobalDirections.fromHomeToList()

        /**
         * The only route here that uses a fixed action id with no arguments instead of
         * GlobalDirections.
         */
        fun toMemberCardCollectionDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_memberCardCollection)
    }
}
