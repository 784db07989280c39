/*
 * Starts the system camera or gallery picker for a photo through an
 * ActivityForResultWithDataLauncher, attaching PhotoSourceActivityResultData with the caller's
 * Bundle, the source, and the camera's output URI. For the camera, createImageFile makes a JPEG
 * temp file in the app's external Pictures folder. ContentUriProvider turns that file into a
 * content URI, which becomes the capture intent's EXTRA_OUTPUT. Both public entry points assert
 * they run on the main thread before building an intent.
 */
package com.fentevia.client.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.fentevia.client.global.VLog
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.shared.ActivityForResultWithDataLauncher
import com.fentevia.healthcoach.shared.PhotoSourceActivityResultData
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PhotoUtil: ThreadUtil {
    private val LOG_TAG = PhotoUtil::class.java.name

    /**
     * Returns null instead of throwing when the external dir is unavailable or the file can't be
     * created, so pickedCamera just skips launching.
     */
    private fun createImageFile(context: Context): File? {
        return try {
            // Locale.US keeps the timestamp in ASCII digits whatever the device locale.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val imageFileName = "Camera_" + timeStamp + "_"
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: throw IOException("External files dir is unavailable")
            // A failed mkdirs only logs; createTempFile then throws IOException, which the catch
            // below turns into null.
            if (!storageDir.isDirectory && !storageDir.mkdirs()) {
                VLog.warning(LOG_TAG, "Pictures dir did not exist and could not be created")
            }
            // createTempFile inserts a random part between prefix and suffix, so two calls within
            // one second still get distinct files.
            File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        } catch (e: IOException) {
            VLog.warning(LOG_TAG, "Failed to create temp file for taking photo", e)
            null
        }
    }

    fun pickedCamera(
        context: Context,
        target: ActivityForResultWithDataLauncher,
        dataAddedToResult: Bundle,
        attemptCameraFacingUser: Boolean
    ) {
        assertCurrentlyRunningOnMainThread()
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null file means nothing is launched and the user sees no message.
        val imageFile = createImageFile(context)
        if (imageFile != null) {
            // Of the three handlers given to match, the first launches the camera with the URI,
            // the second does nothing and the third shows a not-supported toast.
            ContentUriProvider.getUriForFile(
                context,
                context.applicationContext.packageName.toString() + ".fileprovider",
                imageFile
            )
                .match({ imageUri ->
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    if (attemptCameraFacingUser) {
                        takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                    }
                        // The URI travels in the result data because the capture app writes the
                        // photo into that file rather than returning it.
                        target.startActivityForResultWithData(
                            takePictureIntent,
                            PhotoSourceActivityResultData(dataAddedToResult, PhotoSourceActivityResultData.Source.CAMERA, imageUri)
                        )
                }, {
                    // Do nothing
                }, {
                    Toast.makeText(context,context.getString(R.string.your_device_not_support),Toast.LENGTH_LONG).show()
                })
        }
    }

    fun pickedGallery(target: ActivityForResultWithDataLauncher, dataAddedToResult: Bundle) {
        assertCurrentlyRunningOnMainThread()
        // Gallery results carry a null URI here; the picked image arrives in the returned intent.
        val pickPhoto = Intent(Intent.ACTION_PICK)
        pickPhoto.type = "image/*"
        target.startActivityForResultWithData(
            pickPhoto,
            PhotoSourceActivityResultData(dataAddedToResult, PhotoSourceActivityResultData.Source.GALLERY, null)
        )
    }
}
