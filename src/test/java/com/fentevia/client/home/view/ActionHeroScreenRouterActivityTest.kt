/*
 * Checks that ActionHeroScreenRouterActivity, given an action that needs no screen of its own,
 * finishes at once with RESULT_OK, a COMPLETE status and the same action in its result intent. The
 * actions come from ActionHeroManager after a fetch against the stub server.
 */
package com.fentevia.client.home.view

import android.app.Activity
import com.fentevia.client.global.Injector
import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.view.idleUntil
import com.fentevia.client.view.signInMember
import com.fentevia.healthcoach.StubServerRule
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionHeroScreenRouterActivityTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun actionsThatNeedNoScreenAreReportedComplete() {
        signInMember(stub.server)
        val manager = Injector.getVidaComponent().provideActionHeroManager()
        manager.fetchActionRecommendations(true)
        // The fetch is asynchronous, so the test waits until the manager's cache is filled and
        // then reads the actions from it.
        assertTrue(idleUntil { manager.getCachedRecommendations() != null })
        val actions = manager.getCachedRecommendations()!!
        // an instant action ("Drink a glass of water") and a headline card
        val instant = actions.first { it.type == "INSTANT_ACTION" }
        // A headline card is taken to be any action whose UI data has no classic template.
        val headline = actions.first { it.uiData.classicTemplate == null }

        listOf(instant, headline).forEach { action ->
            val intent = ActionHeroScreenRouterActivity.createIntent(RuntimeEnvironment.getApplication(), action)
            val router = Robolectric.buildActivity(ActionHeroScreenRouterActivity::class.java, intent).setup().get()
            // setup() runs the lifecycle in which the router decides, so by now it must already be
            // finishing.
            assertTrue(router.isFinishing)
            val result = shadowOf(router)
            assertEquals(Activity.RESULT_OK, result.resultCode)
            assertEquals(ActionRecommendationStatus.COMPLETE,
                result.resultIntent.getSerializableExtra(ActionHeroScreenRouterActivity.ACTION_RESULT_KEY))
            // The action in the result is matched by its urn rather than by identity.
            assertEquals(action.urn, (result.resultIntent.getSerializableExtra(
                ActionHeroScreenRouterActivity.ACTION_RECOMMENDATION_KEY) as ActionRecommendation).urn)
        }
    }
}
