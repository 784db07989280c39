/*
 * Walks the eating pathway choice. After sign-in the primary team is loaded, then the FoodLogger
 * link intent opens NutritionActivity. The summary's pathway row opens the categorized cards,
 * where one card is opened and selected. The summary and the nutrition manager must then both
 * report "Lower carb". screen() returns the view of the resumed fragment of a type in the nav
 * host, so screens on the back stack are skipped.
 */
package com.fentevia.client.nutrition.pathwayselection

import android.view.View
import androidx.fragment.app.Fragment
import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn.first
import com.fentevia.client.navigation.LinkTarget
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.client.nutrition.foodsummary.NutritionSummaryFragment
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.client.templatefragments.richcard.view.CategorizedRichCardSelectionFragment
import com.fentevia.client.templatefragments.richcard.view.RichCardDetailsFragment
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * From the /food-logger link, the summary's pathway row opens the pathway cards; the one the member selects is
 * the member's pathway and shows on the summary.
 */
@RunWith(RobolectricTestRunner::class)
class NutritionPathwayRichCardDataViewModelTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun selectedPathwayShowsOnTheSummary() {
        SignedInMember.signIn(server.server)
        // the main tabs load the member's teams before a link is followed
        first(Injector.getVidaComponent().provideTeamsManager().getPrimaryTeam()).getOrThrow()
        // The FoodLogger link's own intent starts NutritionActivity, as the link would on a
        // device.
        val intent = LinkTarget.FoodLogger().generateIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(NutritionActivity::class.java, intent).setup().get()
        fun screen(type: Class<out Fragment>): View? = activity.supportFragmentManager
            .findFragmentById(R.id.nutrition_nav_host)!!.childFragmentManager.fragments
            .firstOrNull { type.isInstance(it) && it.isResumed }?.view

        // The prompt "Set up your eating pathway" is shown while the member has no pathway.
        idleUntil { screen(NutritionSummaryFragment::class.java)?.let { "Set up your eating pathway" in texts(it) } == true }
        screen(NutritionSummaryFragment::class.java)!!.findViewById<View>(R.id.nutrition_summary_pathway).performClick()
        // The wait lasts until "Mediterranean" appears, so all three cards have loaded before
        // their order is checked.
        idleUntil { screen(CategorizedRichCardSelectionFragment::class.java)?.let { "Mediterranean" in texts(it) } == true }
        // Filtering the screen texts down to the three names checks the order in which the cards
        // appear, ignoring every other label.
        assertEquals(listOf("Balanced", "Lower carb", "Mediterranean"),
            texts(screen(CategorizedRichCardSelectionFragment::class.java)!!).filter { it in setOf("Balanced", "Lower carb", "Mediterranean") })
        SignedInMember.click(screen(CategorizedRichCardSelectionFragment::class.java)!!, "Lower carb")
        idleUntil { screen(RichCardDetailsFragment::class.java) != null }
        // The select button on the details screen makes the card the member's pathway.
        screen(RichCardDetailsFragment::class.java)!!.findViewById<View>(R.id.rich_card_details_select_button).performClick()

        idleUntil { screen(NutritionSummaryFragment::class.java)?.let { "Lower carb" in texts(it) } == true }
        val manager = Injector.nutritionComponent.provideNutritionManager()
        // single() requires exactly one pathway for the member, and its title must be "Lower
        // carb".
        assertEquals("Lower carb", first(manager.getNutritionPathwayForUser()).getOrThrow().single().title)
    }
}
