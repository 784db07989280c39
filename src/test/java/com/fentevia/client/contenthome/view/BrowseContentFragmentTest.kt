package com.fentevia.client.contenthome.view

import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrowseContentFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** Job 45: the /browse-content link opens Explore on the server's content buckets and their cards. */
    @Test
    fun browseLinkShowsTheContentBuckets() {
        SignedInMember.signIn(serverRule.server)
        val intent = LinkTarget.BrowseContent().generateIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()
        fun shown() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<BrowseContentFragment>().firstOrNull()?.view?.let { texts(it) } ?: emptyList()

        idleUntil { "Recommended for you" in shown() }
        val texts = shown()
        assertTrue(texts.toString(), "Mindful eating basics" in texts && "Sleep better" in texts)
    }
}
