package com.evnevo.app.event

/**
 * The member chose to log out.
 */
class LogoutEvent
