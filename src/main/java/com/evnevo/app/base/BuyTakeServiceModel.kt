package com.evnevo.app.base

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.android.booster.commons.net.BaseWebServiceModel
import com.evnevo.app.AppPreferences
import com.evnevo.app.network.BuyTakeApiService
import okhttp3.CertificatePinner

/**
 * The client of the buy-and-take API ("api/v1/..."), at the base URL the setting
 * buy_take_base_url names. Requests carry the session token of the logged-in member.
 */
class BuyTakeServiceModel private constructor() {

    companion object : BaseWebServiceModel() {

        val instance: Companion get() = this

        @get:JvmName("buyTakeApiProperty")
        val buyTakeApi: BuyTakeApiService by lazy { createBuyTakeApi() }

        fun getBuyTakeApi(): BuyTakeApiService = buyTakeApi

        val services: BuyTakeApiService get() = buyTakeApi

        fun service(): BuyTakeApiService = buyTakeApi

        fun createBuyTakeApi(): BuyTakeApiService =
            createService(getString(R.string.buy_take_base_url), BuyTakeApiService::class.java)

        override fun getHeaderMap(): Map<String, String> =
            mapOf("Authorization" to "Bearer ${AppPreferences.sessionToken}")

        override fun providePinner(): CertificatePinner = CertificatePinner.DEFAULT
    }
}
