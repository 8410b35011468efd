/*
 * Gives a single factory that forwards a nullable shelves id to a global navigation action.
 */
package com.evnevo.app.module.purchase

import androidx.navigation.NavDirections
import app.globalnav.GlobalDirections

class ShelvesDirections private constructor() {
    companion object {
        fun toShelves(shelvesId: String?): NavDirections = GlobalDirections.openPurchaseBuinourDiscount(shelvesId)
    }
}
