/*
 * Handles the unpaid-orders button. If the is_show_my_group flag is set in the stored user info,
 * it opens the group order list filtered to UN_PAY; otherwise it shows a coming-soon dialog whose
 * OK does nothing. The flag is read on every click, so a change in AppPreferences takes effect
 * without rebuilding the listener.
 */
package com.evnevo.app.module.purchase

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.ButtonsStatus
import com.evnevo.app.data.OrderStatusType
import app.dialog.DialogHelper

class UnpaidOrdersClickListener(
    private val useDebounce: Boolean,
    private val fragment: PurchaseFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Missing user info or buttons_status counts as no permission. Unlike the group-buy
        // listener, this check reads is_show_my_group.
        val hasOfficePermission = {
            AppPreferences.instance.userInfo
                ?.buttons_status
                ?.let(ButtonsStatus::is_show_my_group) ?: false
        }
        val buttonClick = {
            if (hasOfficePermission()) {
                fragment.findNavController()
                    .navigate(
                        PurchaseFragmentDirections.actionToGroupOpenOrderList(OrderStatusType.UN_PAY)
                    )
            } else {
                // 功能未開放時顯示「敬請期待」提示
                DialogHelper.Builder(fragment.requireContext()).showCustom(
                    title = "敬請期待！",
                    message = "新功能陸續上線中",
                    showCancel = false,
                    onOk = NoOpAction
                )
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
