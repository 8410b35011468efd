/*
 * Headless fragment that starts the camera, the image picker and an external crop activity for a
 * result, and turns each outcome into a PhotoResult passed to a one-shot callback. Each public
 * entry point first obtains runtime permissions where the SDK level needs them. It then stores its
 * callback and any output Uri in fields and starts an activity under its own request code.
 * onActivityResult matches that code, then invokes and clears the stored callback. Crop output
 * goes to a MediaStore entry on Q and above, or to an external cache file below. onDestroy fails
 * any callback still pending, so no caller is left waiting.
 */
package com.evnevo.app.utils.photo

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.dialog.requestPermissionsWithRationale
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlin.random.Random

class PhotoFragment : BaseFragment() {

    /**
     * Content Uri of the cache file handed to the camera through EXTRA_OUTPUT; a successful
     * capture is reported from this field, not from the returned Intent.
     */
    private var captureUri: Uri? = null
    /**
     * Destination the crop activity writes to; it is set only after the destination was created,
     * is reported on RESULT_OK and is the target of revokeCropPermission.
     */
    private var cropOutputUri: Uri? = null

    /**
     * One pending callback per request kind; each is nulled right after it is invoked, so a later
     * onDestroy does not report the same request again.
     */
    private var captureCallback: ((PhotoResult) -> Unit)? = null
    private var pickCallback: ((PhotoResult) -> Unit)? = null
    private var cropCallback: ((PhotoResult) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the pending callbacks and Uris
        // survive an activity recreation while the external app is in front.
        retainInstance = true
    }

    override fun onDestroy() {
        // Runs before the callbacks are cleared, while cropOutputUri still holds the granted
        // destination.
        revokeCropPermission()

        // A request still pending gets Failure with a null Uri, so a caller suspended on it is
        // resumed rather than left waiting.
        captureCallback?.invoke(PhotoResult.Failure(uri = null))
        captureCallback = null

        pickCallback?.invoke(PhotoResult.Failure(uri = null))
        pickCallback = null

        cropCallback?.invoke(PhotoResult.Failure(uri = null))
        cropCallback = null

        super.onDestroy()
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
    }

