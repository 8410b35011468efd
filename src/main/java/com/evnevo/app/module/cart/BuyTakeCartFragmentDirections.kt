/*
 * Supplies the buy-take cart's navigation directions: a fixed action back to the buy-take screen,
 * and a checkout route taken from GlobalDirections.openBtCheckout.
 */
package com.evnevo.app.module.cart

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R

class BuyTakeCartFragmentDirections private constructor() {
	companion object {
		fun actionBuyTakeCartFragmentToBuyTakeFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_buyTakeCartFragment_to_buyTakeFragment)

		fun actionOpenCartDestination(): NavDirections = GlobalDirections.openBtCheckout()
	}
}
