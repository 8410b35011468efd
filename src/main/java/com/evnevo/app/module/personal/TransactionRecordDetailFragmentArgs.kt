/*
 * Rebuilds the detail page's three navigation arguments from a Bundle, looking each one up by key
 * name. transactionRecordInfo is required, and fromBundle throws IllegalArgumentException when it
 * is missing or null. primaryCardNo and vipNo fall back to an empty string when their keys are
 * absent, but still throw when the key is present with a null value.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.TransactionRecordList
import java.io.Serializable

data class TransactionRecordDetailFragmentArgs(
    val transactionRecordInfo: TransactionRecordList,
    val primaryCardNo: String,
    val vipNo: String
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionRecordDetailFragmentArgs {
            // Sets the app's class loader so a Parcelable or Serializable TransactionRecordList
            // stored in the bundle can be unmarshalled.
            bundle.setClassLoader(TransactionRecordDetailFragmentArgs::class.java.classLoader)
            val __transactionRecordInfo : TransactionRecordList?
            if (bundle.containsKey("transactionRecordInfo")) {
                // The check looks at the class, not the stored value, so it gives the same result
                // for every bundle; a class implementing neither interface raises
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TransactionRecordList::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionRecordList::class.java)) {
                    // bundle.get returns the raw object, so the cast throws ClassCastException if
                    // this key holds another type.
                    __transactionRecordInfo = bundle.get("transactionRecordInfo") as TransactionRecordList?
                } else {
                    throw UnsupportedOperationException(TransactionRecordList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transactionRecordInfo == null) {
                    throw IllegalArgumentException("Argument \"transactionRecordInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionRecordInfo\" is missing and does not have an android:defaultValue")
            }
            val __primaryCardNo : String?
            if (bundle.containsKey("primaryCardNo")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, so either case reaches the exception below.
                __primaryCardNo = bundle.getString("primaryCardNo")
                if (__primaryCardNo == null) {
                    throw IllegalArgumentException("Argument \"primaryCardNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key is not an error: a bundle holding only transactionRecordInfo
                // yields both strings at their defaults.
                __primaryCardNo = ""
            }
            val __vipNo : String?
            if (bundle.containsKey("vipNo")) {
                __vipNo = bundle.getString("vipNo")
                if (__vipNo == null) {
                    throw IllegalArgumentException("Argument \"vipNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                __vipNo = ""
            }
            return TransactionRecordDetailFragmentArgs(__transactionRecordInfo, __primaryCardNo, __vipNo)
        }
    }
}
