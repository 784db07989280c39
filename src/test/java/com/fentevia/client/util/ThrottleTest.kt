/*
 * Checks Throttle's window under Robolectric's controlled clock: the first shouldRun passes and a
 * second is refused. A check exactly five minutes later still refuses, one millisecond more
 * passes, and clear makes it ready again.
 */
package com.fentevia.client.util

import android.os.SystemClock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThrottleTest {

    @Test
    fun runsOncePerWindowAndAgainAfterItOrAfterClear() {
        val throttle = Throttle(5, TimeUnit.MINUTES)
        assertTrue(throttle.shouldRun())
        assertFalse(throttle.shouldRun())

        // Moves the clock exactly the window's five minutes past the current elapsedRealtime.
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(5))
        assertFalse("the window is strictly longer than its duration", throttle.isReady())
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 1)
        assertTrue(throttle.shouldRun())

        throttle.clear()
        assertTrue(throttle.isReady())
    }
}
