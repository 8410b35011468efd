/*
 * Holds one donation target that is Parcelable and can be shown as an option in a picker view
 * through IPickerViewData.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.contrarywind.interfaces.IPickerViewData

@Parcelize
data class InvoiceDonationInfo(val id: String,
                               val name: String,
                               val code: String,
                               val short_name: String,
                               val universal_code: String,
                               val city: String)  : Parcelable,IPickerViewData {

    /**
     * The picker shows name as the option's text.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
