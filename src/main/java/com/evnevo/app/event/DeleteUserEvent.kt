package com.evnevo.app.event

/**
 * The account is in the deletion process; url is the application form to download.
 */
class DeleteUserEvent(val url: String)
