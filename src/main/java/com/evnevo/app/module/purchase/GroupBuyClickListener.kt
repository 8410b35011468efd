/*
 * Handles the group-buy button. Without the is_show_office_group_buy flag in the stored user info,
 * it shows a coming-soon dialog. With the flag, users whose local and server first-scan flags are
 * both false go to the shelves screen, and everyone else goes through checkFirstScan and
 * CameraAccessCallback. Debounce works as in the other listeners here.
 */
package com.evnevo.app.module.purchase

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.ButtonsStatus
import app.dialog.DialogHelper

/**
 * GroupBuyClickListener - 揪友團動作
 */
class GroupBuyClickListener(
    private val useDebounce: Boolean,
    private val fragment: PurchaseFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Missing userInfo or buttons_status reads as false, which shows the dialog.
        val hasOfficePermission = {
            AppPreferences.instance.userInfo
                ?.buttons_status
                ?.let(ButtonsStatus::is_show_office_group_buy) ?: false
        }
        val buttonClick = {
            if (!hasOfficePermission()) {
                // 功能未開放時顯示「敬請期待」提示
                DialogHelper.Builder(fragment.requireContext()).showCustom(
                    title = "敬請期待！",
                    message = "新功能陸續上線中",
                    showCancel = false,
                    onOk = NoOpCallback
                )
            } else {
                // Both flags must be exactly false. A null in either one, such as before user info
                // is loaded, takes the first-scan path.
                if (AppPreferences.instance.firstScan == false && false == AppPreferences.instance.userInfo?.is_first_scan) {
                    if (AppPreferences.instance.shelvesInfo?.qrcode.isNullOrBlank().not()) {
                        fragment.findNavController().navigate(ShelvesDirections.toShelves(AppPreferences.instance.shelvesInfo?.qrcode))
                    } else {
                        // With no stored shelf code, user info is reloaded and
                        // DefaultShelfCallback chooses between the camera prompt and the shelves
                        // screen.
                        fragment.getViewModel().getUserInfo2(
                            ok = DefaultShelfCallback(fragment)
                        )
                    }
                } else {
                    fragment.getViewModel().checkFirstScan(CameraAccessCallback(fragment))
                }
            }
        }

        // 當使用 Debounce 物件進行點擊事件控制時
        if (useDebounce) {
            // 檢查是否允許執行動作，若允許則執行 buttonClick()，否則不執行。
            if (Debounce.canPerform(v)) {
                buttonClick()
            }
            // 如果不使用 Debounce 物件，直接執行 buttonClick() 函式。
        } else {
            buttonClick()
        }
    }
}
