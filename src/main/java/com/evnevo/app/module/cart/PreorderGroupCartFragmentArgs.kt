/*
 * Reads the required cartType argument of the preorder group cart screen from a Bundle. It throws
 * IllegalArgumentException when the key is missing or holds null, so the args it returns always
 * carry a non-null CartType.
 */
package com.evnevo.app.module.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.CartType
import java.io.Serializable

data class PreorderGroupCartFragmentArgs(
	val cartType: CartType
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PreorderGroupCartFragmentArgs {
			// Setting this class's loader before get lets the stored CartType be unmarshalled from
			// the bundle.
			bundle.classLoader = PreorderGroupCartFragmentArgs::class.java.classLoader
			val __cartType : CartType?
			if (bundle.containsKey("cartType")) {
				if (Parcelable::class.java.isAssignableFrom(CartType::class.java) ||
						Serializable::class.java.isAssignableFrom(CartType::class.java)) {
					__cartType = bundle.get("cartType") as CartType?
				} else {
					throw UnsupportedOperationException(CartType::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__cartType == null) {
					throw IllegalArgumentException("Argument \"cartType\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"cartType\" is missing and does not have an android:defaultValue")
			}
			return PreorderGroupCartFragmentArgs(__cartType)
		}
	}
}
