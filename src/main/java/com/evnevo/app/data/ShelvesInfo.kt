/*
 * Describes a shelf or store record with contact details, schedule strings, two flags and three
 * nested lists, and makes it parcelable. writeToParcel writes the scalar fields in declaration
 * order, stores each Boolean as an int, and then writes each list as a count followed by its
 * elements. CREATOR.createFromParcel reads the values in exactly that order and uses each count to
 * know how many elements to rebuild with the element type's own CREATOR. Adding, removing or
 * reordering a field means editing both methods at the same position.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so a partly filled record still builds, with empty lists and
 * false flags.
 */
data class ShelvesInfo(
    val id: String? = null,
    val sap_stronghold_id: String? = null,
    val name: String? = null,
    val replenishment_day:String? = null,
    val replenishment_store_id: String? = null,
    val tax_store_id: String? = null,
    val business_time:String? = null,
    val closing_day:String? = null,
    val contact_name: String? = null,
    val contact_address: String? = null,
    val data_status_cast: Boolean = false,
    val qrcode: String? = null,
    val can_buy: Boolean = false,
    val items_template: MutableList<ShelvesLevelInfo> = mutableListOf(),
    val products: MutableList<ProductInfo> = mutableListOf(),
    val toptabs: MutableList<ShelvesTopTab> = mutableListOf()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(sap_stronghold_id)
        dest.writeString(name)
        dest.writeString(replenishment_day)
        dest.writeString(replenishment_store_id)
        dest.writeString(tax_store_id)
        dest.writeString(business_time)
        dest.writeString(closing_day)
        dest.writeString(contact_name)
        dest.writeString(contact_address)
        // Parcel has no Boolean writer here, so true is stored as 1 and false as 0. The reader
        // turns any nonzero value back into true.
        dest.writeInt(if (this.data_status_cast) 1 else 0)
        dest.writeString(qrcode)
        dest.writeInt(if (this.can_buy) 1 else 0)
        // Each list is written with its size first, then its elements. For example, 2 templates
        // followed by 0 products gives 2, template, template, 0.
        dest.writeInt(items_template.size)
        items_template.forEach { it.writeToParcel(dest,flags) }
        dest.writeInt(products.size)
        products.forEach { it.writeToParcel(dest,flags) }
        dest.writeInt(toptabs.size)
        toptabs.forEach { it.writeToParcel(dest,flags) }
    }
    companion object{
        @JvmField val CREATOR = object : Parcelable.Creator<ShelvesInfo> {
            override fun createFromParcel(parcel: Parcel): ShelvesInfo {
                val id = parcel.readString()
                val sap_stronghold_id = parcel.readString()
                val name = parcel.readString()
                val replenishment_day = parcel.readString()
                val replenishment_store_id = parcel.readString()
                val tax_store_id = parcel.readString()
                val business_time = parcel.readString()
                val closing_day = parcel.readString()
                val contact_name = parcel.readString()
                val contact_address = parcel.readString()
                // Each Boolean is read as an int, so a 0 decodes to false and any other value to
                // true.
                val data_status_cast = parcel.readInt() != 0
                val qrcode = parcel.readString()
                val can_buy = parcel.readInt() != 0
                // A single count variable is reused for all three lists. Each count must be read
                // right before its own elements, or the following fields will shift.
                var count = parcel.readInt()
                // The list is pre-sized to the count it was given. A count of 0 skips the loop and
                // leaves the list empty.
                val items_template = ArrayList<ShelvesLevelInfo>(count)
                for (index in 0 until count) {
                    items_template.add(ShelvesLevelInfo.CREATOR.createFromParcel(parcel))
                }
                count = parcel.readInt()
                val products = ArrayList<ProductInfo>(count)
                for (index in 0 until count) {
                    products.add(ProductInfo.CREATOR.createFromParcel(parcel))
                }
                count = parcel.readInt()
                val toptabs = ArrayList<ShelvesTopTab>(count)
                for (index in 0 until count){
                    toptabs.add(ShelvesTopTab.CREATOR.createFromParcel(parcel))
                }
                // The constructor takes its arguments by position, so this order must match the
                // parameter list of the class.
                return ShelvesInfo(
                    id, sap_stronghold_id, name, replenishment_day, replenishment_store_id, tax_store_id,
                    business_time, closing_day, contact_name, contact_address, data_status_cast, qrcode, can_buy,
                    items_template, products, toptabs
                )
            }

            // Returns an array of nulls sized for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<ShelvesInfo>(size)
        }
    }
}
