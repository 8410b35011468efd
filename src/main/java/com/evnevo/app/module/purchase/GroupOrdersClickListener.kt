/*
 * Click listener that opens the wishing list screen. It is gated by Debounce.canPerform when
 * useDebounce is true, and runs unconditionally otherwise.
 */
package com.evnevo.app.module.purchase

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnevo.android.booster.commons.utils.Debounce

class GroupOrdersClickListener(
    private val useDebounce: Boolean,
    private val fragment: PurchaseFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kept as a lambda so that the debounced and direct branches run the same navigation.
        val buttonClick = {
            fragment.findNavController()
                .navigate(PurchaseFragmentDirections.actionToWishingList())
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
