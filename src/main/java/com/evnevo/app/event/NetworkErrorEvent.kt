package com.evnevo.app.event

/**
 * A request failed to reach the server or came back with an HTTP error; message is the text to
 * show.
 */
class NetworkErrorEvent(val code: String, val message: String?) {
    override fun toString(): String {
        return "NetworkErrorEvent(code=$code, message=$message)"
    }
}
