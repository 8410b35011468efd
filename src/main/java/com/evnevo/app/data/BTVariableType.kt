package com.evnevo.app.data

/**
 * title is matched against BTVariable.type.
 */
enum class BTVariableType(val title: String) {
    PURCHASE("purchase"),  // 購物條款
    RETURN("return")       // 退貨條款
}
