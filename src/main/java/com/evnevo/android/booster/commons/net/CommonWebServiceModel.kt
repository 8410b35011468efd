/*
 * A singleton web-service config that supplies an Authorization bearer header, built from a token
 * kept both in memory and in shared preferences.
 */
package com.evnevo.android.booster.commons.net

import com.evnevo.android.booster.commons.persistent.kv.SharedPreferencesHandler
import okhttp3.CertificatePinner

object CommonWebServiceModel : BaseWebServiceModel() {

    // Cached in memory; written through to shared preferences on change
    var token: String? = SharedPreferencesHandler.sharedPreferences.getString("token", null)
        set(value) {
            field = value
            SharedPreferencesHandler.prepareAndApply { it.putString("token", value) }
        }

    /**
     * The map is built fresh on every call, so a new token takes effect on the next request.
     */
    override fun getHeaderMap(): Map<String, String> = mapOf(
        "Authorization" to "Bearer $token",
    )

    override fun providePinner(): CertificatePinner {
        TODO("Not yet implemented")
    }

}
