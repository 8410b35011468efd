/*
 * Holds the one navigation argument, groupBuyInfo, for the group-buy contact screen and rebuilds
 * it from a Bundle. fromBundle throws if the key is absent, but a key stored with a null value
 * yields null.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.GroupBuyConsigneeInfo
import java.io.Serializable

data class GroupBuyConsigneeFragmentArgs(
    val groupBuyInfo: GroupBuyConsigneeInfo?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupBuyConsigneeFragmentArgs {
            // Setting the class loader first lets the stored GroupBuyConsigneeInfo be unpacked
            // with the app's own classes.
            bundle.setClassLoader(GroupBuyConsigneeFragmentArgs::class.java.classLoader)
            val __groupBuyInfo : GroupBuyConsigneeInfo?
            if (bundle.containsKey("groupBuyInfo")) {
                if (Parcelable::class.java.isAssignableFrom(GroupBuyConsigneeInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(GroupBuyConsigneeInfo::class.java)) {
                    __groupBuyInfo = bundle.get("groupBuyInfo") as GroupBuyConsigneeInfo?
                } else {
                    throw UnsupportedOperationException(GroupBuyConsigneeInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key throws here, while a present key holding null passes the cast
                // above as null.
                throw IllegalArgumentException("Required argument \"groupBuyInfo\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return GroupBuyConsigneeFragmentArgs(__groupBuyInfo)
        }
    }

}
