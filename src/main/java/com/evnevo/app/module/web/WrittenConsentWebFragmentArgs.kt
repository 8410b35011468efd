/*
 * Navigation argument holder for an optional ArticleInfo that defaults to null. fromBundle returns
 * null when the key is absent and otherwise reads the stored object, after checking that
 * ArticleInfo can be stored in a Bundle at all.
 */
package com.evnevo.app.module.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.ArticleInfo
import java.io.Serializable

data class WrittenConsentWebFragmentArgs(
    val info: ArticleInfo? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WrittenConsentWebFragmentArgs {
            bundle.classLoader = WrittenConsentWebFragmentArgs::class.java.classLoader
            val __info : ArticleInfo?
            if (bundle.containsKey("info")) {
                // The check is on the class, not the value. If ArticleInfo is neither Parcelable
                // nor Serializable, any bundle containing the key throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ArticleInfo::class.java) || Serializable::class.java.isAssignableFrom(ArticleInfo::class.java)) {
                    // Uses a nullable cast, so a stored null stays null. A value of another type
                    // throws ClassCastException.
                    __info = bundle.get("info") as ArticleInfo?
                } else {
                    throw UnsupportedOperationException(ArticleInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __info = null
            }
            return WrittenConsentWebFragmentArgs(__info)
        }
    }
}
