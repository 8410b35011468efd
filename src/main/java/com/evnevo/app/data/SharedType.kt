/*
 * Sharing kinds, product or account, each with a title string.
 */
package com.evnevo.app.data

enum class SharedType(val title: String) {
    PRODUCT("商品共享"),
    ACCOUNT("帳戶共享")
}
