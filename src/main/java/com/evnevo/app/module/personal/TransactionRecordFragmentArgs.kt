/*
 * Holds the two arguments of the transaction record screen and rebuilds them from a Bundle. isGet
 * is required, so fromBundle throws when the key is missing. cardNo is optional and falls back to
 * an empty string, but if the key is present with a null value, fromBundle throws. equals and
 * hashCode use both fields; for example, isGet 1 and cardNo "A" hash to 31 * 1 + 65 = 96.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionRecordFragmentArgs(
    val isGet: Int,
    val cardNo: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TransactionRecordFragmentArgs

        if (isGet != other.isGet) return false
        if (cardNo != other.cardNo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isGet
        result = 31 * result + cardNo.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionRecordFragmentArgs {
            // The class loader is set before any value is read, so the Bundle's contents are
            // resolved with the loader of this class.
            bundle.setClassLoader(TransactionRecordFragmentArgs::class.java.classLoader)
            val __isGet : Int
            if (bundle.containsKey("isGet")) {
                __isGet = bundle.getInt("isGet")
            } else {
                throw IllegalArgumentException("Required argument \"isGet\" is missing and does not have an android:defaultValue")
            }
            val __cardNo : String?
            if (bundle.containsKey("cardNo")) {
                __cardNo = bundle.getString("cardNo")
                if (__cardNo == null) {
                    throw IllegalArgumentException("Argument \"cardNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key gives an empty string here, while a present null key has already
                // thrown above.
                __cardNo = ""
            }
            return TransactionRecordFragmentArgs(__isGet, __cardNo)
        }
    }
}
