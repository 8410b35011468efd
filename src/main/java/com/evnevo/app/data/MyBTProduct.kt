/*
 * Holds a product summary with a remaining quantity and an optional list of item details, and
 * parcels it by hand. The parcel holds the quantity, then a presence flag for detail, then the
 * item count and each item's own layout. createFromParcel reads them back in that order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyBTProduct(
    @SerializedName("remaining_quantity")
    val remainingQuantity: Int,
    val detail: List<MyBTProductItem>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {

            writeInt(remainingQuantity)
            // Null and empty stay distinct: null writes a single 0, and an empty list writes 1
            // then a count of 0.
            if (detail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(detail.size)
                for (myBT in detail) {
                    myBT.writeToParcel(this, flags)
                }
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<MyBTProduct>{
        override fun createFromParcel(source: Parcel): MyBTProduct {
            return source.run {
                var remainingQuantity = readInt()
                var mDetail : MutableList<MyBTProductItem>? = null
                // This mirrors the presence flag, so a null detail comes back as null and not as
                // an empty list.
                if(readInt() != 0){
                    var listSize = readInt()
                    mDetail = mutableListOf()
                    (0 until listSize).forEach { _ ->
                        mDetail.add(MyBTProductItem.createFromParcel(this))
                    }
                }
                MyBTProduct(remainingQuantity, mDetail)

            }
        }

        override fun newArray(size: Int): Array<MyBTProduct?> {
            return arrayOfNulls(size)
        }

    }

}
