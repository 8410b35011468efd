/*
 * Reads the scan screen's required scan type and shelf id out of a navigation Bundle, rejecting
 * missing keys or null values with IllegalArgumentException. The scan type is fetched generically
 * and cast. Its class must therefore be Parcelable or Serializable; otherwise
 * UnsupportedOperationException is thrown before any value is used.
 */
package com.evnevo.app.module.shelves

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.ScanCodeType
import java.io.Serializable

data class ShelvesScanProductFragmentArgs(val scanType: ScanCodeType, val shelfId: String) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShelvesScanProductFragmentArgs {
            // Setting this class loader before any read lets the bundle unmarshal a ScanCodeType
            // value using the app's classes.
            bundle.classLoader = ShelvesScanProductFragmentArgs::class.java.classLoader
            val __scanType : ScanCodeType?
            if (bundle.containsKey("scanType")) {
                // Java enums implement Serializable, so an enum type passes this check.
                if (Parcelable::class.java.isAssignableFrom(ScanCodeType::class.java) || Serializable::class.java.isAssignableFrom(ScanCodeType::class.java)) {
                    // The nullable cast lets an explicit null reach the check below instead of
                    // failing as a cast; a value of some other type would still throw
                    // ClassCastException.
                    __scanType = bundle.get("scanType") as ScanCodeType?
                } else {
                    throw UnsupportedOperationException(ScanCodeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scanType == null) {
                    throw IllegalArgumentException("Argument \"scanType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scanType\" is missing and does not have an android:defaultValue")
            }
            // The shelf id follows the same pattern as the scan type, so both a missing key and a
            // stored null are rejected.
            val __shelfId : String?
            if (bundle.containsKey("shelfId")) {
                __shelfId = bundle.getString("shelfId")
                if (__shelfId == null) {
                    throw IllegalArgumentException("Argument \"shelfId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shelfId\" is missing and does not have an android:defaultValue")
            }
            return ShelvesScanProductFragmentArgs(__scanType, __shelfId)
        }
    }
}