    override fun restoreState(bundle: Bundle?) {
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // In all three branches, RESULT_OK maps to Success, or to Cancelled if no Uri is
        // available. RESULT_CANCELED maps to Failure, and any other code maps to Cancelled.
        when (requestCode) {
            // Camera capture
            1537 -> {
                val callback = captureCallback

                when (resultCode) {
                    // If captureUri is null, RESULT_OK still yields Cancelled.
                    RESULT_OK -> callback?.invoke(captureUri?.let { PhotoResult.Success(it) } ?: PhotoResult.Cancelled)
                    RESULT_CANCELED -> callback?.invoke(PhotoResult.Failure(uri = null))
                    else -> callback?.invoke(PhotoResult.Cancelled)
                }

                // Both fields are reset, so the next takePhoto starts clean and onDestroy does not
                // report this finished request.
                captureCallback = null
                captureUri = null
            }
            // Gallery pick
            1538 -> {
                val callback = pickCallback

                if (resultCode == RESULT_OK) {
                    var returnedUri = data?.data

                    // Uris from that photos provider authority are copied: the image is decoded
                    // and re-inserted into MediaStore, and the new Uri replaces the returned one.
                    // If the copy fails, returnedUri becomes null and the caller gets Cancelled.
                    if (returnedUri?.toString()?.contains("com.google.android.apps.photos.contentprovider", ignoreCase = true) == true) {
                        returnedUri = resolveGooglePhotosUri(requireContext(), returnedUri!!)
                    }

                    // A result Intent without a data Uri also gives Cancelled.
                    callback?.invoke(returnedUri?.let { PhotoResult.Success(it) } ?: PhotoResult.Cancelled)
                } else if (resultCode == RESULT_CANCELED) {
                    callback?.invoke(PhotoResult.Failure(uri = null))
                } else {
                    callback?.invoke(PhotoResult.Cancelled)
                }

                pickCallback = null
            }
            // Crop
            1539 -> {
                // Grants on the crop output are dropped before the callback runs, whatever the
                // result code.
                revokeCropPermission()

                val callback = cropCallback

                when (resultCode) {
                    RESULT_OK -> callback?.invoke(cropOutputUri?.let { PhotoResult.Success(it) } ?: PhotoResult.Cancelled)
                    // Unlike capture and pick, a failed crop carries the output Uri; on Q and
                    // above this is the MediaStore entry inserted before launch.
                    RESULT_CANCELED -> callback?.invoke(PhotoResult.Failure(cropOutputUri))
                    else -> callback?.invoke(PhotoResult.Cancelled)
                }

                cropCallback = null
                cropOutputUri = null
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Inserts the bitmap into the MediaStore images table under a title built from the current
     * millisecond time and returns the Uri parsed from the returned path. When insertImage returns
     * null, the method throws FileNotFoundException instead.
     */
    private fun saveBitmapToUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        val path = MediaStore.Images.Media.insertImage(
            inContext.contentResolver,
            inImage,
            "ShopAppTemp_" + System.currentTimeMillis(),
            null
        )

        return Uri.parse(path ?: throw FileNotFoundException("Image could not be inserted"))
    }

    /**
     * Copies the image behind a content Uri into a new MediaStore entry by opening a stream,
     * decoding it to a bitmap and saving it with saveBitmapToUri. It returns null when the Uri has
     * no authority, when decoding yields no bitmap, or when opening or inserting throws
     * FileNotFoundException. The stream is closed in finally on every path.
     */
    private fun resolveGooglePhotosUri(
        context: Context,
        uri: Uri
    ): Uri? {
        @Suppress("UNUSED")
        val authority = uri.authority ?: return null

        var inputStream: InputStream? = null

        return try {
            inputStream = context.contentResolver.openInputStream(uri)
            // decodeStream gives null for data it cannot decode; this return inside try still runs
            // the finally block.
            val bitmap = BitmapFactory.decodeStream(inputStream) ?: return null
            saveBitmapToUri(context, bitmap)
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
            null
        } finally {
            try {
                inputStream?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Acts only on TIRAMISU and above, where startCrop granted read and write to each matching
     * crop activity. A null output Uri or a null context (fragment detached) makes it a no-op.
     */
    private fun revokeCropPermission() {
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cropOutputUri?.let {
                context?.revokeUriPermission(
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        }
    }

    /**
     * Launches the crop action on uri with output to a freshly created destination, storing the
     * callback and destination for onActivityResult. A file Uri is first converted to a
     * FileProvider content Uri. If no destination can be made or the launch throws, state is
     * cleared and callback receives Cancelled here.
     */
    private fun startCrop(uri: Uri, callback: (PhotoResult) -> Unit) {
        val cropIntent = Intent("com.android.camera.action.CROP")
        // This is stored before any early return, so each failure path below clears it again.
        cropCallback = callback

        val context = requireContext()

        var imageUri = uri
        // scheme may be null; equals on a null String? returns false, so such Uris pass through
        // unchanged.
        if (imageUri.scheme.equals("file")) {
            imageUri = FileProvider.getUriForFile(
                context,
                "com.BririTec.SimpleMart.fileProvider",
                imageUri.toFile()
            )
        }

        // getType can return null; that null is then stored as MIME_TYPE and passed to
        // setDataAndType.
        val mimeType = context.contentResolver.getType(imageUri)
        // Produces a name such as crop_photo_<millis>_42.jpg; nextInt(9999) yields 0 to 9998,
        // which separates requests made in the same millisecond.
        val filename = "crop_photo_${System.currentTimeMillis()}_${Random.nextInt(9999)}.jpg"

        // On Q and above the output is a new MediaStore row under DCIM. Below Q it is a file in
        // the external cache dir from getCacheFile, which can be null.
        val cropUri: Uri? = if (SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            }

            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            getCacheFile(filename)?.let { Uri.fromFile(it) }
        }

        // Without a destination the crop cannot start, so the stored callback is cleared and told
        // Cancelled at once.
        if (cropUri == null) {
            cropCallback = null
            callback(PhotoResult.Cancelled)
            return
        }

        cropOutputUri = cropUri

        // A write grant via flag is added only below R. From TIRAMISU, explicit grants are issued
        // to each resolved activity further down.
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        if (SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        cropIntent.setDataAndType(imageUri, mimeType)
        cropIntent.putExtra("noFaceDetection", true)
        cropIntent.putExtra("crop", "true")
        cropIntent.putExtra("scale", true)
        cropIntent.putExtra("scaleUpIfNeeded", true)
        // The crop activity is asked to write its result to cropUri; return-data false asks it not
        // to put the bitmap in the result Intent.
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
        cropIntent.putExtra("outputFormat", "JPEG")
        cropIntent.putExtra("return-data", false)

        // When that gallery package is installed, the intent is pinned to its external activity
        // class instead of letting the system resolve the action.
        if (isPackageInstalled("com.sec.android.gallery3d")) {
            cropIntent.setClassName(
                "com.sec.android.gallery3d",
                "com.samsung.android.gallery.app.activity.external.GalleryExternalActivity"
            )
        }

        try {
            // Every activity that resolves the intent gets read and write on cropUri;
            // revokeCropPermission undoes this after the result or on destroy.
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                val cropLauncher = context.packageManager
                    .queryIntentActivities(
                        cropIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )

                for (resInfo in cropLauncher) {
                    context.grantUriPermission(
                        resInfo.activityInfo.packageName,
                        cropUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
            }

            // The result returns in onActivityResult under the crop request code.
            startActivityForResult(cropIntent, 1539)
        } catch (ex: Exception) {
            // Grants are revoked before cropOutputUri is nulled, because revokeCropPermission
            // reads that field. On Q and above, the inserted MediaStore row is deleted so no empty
            // entry stays behind.
            revokeCropPermission()

            if (SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver.delete(cropUri, null, null)
            }
            cropOutputUri = null
            cropCallback = null

            Firebase.crashlytics.recordException(ex)
            callback(PhotoResult.Cancelled)
        }
    }

    /**
     * Returns true when getPackageInfo finds the package and false on NameNotFoundException.
     * requireActivity throws if the fragment is not attached.
     */
    private fun isPackageInstalled(targetPackage: String?): Boolean {
        val packageManager: PackageManager = requireActivity().packageManager

        return try {
            packageManager.getPackageInfo(targetPackage.orEmpty(), PackageManager.GET_META_DATA)
            true
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Builds a name like capture_photo_<millis>_1234.jpg and resolves it in the cache dir; no file
     * is created on disk here.
     */
    fun createTempFile(prefix: String, extension: String = "jpg"): File? {
        return getCacheFile(fileName = "${prefix}_${System.currentTimeMillis()}_${Random.nextInt(9999)}.$extension")
    }

    /**
     * Returns a File in the external cache dir only when that dir exists and is on emulated
     * storage. Otherwise it returns null, which takePhoto and startCrop turn into Cancelled.
     */
    fun getCacheFile(fileName: String): File? {
        var file: File? = null

        val cacheDir = requireContext().externalCacheDir

        if (cacheDir == null) {
            // Do nothing
        } else if (Environment.isExternalStorageEmulated(cacheDir)) {
            file = File(cacheDir.absolutePath, fileName)
        }

        return file
    }

    /////////////////////////
    // Public methods
    /////////////////////////

    fun takePhoto(callback: (PhotoResult) -> Unit) {
        // From TIRAMISU only CAMERA is requested; lower levels also request read and write
        // external storage.
        val permissionsToRequest = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cameraPermission
        } else {
            cameraAndStoragePermissions
        }

        requestPermissionsWithRationale(
            activity = requireActivity(),
            permissions = permissionsToRequest
        ) { granted ->
            if (granted) {
                // The callback is stored before launch so onActivityResult can find it; each
                // failure path below clears it again.
                captureCallback = callback

                val outputFile = createTempFile(
                    prefix = "capture_photo"
                )

                if (outputFile == null) {
                    captureCallback = null
                    callback(PhotoResult.Cancelled)
                } else {

                    // The camera app receives a FileProvider content Uri for the cache file rather
                    // than a raw file path.
                    val captureUri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.BririTec.SimpleMart.fileProvider",
                        outputFile
                    )

                    this.captureUri = captureUri

                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        if (SDK_INT < Build.VERSION_CODES.R) {
                            @Suppress("DEPRECATION")
                            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }

                        putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                        putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                    }

                    try {
                        // The result returns in onActivityResult under the capture request code.
                        startActivityForResult(
                            intent,
                            1537
                        )
                    } catch (ex: Exception) {
                        // If the camera activity cannot be launched, both fields are reset, the
                        // exception is logged to Crashlytics and the caller gets Cancelled.
                        captureCallback = null
                        this.captureUri = null
                        Firebase.crashlytics.recordException(ex)
                        callback(PhotoResult.Cancelled)
                    }
                }
            } else {
                callback(PhotoResult.Cancelled)
            }
        }
    }

    /**
     * From TIRAMISU cropping starts without a permission prompt. Below that level, the legacy read
     * and write storage permissions must be granted first, otherwise the caller gets Cancelled.
     */
    fun cropPhoto(uri: Uri, callback: (PhotoResult) -> Unit) {
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startCrop(uri, callback)
        } else {
            requestPermissionsWithRationale(
                activity = requireActivity(),
                permissions = legacyStoragePermissions
            ) { granted ->
                if (granted) {
                    startCrop(uri, callback)
                } else {
                    callback(PhotoResult.Cancelled)
                }
            }
        }
    }

    /**
     * From TIRAMISU this uses the photo picker action with no permission request. Lower levels
     * request storage permissions and then use ACTION_PICK on the external images table. A denied
     * permission reports Cancelled without storing the callback.
     */
    fun pickImage(callback: (PhotoResult) -> Unit) {
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickCallback = callback

            startActivityForResult(
                Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                },
                1538
            )
        } else {
            requestPermissionsWithRationale(
                activity = requireActivity(),
                permissions = storagePermissions
            ) { granted ->
                if (granted) {
                    pickCallback = callback

                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ).
                        apply {
                            type = "image/*"
                        },
                        1538
                    )
                } else {
                    callback(PhotoResult.Cancelled)
                }
            }
        }
    }

    /**
     * Holds the permission lists chosen by SDK level in takePhoto, cropPhoto and pickImage.
     */
    companion object {
        @JvmStatic
        fun newInstance(): PhotoFragment {
            return PhotoFragment()
        }

        private val storagePermissions =
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        private val legacyStoragePermissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        private val cameraAndStoragePermissions =
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        private val cameraPermission =
            listOf(
                Manifest.permission.CAMERA
            )
    }
}
