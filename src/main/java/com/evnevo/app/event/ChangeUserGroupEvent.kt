package com.evnevo.app.event

/**
 * A push asked the member to agree to move into another group order (refId).
 */
class ChangeUserGroupEvent(val refId: String?, val title: String, val message: String)
