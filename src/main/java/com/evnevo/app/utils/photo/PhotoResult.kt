/*
 * Outcome of a photo request: success, cancellation, or failure with an optional Uri.
 */
package com.evnevo.app.utils.photo

import android.net.Uri

sealed class PhotoResult {
    class Success(val uri: Uri) : PhotoResult()
    object Cancelled : PhotoResult()
    class Failure(val uri: Uri?) : PhotoResult()
}
