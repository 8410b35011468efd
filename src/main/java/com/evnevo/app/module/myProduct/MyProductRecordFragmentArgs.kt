/*
 * Builds the fragment's navigation arguments from a Bundle. selectType is a required int: it is
 * read when present, and an IllegalArgumentException is thrown when the key is missing.
 */
package com.evnevo.app.module.myProduct

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyProductRecordFragmentArgs(
    val selectType: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyProductRecordFragmentArgs {
            // Setting the class loader before reading keys lets the Bundle resolve classes from
            // this app's code when it unparcels.
            bundle.classLoader = MyProductRecordFragmentArgs::class.java.classLoader
            val __selectType : Int
            if (bundle.containsKey("selectType")) {
                __selectType = bundle.getInt("selectType")
            } else {
                throw IllegalArgumentException("Required argument \"selectType\" is missing and does not have an android:defaultValue")
            }
            return MyProductRecordFragmentArgs(__selectType)
        }
    }
}
