/*
 * Stores objects as Gson JSON in the app's private preferences file, Base64-encoding the JSON
 * before writing and decoding it on read. Each save2json overload serializes its data, encodes the
 * result and writes it through prepareAndApply. prepareAndApply opens one editor, runs the
 * caller's edits and commits them asynchronously with apply. recoverFromJson reverses the path for
 * a given Type. The preferences instance is created when the object is first accessed, reading
 * CommonApplication.application at that moment.
 */
package com.evnevo.android.booster.commons.persistent.kv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.Gson
import com.evnevo.android.booster.commons.base.CommonApplication
import java.lang.reflect.Type
import kotlin.text.Charsets

object SharedPreferencesHandler {
    val sharedPreferences: SharedPreferences =
        CommonApplication.application.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE)
    private val gson: Gson = Gson()

    /**
     * A null data writes a null string, which SharedPreferences treats as removing the key.
     */
    fun save2json(key: String?, data: Any?) {
        prepareAndApply { it.putString(key, encode(if (data != null) gson.toJson(data) else null)) }
    }

    /**
     * Use this with a generic Type such as a TypeToken for List<Foo>, so Gson keeps the element
     * type in the JSON.
     */
    fun save2json(key: String?, data: Any?, type: Type) {
        prepareAndApply { it.putString(key, encode(if (data != null) gson.toJson(data, type) else null)) }
    }

    fun <T> recoverFromJson(
        key: String?,
        type: Type,
        defValue: T
    ): T {
        // Only a missing key yields defValue; a stored value is decoded and parsed, and malformed
        // JSON throws from Gson.
        val json = sharedPreferences.getString(key, null) ?: return defValue
        return gson.fromJson(decode(json), type)
    }

    fun prepareAndApply(task: (editor: SharedPreferences.Editor) -> Unit) {
        val editor = sharedPreferences.edit()
        task(editor)
        editor.apply()
    }

    /**
     * UTF-8 here matches encode, because Kotlin's toByteArray() defaults to UTF-8, so strings
     * round-trip unchanged.
     */
    fun decode(source: String?): String? = source?.let {
        String(Base64.decode(source, Base64.NO_WRAP), Charsets.UTF_8)
    }

    fun encode(source: String?): String? = source?.let {
        Base64.encodeToString(source.toByteArray(), Base64.NO_WRAP)
    }

    private const val SHARED_PREF_FILE = "common_share_prfs"
}
