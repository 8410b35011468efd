/*
 * Wraps a single nullable icon URL string, which defaults to null.
 */
package com.evnevo.app.data

data class PreorderIconUrlInfo(val url: String? = null)
