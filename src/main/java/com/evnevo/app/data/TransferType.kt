/*
 * Transfer methods: by phone number or by community serial number.
 */
package com.evnevo.app.data

/**
 * enum matches BTTransferRecord.transferType.
 */
enum class TransferType(val enum: String, val title: String) {
    PHONE("phone", "手機號碼轉贈"),
    COMMUNITY("community", "社群序號轉贈")
}
