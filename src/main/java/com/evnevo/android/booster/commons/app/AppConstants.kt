/*
 * Holds three integer language codes; LANG_DEFAULT maps the device locale's country to one,
 * falling back to LANG_EN.
 */
package com.evnevo.android.booster.commons.app

import java.util.Locale

object AppConstants {
    const val LANG_EN = 0
    const val LANG_TC = 1
    const val LANG_SC = 2

    val LANG_DEFAULT: Int
        get() {
            return when(Locale.getDefault().country) {
                "HK", "TW", "MO" -> LANG_TC
                "CN" -> LANG_SC
                else -> LANG_EN
            }
        }
}
