/*
 * Builds navigation directions out of the preorder group cart. Cart-type selection delegates to
 * GlobalDirections.openCheckout with a null second argument, while purchase checkout uses a
 * private NavDirections data class holding group info and a product string. That class turns its
 * two fields into the Bundle that the Navigation component hands to the destination, under the
 * keys groupInfo and products, so the checkout screen must read those same keys.
 */
package com.evnevo.app.module.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.CartGroupBuyInfo
import com.evnevo.app.data.CartType
import java.io.Serializable

class PreorderGroupCartDirections private constructor() {
	private data class ActionPreorderGroupCartFragmentToPurchaseCheckoutFragment(
		val groupInfo: CartGroupBuyInfo?,
		val products: String?
	) : NavDirections {
		override val actionId: Int =
			R.id.action_preorderGroupCartFragment_to_purchaseCheckoutFragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				// The check is made on the declared class rather than on the value, so a null
				// groupInfo is still stored under its key; a type that is neither Parcelable nor
				// Serializable fails only when the arguments are built.
				if (Parcelable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java)) {
					result.putParcelable("groupInfo", this.groupInfo as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java)) {
					result.putSerializable("groupInfo", this.groupInfo as Serializable?)
				} else {
					throw UnsupportedOperationException(CartGroupBuyInfo::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				result.putString("products", this.products)
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ActionPreorderGroupCartFragmentToPurchaseCheckoutFragment) return false
			if (groupInfo != other.groupInfo) return false
			if (products != other.products) return false
			return true
		}
		override fun hashCode(): Int {
			// Uses the usual 31-multiplier hash, with 0 for null fields, so it stays consistent
			// with equals.
			var result = groupInfo?.hashCode() ?: 0
			result = 31 * result + (products?.hashCode() ?: 0)
			return result
		}
		override fun toString(): String {
			return "ActionPreorderGroupCartFragmentToPurchaseCheckoutFragment(groupInfo=$groupInfo, products=$products)"
		}
	}

	companion object {
		fun actionToCartTypeSelection(cartType: CartType): NavDirections =
			GlobalDirections.openCheckout(cartType, null)

		fun actionToPurchaseCheckout(
			groupInfo: CartGroupBuyInfo?,
			products: String?
		): NavDirections = ActionPreorderGroupCartFragmentToPurchaseCheckoutFragment(groupInfo,
				products)
	}
}
