/*
 * Smoke test: after a member signs in, ProfileFragmentV2 is added to a MessagingActivity's content
 * area and must produce a view.
 */
package com.fentevia.client.profile.view

import com.fentevia.client.SignedInMember
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentV2Test {

    @get:Rule
    val server = StubServerRule()

    /** The profile screen, shown on the main screen, builds its view from the member's managers. */
    @Test
    fun theProfileScreenShows() {
        SignedInMember.signIn(server)
        val activity = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        val fragment = ProfileFragmentV2.newInstance()
        // commitNow runs the transaction synchronously, so the fragment's view exists on the next
        // line without idling the looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertNotNull(fragment.view)
    }
}
