/*
 * Checks that BelnovelScreenRouterActivity, created for a signed-in member with no intent extras,
 * finishes during onCreate.
 */
package com.fentevia.client.belnovel

import com.fentevia.client.SignedInMember
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BelnovelScreenRouterActivityTest {

    @get:Rule
    val server = StubServerRule()

    /** Started without the device type it reads from its intent, the screen closes itself. */
    @Test
    fun withoutADeviceTypeTheScreenCloses() {
        SignedInMember.signIn(server)
        // Only create() runs, so isFinishing shows a finish() called in onCreate; destroy() then
        // tears the activity down.
        val controller = Robolectric.buildActivity(BelnovelScreenRouterActivity::class.java).create()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
    }
}
