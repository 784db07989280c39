package com.fentevia.client.nutrition.pathwayselection

import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn.first
import com.fentevia.client.programs.SignedInMember
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 52: the pathway cards are shown, and the one the member selects is the member's pathway afterwards. */
@RunWith(RobolectricTestRunner::class)
class NutritionPathwayRichCardDataViewModelTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun selectedPathwayIsTheMembersPathway() {
        SignedInMember.signIn(server.server)
        val nutrition = Injector.nutritionComponent
        val manager = nutrition.provideNutritionManager()
        val viewModel = NutritionPathwayRichCardDataViewModel(nutrition.provideNutritionViewModel(), manager)
        val cards = first(viewModel.cards).getOrThrow()
        assertEquals(listOf("Balanced", "Lower carb", "Mediterranean"), cards.map { it.title })

        val completed = viewModel.cardSelectionCompleted.replay(1).autoConnect()
        completed.subscribe()
        viewModel.selectCard(cards[1])
        first(completed).getOrThrow()
        assertEquals("Lower carb", first(manager.getNutritionPathwayForUser()).getOrThrow().single().title)
        viewModel.dispose()
    }
}
