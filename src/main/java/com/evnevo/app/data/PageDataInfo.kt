package com.evnevo.app.data

/**
 * One page of a list: the items and the paging values.
 */
class PageDataInfo<T> {
    var data: MutableList<T>? = null
    var pagination: PageInfo? = null
}
