package com.fentevia.client.programs.manager

import com.fentevia.client.global.Injector
import com.fentevia.client.habit.model.Programs
import com.fentevia.client.model.Result
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.midtier_android.midTierOperations.fragment.ProgramInstanceWithProgramFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgramsRxManagerImpTest {

    @get:Rule val serverRule = StubServerRule()

    /** Job 43: the member enrols in a prescribed program, which the server then lists as the member's program instance. */
    @Test
    fun enrolledProgramIsListedAsProgramInstance() {
        SignedInMember.signIn(serverRule.server)
        val component = Injector.getVidaComponent()
        val manager = component.provideProgramsRxManager()
        var prescribed: Programs? = null
        manager.getProgramsForUser(true).subscribe { result -> result.toOptional()?.let { prescribed = it } }
        idleUntil { prescribed != null }
        val program = prescribed!!.programs.first()

        var created: Result<Unit>? = null
        manager.createProgramInstance(program.uuid, null, null, program.programStyle, false)
            .subscribe { if (!it.isEmpty) created = it }
        idleUntil { created != null }
        assertTrue(created!!.isSuccess)

        var instances: List<ProgramInstanceWithProgramFragment>? = null
        component.provideProgramInstancesService().fetchProgramInstances().subscribe { instances = it.toOptional() }
        idleUntil { instances != null }
        assertEquals(listOf(program.urn.urn), instances!!.map { it.programUrn() })
        assertEquals(program.title, instances!!.single().programTitle())
    }
}
