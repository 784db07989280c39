/*
 * Round-trips a goal through the goals storage manager and the stub server. It picks the weight
 * template, saves a goal from 200 to 180, reads it back, raises nothing but the target to 175 and
 * fetches again. Each step turns an observable into one value with SignedInSession.first, behind
 * filters that skip results not yet holding the wanted data.
 */
package com.fentevia.client.goals.server

import com.fentevia.client.global.Injector
import com.fentevia.client.goals.model.GoalAmountLocal
import com.fentevia.client.goals.model.GoalHydrated2
import com.fentevia.client.goals.model.LocalGoal
import com.fentevia.client.metrics.SignedInSession
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalsStorageManagerImpTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun goalCreatedFromATemplateAndEditedIsReadBackFromTheServer() {
        SignedInSession.signIn(stub.server)
        val component = Injector.getVidaComponent()
        val goals = component.provideGoalsStorageManager()

        // Only successful template results pass, so loading or failed emissions are skipped before
        // the weight template is looked up.
        val template = SignedInSession.first(goals.getServerGoalTemplates2().filter { it.isSuccess() })
            .toOptional()!!.first { it.metric.key == "weight" }
        val created = SignedInSession.first(
            goals.saveGoal(LocalGoal(template, GoalAmountLocal(200.0, template.metric), GoalAmountLocal(180.0, template.metric)))
        )
        assertTrue(created.toOptional()!!)

        // Filtering on a non-empty list waits past emissions that carry no goals yet. single()
        // then requires exactly one goal for this member.
        val saved = SignedInSession.first(goals.getServerGoals2().filter { it.toOptional().orEmpty().isNotEmpty() })
            .toOptional()!!.single()
        assertEquals(Triple("weight", 200.0, 180.0), Triple(saved.goalTemplate.metric.key, saved.startAmount, saved.targetAmount))

        // The update keeps the saved start amount and changes only the target to 175.0; its
        // Boolean result must be true.
        assertTrue(SignedInSession.first(goals.updateGoal(GoalHydrated2(saved, emptyList()), LocalGoal(template, saved.startGoalAmount, GoalAmountLocal(175.0, template.metric)))).toOptional()!!)
        // a fresh fetch from the server
        val refetched = SignedInSession.first(goals.getServerGoals2().filter { it.toOptional()?.singleOrNull()?.targetAmount == 175.0 })
        assertEquals(175.0, refetched.toOptional()!!.single().targetAmount, 0.0)
    }
}
