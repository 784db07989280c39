/*
 * Obtains a content URI for a file through FileProvider, wrapping the work in Result.from. When
 * FileProvider throws IllegalArgumentException, Huawei devices for which isBeforeApi24() holds get
 * a plain file URI. Every other device gets a URI for a copy of the file made in the cache
 * directory.
 */
package com.fentevia.client.util

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.google.android.gms.common.util.IOUtils
import com.google.common.io.ByteStreams
import com.fentevia.client.global.BuildApi
import com.fentevia.client.global.VLog
import com.fentevia.client.model.Result
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object ContentUriProvider : BuildApi {
    private const val HUAWEI_MANUFACTURER = "Huawei"

    fun getUriForFile(context: Context, authority: String, file: File): Result<Uri> = Result.from {
        try {
            FileProvider.getUriForFile(context, authority, file)
        } catch (e: IllegalArgumentException) {
            // The manufacturer comparison ignores case, so "HUAWEI" matches as well as "Huawei".
            if (HUAWEI_MANUFACTURER.equals(Build.MANUFACTURER, ignoreCase = true) && isBeforeApi24()) {
                // use the file URI directly
                Uri.fromFile(file)
            } else {
                // The FileProvider could not give us a Uri, so copy the file into the
                // cache dir and ask for a Uri of the copy.
                val tmpFile = File.createTempFile(file.name, null, context.cacheDir)
                // These are nullable so the finally block can close whichever stream was opened
                // before a failure, including none.
                var inputStream: FileInputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    inputStream = FileInputStream(file)
                    outputStream = FileOutputStream(tmpFile)
                    ByteStreams.copy(inputStream, outputStream)
                    FileProvider.getUriForFile(context, authority, tmpFile)
                } catch (e: IOException) {
                    VLog.e(
                        this::class.java.simpleName,
                        "Failed to copy the Huawei file. Re-throwing exception",
                        e
                    )
                    // A failed copy is reported as IllegalArgumentException with the IOException
                    // kept as its cause.
                    throw IllegalArgumentException("Huawei devices are unsupported for Android N", e)
                } finally {
                    IOUtils.closeQuietly(inputStream)
                    IOUtils.closeQuietly(outputStream)
                }
            }
        }
    }
}
