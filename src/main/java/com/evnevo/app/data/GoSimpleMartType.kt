/*
 * Passed as the optional type argument of AppBaseFragment.openBanner.
 */
package com.evnevo.app.data

enum class GoSimpleMartType {
    Product
}
