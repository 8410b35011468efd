package com.evnevo.app.event

/**
 * The member has logged in (or registered and logged in); the login screens are done.
 */
class LoginSuccessEvent
