/*
 * Supplies the one navigation action from the delivery-select screen to delivery-add, which takes
 * no arguments.
 */
package com.evnevo.app.module.checkout

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.BririTec.SimpleMart.R

class DeliverySelectFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just this action id and an empty arguments Bundle.
     */
    fun actionToDeliveryAdd(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deliverySelectFragment_to_deliveryAddFragment)
  }
}
