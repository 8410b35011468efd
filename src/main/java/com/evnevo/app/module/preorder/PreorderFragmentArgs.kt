/*
 * Holds the optional tagRefId navigation argument; fromBundle reads it from a Bundle and yields
 * null when the key is absent.
 */
package com.evnevo.app.module.preorder

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreorderFragmentArgs(
  val tagRefId: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreorderFragmentArgs {
      // Set first so the bundle unpacks with this class's loader.
      bundle.classLoader = PreorderFragmentArgs::class.java.classLoader
      val __tagRefId : String?
      if (bundle.containsKey("tagRefId")) {
        __tagRefId = bundle.getString("tagRefId")
      } else {
        __tagRefId = null
      }
      return PreorderFragmentArgs(__tagRefId)
    }
  }
}
