/*
 * Checks the list of care teams and groups a member can chat with, first through
 * CareTeamsGroupsSelectionVM and then as rows drawn on the Messages tab. Setup signs a member in,
 * has the coach post one message in the member's care-team channel, and adds the member to the
 * "better-sleep" group. The teams variable is written by one subscription that stays open for the
 * whole test. That lets the last wait see the list shrink after GroupDetailsViewModel leaves the
 * group. Both subscriptions are disposed at the end.
 */
package com.fentevia.healthcoach.messaging

import com.fentevia.client.global.Injector
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.viewmodel.BrowsableTeamRichCardDataViewModelTest.Companion.firstValue
import com.fentevia.healthcoach.messaging.viewmodel.CareTeamsGroupsSelectionVM
import com.fentevia.healthcoach.messaging.viewmodel.GroupDetailsViewModel
import com.fentevia.client.teams.Team
import com.fentevia.client.model.Result
import com.fentevia.stubserver.ChatHandler
import android.net.Uri
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.healthcoach.messaging.chat.ChatFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The care teams and groups to chat with (CareTeamsGroupsSelectionFragment, on the Messages tab), a group left. */
@RunWith(RobolectricTestRunner::class)
class CareTeamsGroupsSelectionFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheCareTeamAndJoinedGroupUntilTheGroupIsLeft() {
        val email = ChatTestSupport.signIn(stub.server)
        val chat = ChatHandler.of(stub.server)
        // This one coach message is what makes the care team's unread count 1 in the check below.
        chat.postAs(ChatTestSupport.coachId(stub.server), chat.careTeamCid(stub.server.accounts().byEmail(email)), "How was your week?")
        val component = Injector.getVidaComponent()
        val teamsManager = component.provideTeamsManager()
        val loginManager = component.provideLoginManager()
        // loggedInUserUrn is non-null only because signIn above waited until the member was logged
        // in.
        firstValue(teamsManager.addUserToTeam("better-sleep", loginManager.loggedInUserUrn!!))

        // Injecting the fragment fills its chatManager, which the view model and the unread counts
        // use, without the fragment ever being shown.
        val fragment = CareTeamsGroupsSelectionFragment.newInstance().also { component.inject(it) }
        val viewModel = CareTeamsGroupsSelectionVM(fragment.chatManager)
        var teams: List<Team> = emptyList()
        // Emissions with no value are skipped, so an empty emission never clears a list already
        // received.
        val subscription = viewModel.getTeams().subscribe { it.toOptional()?.let { t -> teams = t } }
        ChatTestSupport.waitUntil("the care team and the group listed") { teams.size == 2 }
        assertEquals(listOf("care-team", "group"), teams.map { it.teamType }.sorted())
        // Sorting by teamType puts "care-team" before "group", so the expected counts are 1 for
        // the care team and 0 for the group.
        assertEquals(listOf(1, 0), teams.sortedBy { it.teamType }.map { fragment.chatManager.readUnreadCount(it) })

        // the list on the Messages tab (back from a chat), its rows laid out
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MessagingActivity::class.java,
            LinkTarget.fromUri(Uri.parse("coachapp://open?path=/chat"))!!.generateIntent(app)).setup().get()
        var list: CareTeamsGroupsSelectionFragment? = null
        ChatTestSupport.waitUntil("the team list with its rows") {
            // The /chat link may land inside a chat; pressing back on any poll that finds one
            // returns to the team list.
            if (activity.supportFragmentManager.fragments.any { it is ChatFragment && it.isResumed }) activity.onBackPressed()
            list = activity.supportFragmentManager.fragments.firstOrNull { it is CareTeamsGroupsSelectionFragment && it.isResumed } as CareTeamsGroupsSelectionFragment?
            list?.view?.let { ChatTestSupport.texts(it).containsAll(listOf("Care Team", "Better Sleep")) } == true
        }

        // single() fails the test unless exactly one listed team has the code "better-sleep".
        val group = teams.single { it.code == "better-sleep" }
        val details = GroupDetailsViewModel(group, teamsManager, component.provideMembershipsRepository(), loginManager)
        var left: Result<Unit>? = null
        // Empty results are filtered out, so left is set only when leaving produces an outcome.
        val leaving = details.leaveGroupNetworkResult.filter { !it.isEmpty() }.subscribe { left = it }
        details.leaveGroup()
        ChatTestSupport.waitUntil("the group left") { left != null }
        left!!.orThrow
        // The same subscription from the start of the test sees the refreshed list, which now
        // holds only the care team.
        ChatTestSupport.waitUntil("only the care team listed") { teams.map { it.teamType } == listOf("care-team") }
        leaving.dispose()
        subscription.dispose()
    }
}
