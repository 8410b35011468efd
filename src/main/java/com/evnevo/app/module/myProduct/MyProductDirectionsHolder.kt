/*
 * Exposes one companion call that returns the directions from
 * GlobalDirections.openTransferRedeem().
 */
package com.evnevo.app.module.myProduct

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections

class MyProductDirectionsHolder {
    companion object HolderFactory {
        fun toDefaultPage(): NavDirections = GlobalDirections.openTransferRedeem()
    }
}
