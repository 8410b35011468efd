package com.evnevo.app.base

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.android.booster.commons.net.BaseWebServiceModel
import com.evnevo.app.AppPreferences
import com.evnevo.app.network.TransactionApiService
import okhttp3.CertificatePinner

/**
 * The client of the store-transaction API ("app/..."), at the base URL the setting
 * transaction_base_url names. Requests carry the session token of the logged-in member.
 */
object TransactionServiceModel : BaseWebServiceModel() {

    val instance: TransactionServiceModel get() = this

    @get:JvmName("transactionApiProperty")
    val transactionApi: TransactionApiService by lazy { createTransactionApi() }

    fun getTransactionApi(): TransactionApiService = transactionApi

    fun createTransactionApi(): TransactionApiService =
        createService(getString(R.string.transaction_base_url), TransactionApiService::class.java)

    override fun getHeaderMap(): Map<String, String> =
        mapOf("Authorization" to "Bearer ${AppPreferences.sessionToken}")

    override fun providePinner(): CertificatePinner = CertificatePinner.DEFAULT
}
