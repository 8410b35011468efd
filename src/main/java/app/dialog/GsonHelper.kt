/*
 * Wraps one shared Gson instance that writes null fields instead of dropping them. toJson2 turns a
 * null input into the JSON literal null.
 */
package app.dialog

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import java.lang.reflect.Type

object GsonHelper {
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    fun <T> fromJson(json: String?, typeOfT: Type?): T = gson.fromJson(json, typeOfT)
    fun toJson2(src:Any?):String{
        return if (src == null) {
            gson.toJson(JsonNull.INSTANCE)
        } else {
            gson.toJson(src)
        }
    }
}
