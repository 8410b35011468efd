package com.evnevo.app.data

/**
 * value is compared with the status of BTProductRecordHistory and BTAccountRecord.
 */
enum class BTProductRecordHistoryStatus(val value: String) {
    SHARING("sharing"),
    CANCELED("canceled")
}
