/*
 * Holds the three arguments of the code entry screen, rebuilds them from a Bundle and compares
 * them by value over all three fields. fromBundle needs every key present and rejects null values
 * with IllegalArgumentException. A caller must therefore put verifyCodeType, phone and showNextBtn
 * into the bundle before navigating.
 */
package com.evnevo.app.module.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.VerifyCodeType
import java.io.Serializable

class VerifyCodeInputFragmentArgs(
    val verifyCodeType: VerifyCodeType,
    val phone: String,
    val showNextBtn: Boolean
) : NavArgs {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is VerifyCodeInputFragmentArgs) {
            return false
        } else {
            if (this.verifyCodeType != other.verifyCodeType) {
                return false
            } else if (this.phone != other.phone) {
                return false
            } else {
                return this.showNextBtn == other.showNextBtn
            }
        }
    }
    
    /**
     * Combines the fields in equals order with the usual multiplier of 31, so equal arguments give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = this.verifyCodeType.hashCode()
        result = 31 * result + this.phone.hashCode()
        result = 31 * result + this.showNextBtn.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "VerifyCodeInputFragmentArgs(verifyCodeType=" + this.verifyCodeType + ", phone=" + this.phone + ", showNextBtn=" + this.showNextBtn + ")"
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyCodeInputFragmentArgs {
            // Sets the class loader so a Parcelable or Serializable VerifyCodeType can be read
            // back from the bundle.
            bundle.setClassLoader(VerifyCodeInputFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("verifyCodeType")) {
                throw IllegalArgumentException("Required argument \"verifyCodeType\" is missing and does not have an android:defaultValue")
            }
            // Throws UnsupportedOperationException if VerifyCodeType implements neither interface.
            // An enum passes, since Enum implements Serializable.
            if (!Parcelable::class.java.isAssignableFrom(VerifyCodeType::class.java) &&
                !Serializable::class.java.isAssignableFrom(VerifyCodeType::class.java)
            ) {
                throw UnsupportedOperationException(VerifyCodeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The value is cast, so a value stored under this key with a different type fails with
            // ClassCastException rather than IllegalArgumentException.
            val verifyCodeType = bundle.get("verifyCodeType") as VerifyCodeType?
                ?: throw IllegalArgumentException("Argument \"verifyCodeType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("phone")) {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val phone = bundle.getString("phone")
                ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("showNextBtn")) {
                throw IllegalArgumentException("Required argument \"showNextBtn\" is missing and does not have an android:defaultValue")
            }
            // The key is known to exist here, but a value of another type under it still reads as
            // false.
            val showNextBtn = bundle.getBoolean("showNextBtn")
            return VerifyCodeInputFragmentArgs(verifyCodeType, phone, showNextBtn)
        }
    }
}
