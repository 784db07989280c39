/*
 * Loads Lottie animations from URLs into views, caching each downloaded JSON file in a private app
 * directory under the last path segment of its URL. A cached file is read on the calling thread
 * and applied at once; otherwise a background task downloads it, moves it into place, reads it and
 * posts the result through runOnHandler. The rest of the class implements ThreadUtil by passing
 * itself to delegate helpers for thread dispatch and SDK-level checks.
 */
package com.fentevia.client.util

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieAnimationView
import com.google.common.io.Files
import com.google.common.io.Resources
import com.fentevia.client.global.BuildVersionChecks
import com.fentevia.client.global.VLog
import java.io.File
import java.net.URL
import java.util.concurrent.Future
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnimationLoaderImp @Inject constructor(context: Context) : AnimationLoader, ThreadUtil {
    /**
     * getDir returns the named private directory, creating it when absent; the init block still
     * checks and logs if it is missing.
     */
    private var directory: File = context.getDir(ANIMATION_DIRECTORY, Context.MODE_PRIVATE)

    companion object {
        val LOG_TAG: String = AnimationLoader::class.java.name
        const val ANIMATION_DIRECTORY = "Animations"
    }

    init {
        if (!directory.exists() && !directory.mkdirs()) {
            VLog.e(LOG_TAG, "Directory cannot be created")
        }
    }

    override fun load(urlString: String, animationView: LottieAnimationView) {
        // With no cache directory nothing is loaded and the view keeps whatever it showed.
        if (!directory.exists()) return

        // The file name is everything after the last slash: a URL ending in "/anims/wave.json"
        // gives "wave.json", and a string with no slash is used whole, since -1 + 1 is 0. Two URLs
        // with the same final segment therefore share one cache file.
        val nameWithExtension = urlString.substring(
            urlString.lastIndexOf("/") + 1,
            urlString.length
        )
        val file = File(directory, nameWithExtension)

        if (file.exists()) {
            // This read happens on whichever thread called load, so a cache hit does its disk IO
            // there.
            val lottieCompAnimations = Files.asCharSource(file, Charsets.UTF_8).read()
            setAnimation(lottieCompAnimations, animationView)
        } else {
            runOnBackground(Runnable {
                // Lock on the interned path so concurrent loads of the same file download it once
                synchronized(file.absolutePath.intern()) {
                    // Checked again inside the lock: a task that waited while another fetched the
                    // same file finds it present and skips the download.
                    if (!file.isFile) {
                        try {
                            val byteSource =
                                Resources.asByteSource(URL(urlString))
                            // Written under a temporary name and moved into place only when
                            // complete, so the cache never holds a partial file.
                            val partFile = File(directory, "$nameWithExtension.part")
                            byteSource.copyTo(
                                Files.asByteSink(
                                    partFile
                                )
                            )
                            Files.move(partFile, file)
                            // The finished file is read back here and handed to setAnimation
                            // through runOnHandler instead of being applied on the background
                            // thread.
                            var lottieAnimJson = Files.asCharSource(file, Charsets.UTF_8).read()
                            runOnHandler(Runnable { setAnimation(lottieAnimJson, animationView) })
                        } catch (e: OutOfMemoryError) {
                            VLog.e(LOG_TAG, "OutOfMemoryError in downloading", e)
                        } catch (e: Exception) {
                            VLog.e(LOG_TAG, "Exception in downloading", e)
                        }
                    }
                }
            })
        }
    }

    /**
     * Applies the JSON and starts playback only when the view is VISIBLE; for an invisible or gone
     * view the animation is dropped, not deferred. The null second argument gives Lottie no cache
     * key.
     */
    private fun setAnimation(animationJson: String, animationView: LottieAnimationView) {
        if (animationView.visibility == View.VISIBLE) {

            animationView.setAnimationFromJson(animationJson, null)
            animationView.playAnimation()
        }
    }

    /**
     * The ThreadUtil members below each forward to ThreadUtilDelegates with this instance and
     * return its result unchanged.
     */
    override fun assertCurrentlyRunningOnMainThread() {
        ThreadUtilDelegates.assertMainThread(this)
    }

    override fun currentlyRunningOnMainThread(): Boolean? {
        return ThreadUtilDelegates.isOnMainThread(this)
    }

    /**
     * Each SDK-level check forwards to the BuildVersionChecks function of matching name and level,
     * passing this instance.
     */
    override fun isAtLeastApi22(): Boolean {
        return BuildVersionChecks.isSdkAtLeast22(this)
    }

    override fun isBeforeApi22(): Boolean {
        return BuildVersionChecks.isSdkBelow22(this)
    }

    override fun isAtLeastApi23(): Boolean {
        return BuildVersionChecks.isSdkAtLeast23(this)
    }

    override fun isBeforeApi23(): Boolean {
        return BuildVersionChecks.isSdkBelow23(this)
    }

    override fun isAtLeastApi24(): Boolean {
        return BuildVersionChecks.isSdkAtLeast24(this)
    }

    override fun isBeforeApi24(): Boolean {
        return BuildVersionChecks.isSdkBelow24(this)
    }

    override fun isAtLeastApi25(): Boolean {
        return BuildVersionChecks.isSdkAtLeast25(this)
    }

    override fun isBeforeApi25(): Boolean {
        return BuildVersionChecks.isSdkBelow25(this)
    }

    override fun isAtLeastApi26(): Boolean {
        return BuildVersionChecks.isSdkAtLeast26(this)
    }

    override fun isBeforeApi26(): Boolean {
        return BuildVersionChecks.isSdkBelow26(this)
    }

    override fun isAtLeastApi27(): Boolean {
        return BuildVersionChecks.isSdkAtLeast27(this)
    }

    override fun isBeforeApi27(): Boolean {
        return BuildVersionChecks.isSdkBelow27(this)
    }

    override fun isAtLeastApi28(): Boolean {
        return BuildVersionChecks.isSdkAtLeast28(this)
    }

    override fun isBeforeApi28(): Boolean {
        return BuildVersionChecks.isSdkBelow28(this)
    }

    override fun isAtLeastApi29(): Boolean {
        return BuildVersionChecks.isSdkAtLeast29(this)
    }

    override fun isBeforeApi29(): Boolean {
        return BuildVersionChecks.isSdkBelow29(this)
    }

    override fun isAtLeastApi30(): Boolean {
        return BuildVersionChecks.isSdkAtLeast30(this)
    }

    override fun isBeforeApi30(): Boolean {
        return BuildVersionChecks.isSdkBelow30(this)
    }

    override fun isAtLeastApi31(): Boolean {
        return BuildVersionChecks.isSdkAtLeast31(this)
    }

    override fun isBeforeApi31(): Boolean {
        return BuildVersionChecks.isSdkBelow31(this)
    }

    override fun isAtLeastApi32(): Boolean {
        return BuildVersionChecks.isSdkAtLeast32(this)
    }

    override fun isBeforeApi32(): Boolean {
        return BuildVersionChecks.isSdkBelow32(this)
    }

    override fun isAtLeastApi33(): Boolean {
        return BuildVersionChecks.isSdkAtLeast33(this)
    }

    override fun isBeforeApi33(): Boolean {
        return BuildVersionChecks.isSdkBelow33(this)
    }

    override fun isAtLeastApi34(): Boolean {
        return BuildVersionChecks.isSdkAtLeast34(this)
    }

    override fun isBeforeApi34(): Boolean {
        return BuildVersionChecks.isSdkBelow34(this)
    }

    /**
     * Delays are Float milliseconds, and a null delay is passed through to the delegate as is.
     */
    override fun runOnBackground(delayMs: Float?, runnable: Runnable): Future<*> {
        return ThreadUtilDelegates.runOnBackgroundAfterDelay(this, delayMs, runnable)
    }

    /**
     * The priority goes to runOnBackgroundWithDelayAndIndex unchanged, alongside the delay.
     */
    override fun runOnBackground(priority: Int?, delayMs: Float?, runnable: Runnable): Future<*> {
        return ThreadUtilDelegates.runOnBackgroundWithDelayAndIndex(
            this,
            priority,
            delayMs,
            runnable
        )
    }

    override fun runOnBackground(runnable: Runnable): Future<*> {
        return ThreadUtilDelegates.runOnBackground(this, runnable)
    }

    /**
     * The lifecycle and handler are both given to the delegate together with the start delay.
     */
    override fun runOnHandler(
        startDelay: Float?,
        lifecycle: Lifecycle,
        handler: Handler,
        runnable: Runnable
    ): Future<*> {
        return ThreadUtilDelegates.runOnHandlerWithLifecycle(
            this,
            startDelay,
            lifecycle,
            handler,
            runnable
        )
    }

    override fun runOnHandler(delayMs: Float?, runnable: Runnable): Future<*> {
        return ThreadUtilDelegates.runOnHandlerDelayed(this, delayMs, runnable)
    }

    override fun runOnHandler(runnable: Runnable): Future<*> {
        return ThreadUtilDelegates.runOnHandler(this, runnable)
    }

    override fun runOnHandlerAllowSynchronous(runnable: Runnable): Future<*> {
        return ThreadUtilDelegates.runOnHandlerAllowSync(this, runnable)
    }

    override fun runOnNewThread(runnable: Runnable): Future<*> {
        return ThreadUtilDelegates.runOnNewThread(this, runnable)
    }
}
