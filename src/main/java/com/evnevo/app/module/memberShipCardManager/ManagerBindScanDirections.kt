package com.evnevo.app.module.memberShipCardManager

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R

/**
 * Exits from the scan screen: the global default action, or the bind card scan action, which
 * carries no arguments.
 */
internal class ManagerBindScanDirections {
  companion object {
    fun getDefaultDirections(): NavDirections = GlobalDirections.actions.defaultAction()
    fun getBindCardScanDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manager_to_bindCardScanFragment)
  }
}
