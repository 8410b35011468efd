package com.evnevo.app.data

/**
 * Looked up by name from ShareInfo.type of a shared link.
 */
enum class ShareType {
    PRODUCT_GROUP,
    PRODUCT_PREORDER
}
