/*
 * Wraps one non-null access_token string, whose property name is also its Gson key.
 */
package com.evnevo.app.data

data class LoginInfo(
    val access_token : String
)
