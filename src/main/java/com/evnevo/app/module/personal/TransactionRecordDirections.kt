/*
 * Builds the hand-off from the transaction record list to its detail screen, carrying the chosen
 * record and two card identifiers. The factory only constructs the action. The Bundle is assembled
 * each time arguments is read, with the record stored as Parcelable or Serializable according to
 * its class, followed by the two strings. Equality and hash cover all three fields, in the same
 * order.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.BririTec.SimpleMart.R
import com.evnevo.app.data.TransactionRecordList

import java.io.Serializable

class TransactionRecordDirections private constructor() {
    companion object {
        /**
         * 前往 交易紀錄頁面
         * @param transactionRecordInfo 消費紀錄資訊
         * @param primaryCardNo 主會員卡號
         * @param vipNo 會員號碼
         */
        fun toTransactionRecord(
            transactionRecordInfo: TransactionRecordList,
            primaryCardNo: String,
            vipNo: String
        ): NavDirections = ActionPersonalToTransactionRecordInfo(transactionRecordInfo, primaryCardNo, vipNo)
    }

    class ActionPersonalToTransactionRecordInfo(
        val transactionRecordInfo: TransactionRecordList,
        val primaryCardNo: String,
        val vipNo: String
    ) : NavDirections {

        /**
         * This action id is defined for the transaction record screen. Navigating with it from a
         * destination that lacks this action fails in the NavController.
         */
        override val actionId: Int get() = R.id.action_transactionRecordFragment_to_transactionRecordDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // If TransactionRecordList is neither Parcelable nor Serializable, this getter throws
            // before primaryCardNo and vipNo are ever written.
            if (Parcelable::class.java.isAssignableFrom(TransactionRecordList::class.java)) {
                result.putParcelable("transactionRecordInfo", this.transactionRecordInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionRecordList::class.java)) {
                result.putSerializable("transactionRecordInfo", this.transactionRecordInfo as Serializable)
            } else {
                throw UnsupportedOperationException(TransactionRecordList::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("primaryCardNo", this.primaryCardNo)
            result.putString("vipNo", this.vipNo)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != ActionPersonalToTransactionRecordInfo::class.java) return false

            other as ActionPersonalToTransactionRecordInfo

            // Record comparison relies on TransactionRecordList's own equals; if it has none, this
            // falls back to reference identity.
            if (transactionRecordInfo != other.transactionRecordInfo) return false
            if (primaryCardNo != other.primaryCardNo) return false
            if (vipNo != other.vipNo) return false

            return true
        }

        override fun hashCode(): Int {
            // Example with field hashes h1, h2, h3: the result is (31*h1+h2)*31+h3, so swapping
            // primaryCardNo and vipNo usually changes the hash.
            var result = transactionRecordInfo.hashCode()
            result = 31 * result + primaryCardNo.hashCode()
            result = 31 * result + vipNo.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionPersonalFragmentToTransactionRecordFragment(" +
                    "transactionRecordInfo=$transactionRecordInfo, " +
                    "primaryCardNo=$primaryCardNo, " +
                    "vipNo=$vipNo" +
                    ")"
        }
    }
}
