/*
 * Ignores the user info it receives and opens the shelves screen with the stored shelvesInfo
 * qrcode, which may be null.
 */
package com.evnevo.app.module.purchase

import androidx.navigation.fragment.findNavController
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.UserInfo

class ShelfScanCallback(
    private val fragment: PurchaseFragment
) : (UserInfo?) -> Unit {
    override fun invoke(userInfo: UserInfo?) {
        fragment.findNavController()
            .navigate(ShelvesDirections.toShelves(AppPreferences.instance.shelvesInfo?.qrcode))
    }
}
