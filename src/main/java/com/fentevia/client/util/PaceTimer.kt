/*
 * Lets a class expose one PaceTimer and mark timing points through deprecated default methods,
 * each of which forwards that timer to PaceTimerMarks. The companion builds PaceTimerImpl
 * instances labelled with a running number, so logs from several timers with the same tag can be
 * told apart.
 */
package com.fentevia.client.util

import androidx.lifecycle.Lifecycle

interface PaceTimer {
    /**
     * Implementers return the timer the default methods act on, and each default method reads it
     * anew on every call.
     */
    val paceTimer: PaceTimer

    @Deprecated(message = "Use PaceTimerMarks.markInitAttachAndCreate",
        replaceWith = ReplaceWith(
            "PaceTimerMarks.markInitAttachAndCreate(paceTimer)",
            "com.fentevia.client.util.PaceTimerMarks"
        )
    )
    fun markTimeOnAttach() = PaceTimerMarks.markInitAndAttach(paceTimer)

    @Deprecated(message = "Use PaceTimerMarks.markInitAttachAndCreate",
        replaceWith = ReplaceWith(
            "PaceTimerMarks.markInitAttachAndCreate(paceTimer)",
            "com.fentevia.client.util.PaceTimerMarks"
        )
    )
    fun markTimeOnCreate() = PaceTimerMarks.markInitAttachAndCreate(paceTimer)

    @Deprecated(message = "Use PaceTimerMarks.markReadyAndFinish",
        replaceWith = ReplaceWith(
            "PaceTimerMarks.markReadyAndFinish(paceTimer)",
            "com.fentevia.client.util.PaceTimerMarks"
        )
    )
    fun markTimeOnReady() = PaceTimerMarks.markReadyAndFinish(paceTimer)

    @Deprecated(message = "Use PaceTimerMarks.markCreation",
        replaceWith = ReplaceWith(
            "PaceTimerMarks.markCreation(paceTimer)",
            "com.fentevia.client.util.PaceTimerMarks"
        )
    )
    fun markTimeOnResume() = PaceTimerMarks.markCreation(paceTimer)

    @Deprecated(message = "Use PaceTimerMarks.markCreation",
        replaceWith = ReplaceWith(
            "PaceTimerMarks.markCreation(paceTimer)",
            "com.fentevia.client.util.PaceTimerMarks"
        )
    )
    fun markTimeOnStart() = PaceTimerMarks.markCreationTimes(paceTimer)

    companion object {
        // Shared by every newInstance call for the life of the process and incremented before use,
        // so the first label carries number 1.
        private var counter = 0

        @JvmStatic
        fun newInstance(logTag: String): PaceTimer = newInstance(null, logTag)

        @JvmStatic
        fun newInstance(lifecycle: Lifecycle?, logTag: String): PaceTimer = String.format("#%d %s", ++counter, logTag).let {
            PaceTimerImpl(lifecycle, it)
        }
    }
}
