package com.evnevo.app.data

/**
 * value is compared with BTProductRecord.sharingStatus.
 */
enum class BTProductRecordStatus(val value: String) {
    UNSHARED("unshared")
}
