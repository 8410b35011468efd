/*
 * Holds the single required salesId argument for the stock screen, rebuilt from navigation extras
 * by fromBundle. Equality, hashing and the text form all derive from that one Long.
 */
package com.evnevo.app.module.myProduct

import android.os.Bundle
import androidx.navigation.NavArgs

class MyProductStockFragmentArgs(
    val salesId: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyProductStockFragmentArgs {
            bundle.classLoader = MyProductStockFragmentArgs::class.java.classLoader
            // containsKey is checked because getLong alone would return 0 for a missing key.
            // Absence throws IllegalArgumentException instead.
            val salesId = if (bundle.containsKey("salesId")) {
                bundle.getLong("salesId")
            } else {
                throw IllegalArgumentException("Required argument \"salesId\" is missing and does not have an android:defaultValue")
            }
            return MyProductStockFragmentArgs(salesId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyProductStockFragmentArgs) return false

        return salesId == other.salesId
    }

    override fun hashCode(): Int {
        return salesId.hashCode()
    }

    override fun toString(): String {
        return "MyProductStockFragmentArgs(salesId=$salesId)"
    }
}
