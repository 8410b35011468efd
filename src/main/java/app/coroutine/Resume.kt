package app.coroutine

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation as k_2

/**
 * Resumes the continuation with [value] unless it is already completed (resumed or cancelled).
 */
fun <T> k_2<in T>.resumeSafely(value: T) {
    // When isCompleted is true, value is dropped and nothing is resumed.
    if (!isCompleted) {
        resume(value)
    }
}
