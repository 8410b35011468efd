package com.evnevo.app.data

/**
 * value is compared with BTTransferRecord.serialNoStatus.
 */
enum class BTSerialNoStatus(val value: String) {
    UNUSED("unused")
}
