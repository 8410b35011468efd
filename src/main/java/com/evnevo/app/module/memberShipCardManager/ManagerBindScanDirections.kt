package com.evnevo.app.module.memberShipCardManager

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R

/**
 * Exits from the bind screen: contact customer service (offered when a card cannot be bound), or the
 * bind card scan action; neither carries arguments.
 */
internal class ManagerBindScanDirections {
  companion object {
    fun getDefaultDirections(): NavDirections = GlobalDirections.openContactCustomerService()
    fun getBindCardScanDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manager_to_bindCardScanFragment)
  }
}
