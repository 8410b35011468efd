package com.evnevo.app.data

/**
 * value is compared with BTExpireRecord.status.
 */
enum class BTExpireRecordStatus(val value: String) {
    REFUNDING("refunding"),
    REFUNDED("refunded"),
    UNREFUNDABLE("unrefundable")
}
