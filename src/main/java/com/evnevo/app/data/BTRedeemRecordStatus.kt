package com.evnevo.app.data

/**
 * value is compared with BTRedeemRecord.status.
 */
enum class BTRedeemRecordStatus(val value: String) {
    USED("used")
}
