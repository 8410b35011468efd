package com.evnevo.app.base

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.android.booster.commons.net.BaseWebServiceModel
import com.evnevo.app.AppPreferences
import com.evnevo.app.network.ApiService
import okhttp3.CertificatePinner

/**
 * The client of the member API ("api/userapp/..."), at the base URL the setting api_base_url
 * names. Requests carry the session token of the logged-in member.
 */
object ApiServiceModel : BaseWebServiceModel() {

    val instance: ApiServiceModel get() = this

    @get:JvmName("apiProperty")
    val api: ApiService by lazy { createApi() }

    fun getApi(): ApiService = api

    fun service(): ApiService = api

    fun createApi(): ApiService = createService(getString(R.string.api_base_url), ApiService::class.java)

    override fun getHeaderMap(): Map<String, String> =
        mapOf("Authorization" to "Bearer ${AppPreferences.sessionToken}")

    override fun providePinner(): CertificatePinner = CertificatePinner.DEFAULT
}
