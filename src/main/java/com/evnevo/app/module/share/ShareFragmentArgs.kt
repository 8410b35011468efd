/*
 * Carries the single optional navigation argument initPage to ShareFragment. It converts the
 * argument to and from a Bundle under the key "initPage" and gives value equality on that one
 * field.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import androidx.navigation.NavArgs

class ShareFragmentArgs(
    val initPage: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("initPage", this.initPage)
        return __result
    }
    override fun  equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareFragmentArgs) return false
        if (this.initPage != other.initPage) return false
        return true
    }
    override fun  hashCode(): Int{
        var __result = 0
        // With one field the hash is 31 * 0 plus initPage's hash, so it equals that hash, or 0
        // when initPage is null.
        __result = 31 * __result + if (initPage != null) initPage.hashCode() else 0
        return __result
    }
    override fun  toString(): String{
        return "ShareFragmentArgs(" +
                "initPage=" + initPage +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareFragmentArgs {
            bundle.classLoader = ShareFragmentArgs::class.java.classLoader
            val __initPage : String?
            if (bundle.containsKey("initPage")) {
                __initPage = bundle.getString("initPage")
            } else {
                __initPage = null
            }
            return ShareFragmentArgs(__initPage)
        }
    }
}
