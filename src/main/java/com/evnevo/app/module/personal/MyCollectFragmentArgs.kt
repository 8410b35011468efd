/*
 * Turns the navigation Bundle into a typed argument holder for the collect screen, carrying the
 * required integer selectTab.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyCollectFragmentArgs(
    val selectTab: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyCollectFragmentArgs {
            bundle.setClassLoader(MyCollectFragmentArgs::class.java.getClassLoader())
            val __selectTab : Int
            // The key must be present: getInt would silently return 0 for a missing key, so
            // absence is reported with IllegalArgumentException instead.
            if (bundle.containsKey("selectTab")) {
                __selectTab = bundle.getInt("selectTab")
            } else {
                throw IllegalArgumentException("Required argument \"selectTab\" is missing and does not have an android:defaultValue")
            }
            return MyCollectFragmentArgs(__selectTab)
        }
    }
}
