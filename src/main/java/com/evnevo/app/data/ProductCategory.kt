/*
 * Describes a product category with its images, level, child tag entries and their names, plus
 * group-buy times, store and company fields, and flattens all of it into a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. A field added to
 * one must be added at the same position in the other, or every later field is read wrongly.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品分类
 */
class ProductCategory constructor(
    val id: String? = null,
    val name: String? = null,
    val on_image_url: String? = null,
    val off_image_url: String? = null,
    val level: Int = 0,
    val children: List<ProductCategoryTags> = mutableListOf(),
    val children_name: List<String> = mutableListOf(),
    val group_act_id: String = "",      // 拼团活动的ID
    var group_type2_pickup_deadline: String = "",  // 该拼团提货的有效时间
    var group_act_end_time: String = "",               // 该拼团参团截止时间
    var store_name: String? = null,
    var store_address: String? = null,
    var company_name: String? = null,
    val company_tax_id: String = ""              // 统一编号
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        mutableListOf<ProductCategoryTags>().apply {
            // Child entries are read count-first, matching the size written just before them.
            repeat(parcel.readInt()) {
                add(ProductCategoryTags.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(on_image_url)
        parcel.writeString(off_image_url)
        parcel.writeInt(level)
        // The size goes first so that the reader knows how many ProductCategoryTags to create.
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(children_name)
        parcel.writeString(group_act_id)
        parcel.writeString(group_type2_pickup_deadline)
        parcel.writeString(group_act_end_time)
        parcel.writeString(store_name)
        parcel.writeString(store_address)
        parcel.writeString(company_name)
        parcel.writeString(company_tax_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(parcel: Parcel): ProductCategory {
            return ProductCategory(parcel)
        }

        override fun newArray(size: Int): Array<ProductCategory?> {
            return arrayOfNulls(size)
        }
    }

}
