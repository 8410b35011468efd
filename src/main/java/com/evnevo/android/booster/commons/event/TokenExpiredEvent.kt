package com.evnevo.android.booster.commons.event

/**
 * Posted when the session is no longer valid (HTTP 401) or a page needs a login.
 */
class TokenExpiredEvent : BaseEvent()
