package com.fentevia.healthcoach.messaging

import android.view.View
import com.fentevia.client.global.Injector
import com.fentevia.client.model.type.TeamType
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoachProfileFragmentTest {

    @get:Rule val serverRule = StubServerRule()

    /** Job 60: the member's coach's profile shows the name, bio, credentials and specialties the server gives. */
    @Test
    fun coachProfileShowsBioCredentialsAndSpecialties() {
        SignedInMember.signIn(serverRule.server)
        val coach = serverRule.server.seed().list("matching_coaches")[0].asJsonObject.getAsJsonObject("user")
        var chosen = false
        Injector.getVidaComponent().provideCoachManager().updateCoach(coach["uuid"].asString, null, null)
            .subscribe { if (it.isSuccess) chosen = true }
        idleUntil { chosen }

        val activity = Robolectric.buildActivity(MessagingActivity::class.java).setup().get()
        activity.showCoachProfile(coach["resourceUri"].asString, TeamType.CARE_TEAM)
        idleUntil {
            activity.supportFragmentManager.fragments.any {
                it is CoachProfileFragment && it.view?.findViewById<View>(R.id.coach_tabs)?.visibility == View.VISIBLE
            }
        }
        val shown = texts(activity.supportFragmentManager.fragments.first { it is CoachProfileFragment }.requireView())
        for (expected in listOf("Avery", "Habits and nutrition", "Certified Health Coach", "Nutrition")) {
            assertTrue("$expected in $shown", shown.any { expected in it })
        }
    }
}
