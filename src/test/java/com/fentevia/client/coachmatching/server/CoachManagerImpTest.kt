package com.fentevia.client.coachmatching.server

import com.fentevia.client.SignedInMember
import com.fentevia.client.global.Injector
import com.fentevia.client.model.Result
import com.fentevia.healthcoach.StubServerRule
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoachManagerImpTest {

    @get:Rule
    val server = StubServerRule()

    private fun <T> last(source: Observable<Result<T>>): Result<T> {
        var last: Result<T>? = null
        val disposable = source.subscribe { if (!it.isEmpty()) last = it }
        SignedInMember.idleUntil { last != null }
        disposable.dispose()
        return last!!
    }

    /** Job 25: the matching coaches are offered as cards, and the chosen one becomes the member's coach. */
    @Test
    fun offersMatchingCoachesAndSelectsOne() {
        SignedInMember.signIn(server)
        val coachManager = Injector.getVidaComponent().provideCoachManager()

        val batch = last(coachManager.getMatchingCoaches()).toOptional()!!
        val coaches = batch.coaches().map { it.fragments().coachProfileFragment().user() }
        assertEquals(listOf("Avery", "Jordan", "Riley"), coaches.map { it.firstName() })

        val chosen = last(coachManager.updateCoach(coaches[1].uuid(), null, batch.batchUuid())).toOptional()!!
        assertEquals(coaches[1].uuid(), chosen.uuid)
    }
}
