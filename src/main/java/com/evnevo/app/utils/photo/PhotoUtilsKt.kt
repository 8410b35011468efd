/*
 * Coroutine wrappers that suspend until the shared headless PhotoFragment reports a result. Each
 * call finds or adds the fragment by tag and passes it a callback that resumes the continuation.
 * When cropping is requested, a successful capture or pick is chained into cropPhoto, so only the
 * crop outcome resumes the caller. deleteLocalImage removes a picture by path, first through
 * MediaStore and then from disk.
 */
package com.evnevo.app.utils.photo

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import app.coroutine.resumeSafely
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

internal fun createPhotoCallback(
    fragment: PhotoFragment,
    cont: CancellableContinuation<PhotoResult>,
    isCrop: Boolean
): Function1<PhotoResult, Unit> =
    buildPhotoCallback(fragment, cont, isCrop)

fun buildPhotoCallback(
    fragment: PhotoFragment,
    cont: CancellableContinuation<PhotoResult>,
    isCrop: Boolean,
): (PhotoResult) -> Unit {
    // With isCrop, a Success is not returned directly: its Uri is cropped, and the crop result,
    // whatever it is, resumes cont. Cancelled, Failure, or any result when isCrop is false resumes
    // cont at once.
    return { result ->
        if (result is PhotoResult.Success && isCrop) {
            fragment.cropPhoto(result.uri) { cropResult ->
                cont.resumeSafely(cropResult)
            }
        } else {
            cont.resumeSafely(result)
        }
    }
}

internal fun FragmentManager.obtainPhotoFragment(): PhotoFragment { return findOrAddPhotoFragment() }

fun FragmentManager.findOrAddPhotoFragment(): PhotoFragment {
    // Reusing the tagged fragment keeps one instance per FragmentManager. commitAllowingStateLoss
    // followed by executePendingTransactions attaches a new one synchronously, so its
    // requireContext and startActivityForResult calls work right away.
    var photoFragment = findFragmentByTag("photoFragment") as? PhotoFragment

    if (photoFragment == null) {
        photoFragment = PhotoFragment.newInstance()

        val ft = beginTransaction()
        ft.add(photoFragment, "photoFragment")
        ft.commitAllowingStateLoss()

        executePendingTransactions()
    }

    return photoFragment
}

suspend fun FragmentManager.takePhoto(isCrop: Boolean = true): PhotoResult {
    return suspendCancellableCoroutine { cont ->
        val photoFragment = obtainPhotoFragment()

        photoFragment.takePhoto(
            createPhotoCallback(photoFragment, cont, isCrop)
        )
    }
}

suspend fun FragmentManager.pickPhoto(isCrop: Boolean = true): PhotoResult {
    return suspendCancellableCoroutine { cont ->
        val photoFragment = obtainPhotoFragment()

        photoFragment.pickImage(
            createPhotoCallback(photoFragment, cont, isCrop)
        )
    }
}

fun deleteLocalImage(localPath: String?, context:Context) {
    if(localPath==null || TextUtils.isEmpty(localPath))
        return

    val file: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    // First tries a MediaStore delete whose data column matches the path; the file is removed
    // directly only if no row was deleted.
    if (context.contentResolver.delete(file, MediaStore.Audio.Media.DATA + "=?", arrayOf(localPath)) == 0) {
        val image = File(localPath)
        if (image.exists()) {
            image.delete()
        }
    }
}
