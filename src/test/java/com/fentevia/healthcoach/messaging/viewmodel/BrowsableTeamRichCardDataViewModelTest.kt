package com.fentevia.healthcoach.messaging.viewmodel

import com.fentevia.client.global.Injector
import com.fentevia.client.model.Result
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.healthcoach.messaging.ChatTestSupport
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 19: browse the social groups (JoinGroupsActivity's card view model) and join one. */
@RunWith(RobolectricTestRunner::class)
class BrowsableTeamRichCardDataViewModelTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun joiningABrowsedGroupMarksItsCardJoined() {
        ChatTestSupport.signIn(stub.server)
        val component = Injector.getVidaComponent()
        val viewModel = BrowsableTeamRichCardDataViewModel(component.provideBrowsableTeamService())

        val walking = firstValue(viewModel.cards).single { it.title == "Walking Club" }
        assertFalse(walking.isChecked)
        assertEquals(3, firstValue(viewModel.cards).size)

        // the card's join link (/add-team?team-code=...) joins through the teams manager, as MessagingActivity does
        val joined = firstValue(component.provideTeamsManager().addUserToTeam(walking.urn, component.provideLoginManager().loggedInUserUrn!!))
        assertEquals("walking-club", joined.code)
        assertTrue(firstValue(viewModel.cards).single { it.urn == "walking-club" }.isChecked)
    }

    companion object {
        /** The first value that is not empty, waited for on the main looper. */
        fun <T> firstValue(source: Observable<Result<T>>): T {
            var result: Result<T>? = null
            val subscription = source.filter { !it.isEmpty() }.take(1).subscribe { result = it }
            ChatTestSupport.waitUntil("a result") { result != null }
            subscription.dispose()
            return result!!.orThrow
        }
    }
}
