/*
 * Robolectric tests of an ImageManager built with null for its last two constructor arguments. One
 * test serves a download that is cut off from a local socket and checks that no file is left in
 * the cache. The other writes an EXIF date into a file and checks the date the manager reads back.
 */
package com.fentevia.client.manager

import android.media.ExifInterface
import android.net.Uri
import android.widget.ImageView
import com.fentevia.client.model.Image
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.VidaApplication
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ImageManagerTest {

    private val app = RuntimeEnvironment.getApplication() as VidaApplication
    private val manager = ImageManager(app, null, null)

    @Test
    fun downloadCutOffMidwayLeavesNoImageInTheCache() {
        // Port 0 lets the OS choose a free port, and the thread answers a single connection.
        val server = ServerSocket(0)
        thread {
            server.accept().use {
                // The chunked response announces a 16-byte chunk (hex 10) but sends only the 7
                // bytes of "partial" before the socket closes, so the body ends early.
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n10\r\npartial".toByteArray())
            }
        }
        val image = Image.createRemote("http://127.0.0.1:${server.localPort}/avatar.png")
        // AsyncTasks run inline on the calling thread, so the load has finished once
        // loadImageForImageView returns.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }

        manager.loadImageForImageView(image, ImageView(app))

        assertFalse(manager.getPathForImage(image).exists())
    }

    @Test
    fun photoDateTakenIsReadFromItsExifDate() {
        val photo = File(app.cacheDir, "photo.jpg")
        photo.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte()))
        // TAG_DATETIME takes the EXIF colon-separated format, and saveAttributes writes the value
        // into the file.
        ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_DATETIME, "2021:03:04 05:06:07"); saveAttributes() }

        // The EXIF time carries no zone, so the expected DateTime is built in DateUtil's local
        // zone.
        assertEquals(DateTime(2021, 3, 4, 5, 6, 7, DateUtil.getLocalTimeZone()), manager.getImageDateTaken(Uri.fromFile(photo)))
    }
}
