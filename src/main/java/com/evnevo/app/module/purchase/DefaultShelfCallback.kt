/*
 * Receives reloaded user info and routes the group-buy flow. With no default shelf qrcode, it asks
 * for camera permission and hands the result to CameraPermissionCallback; otherwise it opens the
 * shelves screen.
 */
package com.evnevo.app.module.purchase

import android.Manifest
import androidx.navigation.fragment.findNavController
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.UserInfo
import app.dialog.UiHelpers

class DefaultShelfCallback(
    private val fragment: PurchaseFragment
) : (UserInfo?) -> Unit {
    override fun invoke(userInfo: UserInfo?) {
        // A null result stops here with no prompt and no navigation.
        if (userInfo == null) return
        // Only a null or empty code counts as missing, so a blank code takes the else branch.
        if (userInfo.default_shelf?.qrcode.isNullOrEmpty()) {
            // 尚無預設貨架時，先取得相機權限再進入掃描
            UiHelpers.requestPermissions(
                fragment.requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                CameraPermissionCallback(fragment)
            )
        } else {
            fragment.findNavController()
                .navigate(ShelvesDirections.toShelves(AppPreferences.instance.shelvesInfo?.qrcode))
        }
    }
}
