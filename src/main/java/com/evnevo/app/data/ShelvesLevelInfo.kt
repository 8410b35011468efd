/*
 * Flattens a shelf level into an Android Parcel and rebuilds it. writeToParcel and
 * Creator.createFromParcel handle the same fields in the same order: key, name, category count and
 * categories, the template id list, then the selection flag. Each category goes through
 * ProductCategoryInfo's own parcel methods, so the two classes must stay in step.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class ShelvesLevelInfo(

    val key: Int = 0,
    val level_name: String = "",
    val categorys: List<ProductCategoryInfo> = ArrayList(),
    val template_item_ids: List<String> = ArrayList(),
    var isSelect: Boolean = false,

    ):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(key)
        dest.writeString(level_name)
        dest.writeInt(categorys.size)
        categorys.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeStringList(template_item_ids)
        // Booleans travel as an int, 1 for true and 0 for false.
        dest.writeInt(if(isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShelvesLevelInfo> {
        override fun createFromParcel(parcel: Parcel): ShelvesLevelInfo {
            val key = parcel.readInt()
            val levelName = parcel.readString()!!
            // categories are written as a count followed by each item
            val count = parcel.readInt()
            val categorys = ArrayList<ProductCategoryInfo>(count)
            for (i in 0 until count) {
                categorys.add(ProductCategoryInfo.CREATOR.createFromParcel(parcel))
            }
            val templateItemIds = parcel.createStringArrayList()!!
            // The flag is read here, as the last argument, because it follows the template ids in
            // the stream; any nonzero value counts as true.
            return ShelvesLevelInfo(key, levelName, categorys, templateItemIds, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ShelvesLevelInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShelvesLevelInfo> = Creator()
    }
}
