/*
 * Sends the two password-based account requests: checking the current password and deleting the
 * user. Each request subscribes with a small callback class that turns a Boolean reply into one
 * call to ok. Neither callback class overrides onFailure, so these classes call ok only when a
 * reply arrives.
 */
package com.evnevo.app.module.setting.viewmodel

import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.data.ChangePasswordRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class DeleteUserViewModel : AppBaseViewModel() {

    fun checkOldPassword2(password: String, ok: (Boolean) -> Unit) {
        ApiServiceModel
            .api
            .checkOldPassword(ChangePasswordRequestBody(password, ""))
            .subscribeWithDefaultSchedulerTransformer(CheckOldPasswordCallback(ok))
    }

    fun deleteUser2(password: String, ok: (Boolean) -> Unit) {
        // The body is built by hand as a JSON object with a single password field. JSONObject
        // escapes the string's quotes and control characters.
        val body = JSONObject()
        body.put("password", password)
        // The charset in the media type makes OkHttp encode the JSON text as UTF-8.
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), body.toString())
        ApiServiceModel
            .api
            .deleteUser(requestBody)
            .subscribeWithDefaultSchedulerTransformer(DeleteUserCallback(ok))
    }

    companion object
}
