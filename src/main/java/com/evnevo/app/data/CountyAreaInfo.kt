package com.evnevo.app.data

import com.contrarywind.interfaces.IPickerViewData

data class CountyAreaInfo(
    val id: String,
    val name: String,
    val zip_code: String,
    val country_id: String?=null,
    val provinces : List<CountyAreaInfo>?=null
) : IPickerViewData {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelect = false
    /**
     * @return The data to be displayed in the PickerView
     */
    override fun getPickerViewText(): String {
        return name
    }
}
