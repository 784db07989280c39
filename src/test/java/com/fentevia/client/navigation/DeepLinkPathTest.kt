/*
 * Checks how DeepLinkPath builds and recognises URIs. Internal links use the coachapp scheme and
 * web links the get.coach.example host, and a built URI matches its own path only. fromPathString
 * resolves a path, even one with a trailing slash, and returns null for unknown paths.
 */
package com.fentevia.client.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkPathTest {

    @Test
    fun generatedLinksUseTheAppsSchemeAndHostAndLeadBackToTheirPath() {
        // An extra query parameter on the built URI does not stop it from matching JOIN_ROOM.
        val internal = DeepLinkPath.JOIN_ROOM.toUri(internal = true)
            .appendQueryParameter("uuid", "r1")
            .build()
        assertEquals("coachapp", internal.scheme)
        assertTrue(DeepLinkPath.JOIN_ROOM.matches(internal))

        val web = DeepLinkPath.HABIT_DETAILS.toUri().build()
        assertEquals("https://get.coach.example/habit/view", web.toString())
        assertTrue(DeepLinkPath.HABIT_DETAILS.matches(web))
        assertFalse(DeepLinkPath.ADD_HABIT.matches(web))

        // "/habit/view/" still resolves, so a trailing slash is ignored.
        assertEquals(DeepLinkPath.HABIT_DETAILS, DeepLinkPath.fromPathString(web.path + "/"))
        assertEquals(null, DeepLinkPath.fromPathString("/no-such-page"))
    }
}
