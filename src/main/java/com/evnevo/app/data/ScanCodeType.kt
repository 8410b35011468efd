/*
 * Scan purposes; CartFragment opens shelf scanning with ADD_PRODUCT.
 */
package com.evnevo.app.data

enum class ScanCodeType {
    ADD_GROUP,
    ADD_PRODUCT,
    ADD_SHELVES
}
