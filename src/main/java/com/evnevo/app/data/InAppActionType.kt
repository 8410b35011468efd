package com.evnevo.app.data

/**
 * Looked up by name from the push field in_app_type, upper-cased.
 */
enum class InAppActionType {
    DIALOG,
    ORDERCONFIRM
}
