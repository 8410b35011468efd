package com.evnevo.app.event

/**
 * Return the main screen to the root of its current tab.
 */
class PopupToHomeEvent
