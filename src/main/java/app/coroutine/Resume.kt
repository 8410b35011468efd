package app.coroutine

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation as k_2

/**
 * Resumes the continuation with [value] unless [k_2.j] reports it must not be resumed.
 */
fun <T> k_2<in T>.resumeSafely(value: T) {
    // When j() returns true, value is dropped and nothing is resumed.
    if (!j()) {
        resume(value)
    }
}
