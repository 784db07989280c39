/*
 * Downloads a document over HTTPS into the app's private files directory, and deletes such files,
 * reporting each operation as a stream of Result values on the IO scheduler. Both operations first
 * emit an empty Result and then a success or a failure. resolveFile places every name in the same
 * directory, so a name that is already present is returned as the download without any network
 * call. When a download fails, the file it created is removed, so a later call does not take it
 * for a finished one.
 */
package com.fentevia.client.documents.model

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.VLog
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.HttpsURLConnection

@Mockable
@Singleton
class DocumentFileManagerImp @Inject constructor(private val appContext: Context) : DocumentFileManager {
    companion object {
        private val LOG_TAG = DocumentFileManagerImp::class.java.name
    }

    override fun deleteFile(fileName: String): Observable<Result<Unit>> {
        return Observable
                .create<Result<Unit>> { e ->
                    // emit an empty result before starting
                    e.onNext(Result.Companion.empty())
                    // File.delete returns false both when deletion fails and when no file has that
                    // name, so a missing file is reported as a failure.
                    val deleted = resolveFile(fileName).delete()

                    if (deleted) {
                        e.onNext(Result.Companion.success(Unit))
                    } else {
                        e.onNext(Result.Companion.failure("Unable to delete File: $fileName"))
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun loadFileFromUrl(fileUrl: String, fileName: String): Observable<Result<File>> {
        return Observable
                .create<Result<File>> { observableEmitter ->
                    // emit an empty result before starting
                    observableEmitter.onNext(Result.Companion.empty())

                    //check if file already exists
                    val file = resolveFile(fileName)
                    // Any existing file with this name ends the call early, even if it was
                    // downloaded from a different URL.
                    if (file.exists()) {
                        observableEmitter.onNext(Result.success(file))
                        return@create
                    }
                    try {
                        file.createNewFile()
                    } catch (e: IOException) {
                        logError(e)
                        observableEmitter.onNext(Result.failure("Unable to create file with name $fileName"))
                        return@create
                    }

                    try {
                        // This sits inside the try because a non-HTTPS URL makes the cast in
                        // openConnection throw. The catch below turns that into a failure and
                        // deletes the empty file.
                        val connection = openConnection(fileUrl)

                        connection.connect()
                        val responseCode = connection.responseCode
                        // Only codes 200 to 204 with a known positive length count as a download.
                        // A length of -1 (unknown, as with chunked responses) or a 204 with length
                        // 0 both take the failure branch.
                        if (responseCode in 200..204 && connection.contentLength > 0) {
                            val inputStream = connection.inputStream

                            val buffer = ByteArray(MEGABYTE)
                            try {
                                val fileOutput = FileOutputStream(file)
                                try {
                                    // read returns -1 at the end of the stream, which ends the
                                    // loop. Each pass writes only the count bytes actually read
                                    // into the 1048576-byte buffer.
                                    var count = inputStream.read(buffer)
                                    while (count > 0) {
                                        fileOutput.write(buffer, 0, count)
                                        count = inputStream.read(buffer)
                                    }
                                } finally {
                                    fileOutput.close()
                                }
                            } finally {
                                // This runs even if writing throws, so the stream and connection
                                // are released before the outer catch deletes the partial file.
                                inputStream.close()
                                connection.disconnect()
                            }

                            observableEmitter.onNext(Result.success(file))
                        } else {
                            connection.disconnect()
                            // don't leave an empty file behind that would later be taken as downloaded
                            file.delete()
                            observableEmitter.onNext(Result.failure("Unable to download file with url $fileUrl"))
                        }
                    } catch (e: Exception) {
                        logError(e)
                        file.delete()
                        observableEmitter.onNext(Result.failure("Unable to download file with url $fileUrl"))
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    @VisibleForTesting
    fun openConnection(fileUrl: String): HttpsURLConnection {
        return (URL(fileUrl).openConnection() as HttpsURLConnection)
    }

    @VisibleForTesting
    fun resolveFile(fileName: String): File {
        // File.resolve returns an absolute fileName unchanged, so such a name points outside
        // filesDir.
        return appContext.filesDir.resolve(fileName)
    }

    private fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Error $error", error)
    }

}
