/*
 * Carries the one argument of the payment-success screen. fromBundle rebuilds it from a Bundle the
 * same way as the failure screen's arguments, and requires the orderSyncResponse key.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.BTSync
import java.io.Serializable

/**
 * BTPaymentSuccessFragmentArgs
 * @property orderSyncResponse BTSync?
 */
data class BTPaymentSuccessFragmentArgs(
	val orderSyncResponse: BTSync?,
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): BTPaymentSuccessFragmentArgs {
			bundle.classLoader = BTPaymentSuccessFragmentArgs::class.java.classLoader
			
			// The key is required even though its value may be null; an absent key throws
			// IllegalArgumentException.
			val orderSyncResponse = if (bundle.containsKey("orderSyncResponse")) {
				if (Parcelable::class.java.isAssignableFrom(BTSync::class.java) ||
					Serializable::class.java.isAssignableFrom(BTSync::class.java)
				) {
					// The nullable cast accepts a stored null, so the field can be null.
					bundle.get("orderSyncResponse") as BTSync?
				} else {
					throw UnsupportedOperationException(BTSync::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"orderSyncResponse\" is missing and does not have an android:defaultValue")
			}
			
			return BTPaymentSuccessFragmentArgs(orderSyncResponse)
		}
	}
}
