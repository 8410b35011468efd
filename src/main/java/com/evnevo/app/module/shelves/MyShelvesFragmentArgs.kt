/*
 * Holds the single integer argument myShelvesFrom for a Navigation destination and rebuilds it
 * from a Bundle. Equality and hash depend only on that integer.
 */
package com.evnevo.app.module.shelves

import android.os.Bundle
import androidx.navigation.NavArgs

class MyShelvesFragmentArgs(val myShelvesFrom: Int) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MyShelvesFragmentArgs {

            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = MyShelvesFragmentArgs::class.java.classLoader

            val myShelvesFrom: Int

            if (bundle.containsKey("myShelvesFrom")) {
                // The presence check comes first because getInt returns 0 for a missing key, which
                // would hide the missing argument.
                myShelvesFrom = bundle.getInt("myShelvesFrom")
            } else {
                throw IllegalArgumentException("Required argument \"myShelvesFrom\" is missing and does not have an android:defaultValue")
            }

            return MyShelvesFragmentArgs(myShelvesFrom)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyShelvesFragmentArgs) return false

        if (myShelvesFrom != other.myShelvesFrom) return false

        return true
    }

    override fun hashCode(): Int {
        return myShelvesFrom.hashCode()
    }

    override fun toString(): String =
            "MyShelvesFragmentArgs(myShelvesFrom=$myShelvesFrom)"
}
