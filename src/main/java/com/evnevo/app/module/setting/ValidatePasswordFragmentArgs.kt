/*
 * Rebuilds the password-validation screen's arguments from a Bundle, as the reverse of the action
 * that writes them. All three arguments are required. fromBundle throws IllegalArgumentException
 * when a key is absent, or when title or content is present but holds null.
 */
package com.evnevo.app.module.setting

import android.os.Bundle
import androidx.navigation.NavArgs

data class ValidatePasswordFragmentArgs(
    val title: String,
    val content: String,
    val fromBiological: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValidatePasswordFragmentArgs {
            // The class loader is set before any value is read, so that the bundle's contents can
            // be unpacked with this app's classes.
            bundle.classLoader = ValidatePasswordFragmentArgs::class.java.classLoader
            val title: String
            // containsKey separates a missing key from a stored null, and the two cases throw
            // different messages. For example, a bundle holding title=null fails with "marked as
            // non-null".
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val content: String
            if (bundle.containsKey("content")) {
                content = bundle.getString("content")
                    ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            val fromBiological: Boolean
            if (bundle.containsKey("fromBiological")) {
                // getBoolean falls back to false only for absent keys, and that case was already
                // rejected above, so a stored false is read as false.
                fromBiological = bundle.getBoolean("fromBiological")
            } else {
                throw IllegalArgumentException("Required argument \"fromBiological\" is missing and does not have an android:defaultValue")
            }
            return ValidatePasswordFragmentArgs(title, content, fromBiological)
        }
    }
}
