/*
 * Tests the member documents flow against the stub server. A MyDocuments link intent opens
 * MessagingActivity, which hosts a DocumentsFragment; the test waits for its list, checks which
 * file names appear, taps one and follows the started intent into PDFViewerActivity. A second test
 * starts the viewer directly and expects the failure state instead of a page.
 */
package com.fentevia.client.documents.view

import android.view.View
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.click
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.MessagingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentsFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /**
     * The /documentList link opens the member's documents inside the main shell; hidden ones are not listed. A
     * tap opens the PDF viewer, which downloads the document over HTTPS (the host trusts the stand-in's certificate) and
     * shows its page.
     */
    @Test
    fun myDocumentsLinkListsTheDocumentsTheCareTeamSharesAndOpensOne() {
        SignedInMember.signIn(serverRule.server)
        val intent = LinkTarget.MyDocuments().generateIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup().get()

        // The fragment is added and filled asynchronously, so the wait tolerates it being absent
        // or viewless and finishes only once a known document name is rendered.
        SignedInMember.idleUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<DocumentsFragment>().firstOrNull()
                ?.view?.let { "Care plan.pdf" in texts(it) } == true
        }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<DocumentsFragment>().first().requireView()
        val shown = texts(list)
        assertTrue(shown.toString(), "Welcome guide.pdf" in shown)
        // This is a negative check: this name must be filtered out of the rendered list.
        assertFalse(shown.toString(), "Lab results.pdf" in shown)

        click(list, "Care plan.pdf")
        // The tap starts the viewer through an intent rather than in place, so the test takes the
        // next started activity's intent and launches the viewer itself with it.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, opened.component!!.className)
        val viewer = Robolectric.buildActivity(PDFViewerActivity::class.java, opened).setup().get()
        // Loading is over once the spinner leaves VISIBLE. The image being visible and the state
        // message GONE then tell success apart from the failure path tested below.
        SignedInMember.idleUntil { viewer.binding.pdfViewerLoadingSpinner.visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, viewer.binding.pdfViewerImage.visibility)
        assertEquals(View.GONE, viewer.binding.pdfViewerStateMessage.visibility)
        // A one-page document yields "1" of "1" through the formatted page count string.
        assertEquals(viewer.getString(R.string.pdf_page_count_text, "1", "1"), viewer.binding.pdfViewerPageCount.text.toString())
    }

    /** The viewer downloads over HTTPS only: a plain http address shows the failure text and the retry button. */
    @Test
    fun aDocumentNotServedOverHttpsShowsTheFailureAndTryAgain() {
        SignedInMember.signIn(serverRule.server)
        // The viewer is built straight from createIntent with an address on the server's base URL
        // and a display name, skipping the documents list.
        val intent = PDFViewerActivity.createIntent(RuntimeEnvironment.getApplication(), serverRule.server.baseUrl() + "/care.pdf", "Care.pdf")
        val viewer = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()

        // On success the retry button stays hidden, so its becoming visible marks the failure
        // branch. texts then confirms that both the failure message and the retry label are on
        // screen.
        SignedInMember.idleUntil { viewer.binding.pdfViewerTryAgainButton.visibility == View.VISIBLE }
        assertTrue(texts(viewer.binding.root).containsAll(listOf(viewer.getString(R.string.pdf_failed_to_load), viewer.getString(R.string.try_again))))
    }
}
