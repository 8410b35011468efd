package com.evnevo.app.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object FileUtils {

    /**
     * The file path behind a file uri, a uri of the app's FileProvider (external cache, see
     * res/xml/file_paths.xml) or a MediaStore uri; null when the uri names no file.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.authority == "com.BririTec.SimpleMart.fileProvider") {
            val cacheDir = context.externalCacheDir ?: return null
            return File(cacheDir, uri.pathSegments.drop(1).joinToString(File.separator)).absolutePath
        }
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
