package com.evnevo.app.event

/**
 * The server answered code 401001: the session has timed out and the member must log in again.
 */
class SessionTimeOutEvent
