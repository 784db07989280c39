/*
 * Covers the day's nutrition summary and the goals cache. The first test logs an egg through the
 * nutrition manager and opens its details from the summary. There it types real key events, checks
 * the calories and serving, then deletes the food through the toolbar menu and a confirm dialog.
 * The second test fetches goals for today and then for ten days earlier, resets the nutrition
 * component, and reads today's goals from storage.
 */
package com.fentevia.client.nutrition.foodsummary

import android.content.Intent
import android.view.KeyCharacterMap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn.first
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.client.nutrition.fooddetails.FoodDetailsFragment
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The day's summary lists a logged food against the goals; on its details the quantity takes numbers only
 * and the new serving is kept; then the food is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class NutritionSummaryViewModelTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun loggedFoodIsEditedThenDeleted() {
        val uuid = SignedInMember.signIn(server.server)
        val manager = Injector.nutritionComponent.provideNutritionManager()
        // first() takes the first emission of the manager's stream, and getOrThrow unwraps it; the
        // egg is the first search result.
        val egg = first(manager.getSearchResults("egg")).getOrThrow().first()
        // The egg is logged through the manager, so the summary already has a food when it opens.
        first(manager.logFoodItems(listOf(egg), MealType.BREAKFAST, DateUtil.getLocalDateNow())).getOrThrow()

        val app = RuntimeEnvironment.getApplication()
        // The intent has no meal type, and the test then waits on the summary screen.
        val activity = Robolectric.buildActivity(NutritionActivity::class.java, Intent(app, NutritionActivity::class.java)).setup().get()
        fun screen(type: Class<out Fragment>): View? = activity.supportFragmentManager
            .findFragmentById(R.id.nutrition_nav_host)!!.childFragmentManager.fragments
            .firstOrNull { type.isInstance(it) && it.isResumed }?.view
        fun summary() = screen(NutritionSummaryFragment::class.java)
        // Waiting for both the food and the "Calories" goal row means the entries and the goals
        // have both loaded.
        idleUntil { summary()?.let { "egg" in texts(it) && "Calories" in texts(it) } == true }
        SignedInMember.click(summary()!!, "egg")
        idleUntil { screen(FoodDetailsFragment::class.java) != null }

        // keys typed as a keyboard sends them: letters are refused, a number replaces the selected quantity
        val details = screen(FoodDetailsFragment::class.java)!!
        val quantity = details.findViewById<EditText>(R.id.food_details_quantity_number)
        // Turns text into virtual-keyboard key events and sends each one to the field, so the
        // field's own input rules apply, which setText would skip.
        fun keys(text: String) = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())
            .forEach { quantity.dispatchKeyEvent(it) }
        quantity.requestFocus()
        // The cursor is at the end, so any letter that got through would be added after the
        // quantity.
        quantity.setSelection(quantity.length())
        keys("abc")
        // "1.0" is unchanged, so all three letters were refused.
        assertEquals("1.0", quantity.text.toString())
        // With the whole text selected, typing "2" replaces it instead of giving "1.02".
        quantity.selectAll()
        keys("2")
        // The calories shown follow the new quantity of 2.
        idleUntil { details.findViewById<TextView>(R.id.food_details_calories).text.toString() == "144 kcal" }

        activity.onBackPressedDispatcher.onBackPressed()
        // After going back, the summary lists the new serving as "2.0 large".
        idleUntil { summary()?.let { "2.0 large" in texts(it) } == true }

        SignedInMember.click(summary()!!, "egg")
        idleUntil { screen(FoodDetailsFragment::class.java) != null }
        // performIdentifierAction runs the delete item as if it had been tapped.
        screen(FoodDetailsFragment::class.java)!!.findViewById<Toolbar>(R.id.food_details_toolbar).menu
            .performIdentifierAction(R.id.action_delete_food, 0)
        // dialogWith finds the dialog that shows the given text, and "Yes" is clicked inside that
        // dialog's own view.
        idleUntil { SignedInMember.dialogWith("Delete this food") != null }
        SignedInMember.click(SignedInMember.dialogWith("Delete this food")!!.window!!.decorView, "Yes")
        fun items() = server.server.nutrition().entries(uuid).flatMap { it.asJsonObject["food_log_entry_items"].asJsonArray }
        // Deletion must reach the server as well as the screen.
        idleUntil { items().isEmpty() }
        idleUntil { summary()?.let { "Breakfast" in texts(it) && "egg" !in texts(it) } == true }
        // The goal label "Limit to\n2k kcal" is still shown after the only food has been deleted.
        assertTrue("Limit to\n2k kcal" in texts(summary()!!))
    }

    /** Goals fetched for an earlier week keep the stored goals of this week: a new nutrition screen reads today's from storage. */
    @Test
    fun goalsOfAnEarlierWeekKeepStoredGoalsOfThisWeek() {
        SignedInMember.signIn(server.server)
        val today = DateUtil.getLocalDateNow()
        val manager = Injector.nutritionComponent.provideNutritionManager()
        // Today's goals are fetched first, then those for ten days back, which lies more than a
        // week earlier.
        first(manager.getNutritionGoals(today)).getOrThrow()
        first(manager.getNutritionGoals(today.minusDays(10))).getOrThrow()

        // the nutrition screen closes (NutritionActivity.onDestroy) and a new one reads the goals before any fetch
        Injector.resetNutritionComponent()
        // The component was reset, so this is a new manager, and blockingFirst takes its first
        // emission, the stored value, before any fetch can answer.
        val stored = Injector.nutritionComponent.provideNutritionManager().getNutritionGoals(today).blockingFirst()
        // getOrElse gives an empty list if the stored result is not a success, so the comparison
        // fails instead of throwing.
        assertEquals(listOf("Calories", "Carbs", "Protein", "Fat"), stored.getOrElse(listOf()).map { it.metricName })
    }
}
