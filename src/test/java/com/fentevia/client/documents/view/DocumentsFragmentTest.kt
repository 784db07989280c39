package com.fentevia.client.documents.view

import android.view.View
import android.view.ViewGroup
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DocumentsFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** Job 66: the /documentList link opens the member's documents inside the main shell; hidden ones are not listed. */
    @Test
    fun myDocumentsLinkListsTheDocumentsTheCareTeamShares() {
        SignedInMember.signIn(serverRule.server)
        val intent = LinkTarget.MyDocuments().generateIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()

        SignedInMember.idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<DocumentsFragment>().firstOrNull()
                ?.view?.let { "Care plan.pdf" in texts(it) } == true
        }
        val shown = texts(activity.supportFragmentManager.fragments.filterIsInstance<DocumentsFragment>().first().requireView())
        assertTrue(shown.toString(), "Welcome guide.pdf" in shown)
        assertFalse(shown.toString(), "Lab results.pdf" in shown)
    }
}
