/*
 * Push action kinds; only UNKNOWN is declared here.
 */
package com.evnevo.app.data

enum class PushActionType {
    UNKNOWN
}
