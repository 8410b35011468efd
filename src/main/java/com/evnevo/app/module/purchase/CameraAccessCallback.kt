/*
 * Picks the purchase screen's next destination from the Boolean it receives. Only true opens the
 * shelf-binding introduction for ADD_GROUP. False or null opens the shelves screen with the stored
 * shelf qrcode, or, when none is stored, reloads user info through getUserInfo2 and lets
 * ShelfScanCallback navigate.
 */
package com.evnevo.app.module.purchase

import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.ScanCodeType
import app.globalnav.GlobalDirections

class CameraAccessCallback(
    private val fragment: PurchaseFragment
) : (Boolean?) -> Unit {
    override fun invoke(isGroup: Boolean?) {
        // Null is treated like false, so it falls through to the shelves branches.
        if (isGroup == true) {
            fragment.findNavController()
                .navigate(
                    GlobalDirections.openShelvesBindIntroduction(
                        ScanCodeType.ADD_GROUP,
                        R.id.purchaseFragment, null, null
                    )
                )
        } else {
            if (AppPreferences.instance.shelvesInfo?.qrcode.isNullOrBlank().not()) {
                fragment.findNavController().navigate(
                    ShelvesDirections.toShelves(AppPreferences.instance.shelvesInfo?.qrcode)
                )
            } else {
                fragment.getViewModel().getUserInfo2(
                    ok = ShelfScanCallback(fragment)
                )
            }
        }
    }
}
