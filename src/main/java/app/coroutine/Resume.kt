package app.coroutine

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with [value] unless it is already completed (resumed or cancelled).
 */
fun <T> CancellableContinuation<in T>.resumeSafely(value: T) {
    // When isCompleted is true, value is dropped and nothing is resumed.
    if (!isCompleted) {
        resume(value)
    }
}
