/*
 * Checks that joining a social group through its details screen is seen by a card view model built
 * before any screen opens. The test signs in against the stub server, reads the cards once to see
 * "Walking Club" unchecked among three, then opens JoinGroupsActivity from a group link and taps
 * the join button. The activity that tap starts is run as MessagingActivity, and the test waits
 * until the same view model reports the group checked. firstValue turns each observable read into
 * a blocking one.
 */
package com.fentevia.healthcoach.messaging.viewmodel

import android.graphics.Rect
import android.net.Uri
import android.widget.Button
import com.fentevia.client.global.Injector
import com.fentevia.client.model.Result
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.ChatTestSupport
import com.fentevia.healthcoach.messaging.JoinGroupsActivity
import com.fentevia.healthcoach.messaging.MessagingActivity
import io.reactivex.Observable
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

/** Browse the social groups (JoinGroupsActivity and its card view model), open one's details and join it. */
@RunWith(RobolectricTestRunner::class)
class BrowsableTeamRichCardDataViewModelTest {

    /**
     * stub.server is what ChatTestSupport.signIn signs the member in against.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aGroupJoinedFromItsDetailsIsMarkedJoined() {
        ChatTestSupport.signIn(stub.server)
        val component = Injector.getVidaComponent()
        // Built before any activity starts, so the final wait proves this instance sees a join
        // made by other screens.
        val viewModel = BrowsableTeamRichCardDataViewModel(component.provideBrowsableTeamService())
        // Each firstValue call subscribes anew, so this and the next line read the cards
        // separately; single fails unless exactly one card has this title.
        assertFalse(firstValue(viewModel.cards).single { it.title == "Walking Club" }.isChecked)
        assertEquals(3, firstValue(viewModel.cards).size)

        // the group's link opens the groups screen on its details
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the link is not recognised.
        val link = LinkTarget.fromUri(Uri.parse("coachapp://open?path=/browse-social-group&team-code=walking-club"))!!
        val activity = Robolectric.buildActivity(JoinGroupsActivity::class.java, link.generateIntent(app)).setup().get()
        var join: Button? = null
        // The lambda reassigns join on every try, so after the wait it holds the button found when
        // both conditions first held.
        ChatTestSupport.waitUntil("the group's details with its join button") {
            join = activity.findViewById(R.id.rich_card_details_select_button)
            join != null && ChatTestSupport.texts(activity.window.decorView).any { it.startsWith("Share your daily walks") }
        }
        assertEquals(app.getString(R.string.join_group_button_text), join!!.text.toString())
        // getGlobalVisibleRect returns true only when some part of the button is visible.
        assertTrue("the join button is on screen", join!!.getGlobalVisibleRect(Rect()))

        // the join link (/add-team) opens the Messages tab, which adds the member to the group
        while (shadowOf(app).nextStartedActivity != null) Unit // the sign-in's own start of the main tabs
        join!!.performClick()
        // peek leaves the intent queued, so the next line still takes it.
        ChatTestSupport.waitUntil("the join link opened") { shadowOf(app).peekNextStartedActivity() != null }
        val joinLink = shadowOf(app).nextStartedActivity
        assertEquals(MessagingActivity::class.java.name, joinLink.component?.className)
        Robolectric.buildActivity(MessagingActivity::class.java, joinLink).setup()
        // The card is picked by urn here, while earlier reads picked it by title.
        ChatTestSupport.waitUntil("the group joined") { firstValue(viewModel.cards).single { it.urn == "walking-club" }.isChecked }
    }

    companion object {
        /** The first value that is not empty, waited for on the main looper. */
        fun <T> firstValue(source: Observable<Result<T>>): T {
            var result: Result<T>? = null
            // Empty results are dropped, and take(1) ends the stream after the first result that
            // is left.
            val subscription = source.filter { !it.isEmpty() }.take(1).subscribe { result = it }
            ChatTestSupport.waitUntil("a result") { result != null }
            subscription.dispose()
            return result!!.orThrow
        }
    }
}
