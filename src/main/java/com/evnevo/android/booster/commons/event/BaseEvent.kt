package com.evnevo.android.booster.commons.event

/**
 * Parent of the events that every BaseFragment subscribes to.
 */
open class BaseEvent
