/*
 * Rebuilds the point center's navigation arguments from a Bundle: the integer isGet is required,
 * while cardNo is optional and defaults to an empty string.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.navigation.NavArgs

data class PointCenterFragmentArgs(
        val isGet: Int,
        val cardNo: String
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.evnevo.app.module.personal.PointCenterFragmentArgs {
            bundle.setClassLoader(com.evnevo.app.module.personal.PointCenterFragmentArgs::class.java.classLoader)
            val __isGet : Int
            // A missing isGet throws IllegalArgumentException rather than letting getInt fall back
            // to 0.
            if (bundle.containsKey("isGet")) {
                __isGet = bundle.getInt("isGet")
            } else {
                throw IllegalArgumentException("Required argument \"isGet\" is missing and does not have an android:defaultValue")
            }
            val __cardNo : String
            if (bundle.containsKey("cardNo")) {
                // A key that is present but holds null throws, which keeps cardNo non-null. An
                // absent key gives an empty string, which the fragment's isBlank check treats as
                // no preselected card.
                __cardNo = bundle.getString("cardNo") ?: throw IllegalArgumentException("Argument \"cardNo\" is marked as non-null but was passed a null value.")
            } else {
                __cardNo = ""
            }
            return com.evnevo.app.module.personal.PointCenterFragmentArgs(__isGet, __cardNo)
        }
    }
}
