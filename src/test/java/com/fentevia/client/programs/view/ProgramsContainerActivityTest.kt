package com.fentevia.client.programs.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fentevia.client.coachmatching.view.CoachMatchingActivity
import com.fentevia.client.global.Injector
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramInstanceWithProgramFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProgramsContainerActivityTest {

    @get:Rule val serverRule = StubServerRule()

    /**
     * An add-program link opens the program's details with its behaviors; joining with the coach chosen in
     * coach matching enrols the member, congratulates them, and the server lists the program as the member's program instance.
     */
    @Test
    fun joiningProgramEnrolsMember() {
        SignedInMember.signIn(serverRule.server)
        val programUrn = "urn:vida:program:2f6c1e4a-0b7d-4c55-9a61-3c1d2e8f7a10"
        val link = LinkTarget.AddProgram(programUrn, skipScreening = true)
        val activity = Robolectric.buildActivity(ProgramsContainerActivity::class.java, link.generateIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        idleUntil { texts(activity.window.decorView).containsAll(listOf("Drink water", "Take a walk")) }

        activity.findViewById<View>(R.id.join_program).performClick()
        // coach matching is started for its result (the sign-in may still be opening the main tabs before it)
        var coachMatching: Intent? = null
        idleUntil {
            coachMatching = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent }
                .firstOrNull { it.component?.className == CoachMatchingActivity::class.java.name }
            coachMatching != null
        }
        val chosen = Intent().putExtra(CoachMatchingActivity.COACH_UUID_INTENT_DATA, "c0ac0001-0000-4000-8000-000000000001")
        shadowOf(activity).receiveResult(coachMatching!!, Activity.RESULT_OK, chosen)
        // the member joined: the congratulations prompt follows the details screen
        idleUntil { "You are in the Healthy Habits program" in texts(activity.window.decorView) }

        var instances: List<ProgramInstanceWithProgramFragment> = emptyList()
        idleUntil {
            Injector.getVidaComponent().provideProgramInstancesService().fetchProgramInstances()
                .blockingFirst().toOptional()?.let { instances = it }
            instances.isNotEmpty()
        }
        assertEquals(listOf(programUrn to "Healthy Habits"), instances.map { it.programUrn() to it.programTitle() })
    }
}
