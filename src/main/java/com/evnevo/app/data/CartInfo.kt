/*
 * CartInfo holds a shopping cart's totals, coupon, discount and point figures, whether the cart
 * can be bought, its items, and optional shelf, group-buy and add-on data. JSON keys that differ
 * from the property names are mapped by Gson's SerializedName annotations. The class also
 * implements Parcelable, so it can be passed through Android Parcels. The secondary constructor
 * reads back exactly the sequence that writeToParcel writes. The show helpers turn nullable fields
 * into a View visibility constant or a non-null string for display.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName

/**
 * The Parcel constructor passes values by position, so reordering or inserting properties here
 * also means changing that constructor and writeToParcel.
 */
data class CartInfo(
    var type:String,
    var items_total:Int = 0,
    var hide_total:Int = 0,
    var can_use_coupon_total:Int = 0,
    var coupon_total:Int = 0,
    var coupon_name:String = "",

    var discount_total:Int = 0,
    var discount_name:String = "",

    var point_total:Int = 0,
    var point_rate:Int = 0,
    var point_use_max:Int = 0,
    var point_price_total:Int = 0,
    var point_price_use_max:Int = 0,
    var member_price_total:Int = 0,

    var cart_price_total:Int = 0,
    var pay_total:Int = 0,

    var can_buy:Boolean = false,
    var items: MutableList<ProductInfo> = mutableListOf(),

    @SerializedName("no_buy_reasons")
    var noBuyReasons: MutableList<String> =mutableListOf(),
    @SerializedName("short_no_buy_reasons")
    var shortNoBuyReasons:String? = "",
    @SerializedName("no_buy_titles")
    var noBuyTitles:String? = "",

    var item_ids: MutableList<String?> = mutableListOf(),
    var shelf:ShelvesInfo?=null,
    @SerializedName("group_buy")
    var groupInfo: CartGroupBuyInfo? = null,

    var addon_available_products:MutableList<CartAddonInfo>? = mutableListOf()

):Parcelable{



    // Lists are read as a count followed by the items, matching writeToParcel (no per-item markers).
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt().let { size -> MutableList(size) { ProductInfo.CREATOR.createFromParcel(parcel) } },
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else ShelvesInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CartGroupBuyInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> MutableList(size) { CartAddonInfo.CREATOR.createFromParcel(parcel) } }

    ) {
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are written.
     */
    override fun describeContents(): Int = 0

    /**
     * A null list or an empty list both give View.GONE. One or more add-on products give
     * View.VISIBLE.
     */
    fun showAddon():Int{
        return if(null==addon_available_products){
            View.GONE
        }else{
            if(addon_available_products!!.size>0){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }

    /**
     * The property defaults to "" but is nullable, so it can still be set to null; this falls back
     * to "".
     */
    fun showNoBuyReasonsStr():String{
        return shortNoBuyReasons?:""
    }

    fun showNoBuyReasonsTitle():String{
        return noBuyTitles?:""
    }

    /**
     * Every write must match the constructor's read at the same position. A missing or extra write
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(items_total)
        parcel.writeInt(hide_total)
        parcel.writeInt(can_use_coupon_total)
        parcel.writeInt(coupon_total)
        parcel.writeString(coupon_name)
        parcel.writeInt(discount_total)
        parcel.writeString(discount_name)
        parcel.writeInt(point_total)
        parcel.writeInt(point_rate)
        parcel.writeInt(point_use_max)
        parcel.writeInt(point_price_total)
        parcel.writeInt(point_price_use_max)
        parcel.writeInt(member_price_total)
        parcel.writeInt(cart_price_total)
        parcel.writeInt(pay_total)
        // The Boolean is stored as 1 or 0, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (can_buy) 1 else 0)
        // The item count comes first, then each ProductInfo writes its own fields. The reader
        // creates that many items through ProductInfo.CREATOR.
        parcel.writeInt(this.items.size)
        for (i in 0 until this.items.size){
            this.items[i].writeToParcel(parcel,flags)
        }
        parcel.writeStringList(noBuyReasons)
        parcel.writeString(shortNoBuyReasons)
        parcel.writeString(noBuyTitles)
        parcel.writeStringList(item_ids)
        // The 0/1 flag tells the reader whether shelf data follows. A null shelf writes only 0.
        if(null==shelf){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            shelf!!.writeToParcel(parcel,flags)
        }
        if(null==groupInfo){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            groupInfo!!.writeToParcel(parcel,flags)
        }
        // Two ints precede the add-on items: a presence flag, then a size. A null list writes 0,
        // while an empty list writes 1 and 0 and is read back as an empty list rather than null.
        if(null==addon_available_products){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(this.addon_available_products!!.size)
            for (i in 0 until this.addon_available_products!!.size){
                this.addon_available_products!![i].writeToParcel(parcel,flags)
            }
        }
    }

    /**
     * This companion object implements Parcelable.Creator, and createFromParcel delegates to the
     * Parcel constructor. newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CartInfo> {
        override fun createFromParcel(parcel: Parcel): CartInfo {
            return CartInfo(parcel)
        }

        override fun newArray(size: Int): Array<CartInfo?> {
            return arrayOfNulls(size)
        }
    }

}
