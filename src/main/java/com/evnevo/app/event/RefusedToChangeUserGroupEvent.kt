package com.evnevo.app.event

/**
 * A push told the member that a group change was refused.
 */
class RefusedToChangeUserGroupEvent(val title: String, val message: String)
