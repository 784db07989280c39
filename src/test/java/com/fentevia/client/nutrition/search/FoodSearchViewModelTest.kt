/*
 * Tests food search and the frequently logged foods. The first test types "egg" into the breakfast
 * search, picks "Egg", confirms it, and checks the entry on the stub server. The second logs two
 * foods that share a brand id through the nutrition manager, and checks that both appear among the
 * frequently logged foods. screen() returns the resumed fragment of a type inside the nav host,
 * ignoring screens on the back stack.
 */
package com.fentevia.client.nutrition.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn.first
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.NutritionActivity
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.programs.SignedInMember.idleUntil
import com.fentevia.client.programs.SignedInMember.texts
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Typing a food into the search shows the matching items; the one picked is logged to the meal. */
@RunWith(RobolectricTestRunner::class)
class FoodSearchViewModelTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun typingAFoodShowsItsResultsAndThePickedOneIsLogged() {
        val uuid = SignedInMember.signIn(server.server)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, NutritionActivity::class.java).putExtra(NutritionActivity.MEAL_TYPE, MealType.BREAKFAST)
        val activity = Robolectric.buildActivity(NutritionActivity::class.java, intent).setup().get()
        fun screen(type: Class<out Fragment>): Fragment? = activity.supportFragmentManager
            .findFragmentById(R.id.nutrition_nav_host)!!.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }

        // the meal log introduction comes first; "Got it" closes it
        idleUntil { screen(FoodSearchFragment::class.java) != null || screen(MealLogIntroductionDialog::class.java) != null }
        // The safe calls tap "Got it" only when the introduction is showing.
        screen(MealLogIntroductionDialog::class.java)?.requireView()?.findViewById<View>(R.id.got_it_btn)?.performClick()
        idleUntil { screen(FoodSearchFragment::class.java) != null }
        val search = screen(FoodSearchFragment::class.java)!!.requireView()
        // Setting the text is enough to start the search; no submit is needed.
        search.findViewById<EditText>(R.id.food_search_input).setText("egg")
        val list = search.findViewById<View>(R.id.food_search_list)
        // The list shows "Egg" with a capital, while the server stores the description "egg", as
        // checked below.
        idleUntil { "Egg" in texts(list) }

        SignedInMember.click(list, "Egg")
        idleUntil { screen(FoodSearchConfirmationFragment::class.java) != null }
        // The confirmation button logs the picked food to the meal.
        screen(FoodSearchConfirmationFragment::class.java)!!.requireView().findViewById<View>(R.id.food_search_confirmation_button).performClick()

        fun items() = server.server.nutrition().entries(uuid).flatMap { it.asJsonObject["food_log_entry_items"].asJsonArray }
        idleUntil { items().isNotEmpty() }
        // single() requires exactly one logged item.
        assertEquals("egg", items().single().asJsonObject["description"].asString)
        // The meal type given in the intent, BREAKFAST, is stored as meal_name "breakfast".
        assertEquals("breakfast", server.server.nutrition().entries(uuid).single().asJsonObject["meal_name"].asString)
        // back on the search, to find the meal's next food
        idleUntil { screen(FoodSearchFragment::class.java) != null }
    }

    /** Two foods of one brand, both logged, are both listed among the frequently logged foods. */
    @Test
    fun twoLoggedFoodsOfOneBrandAreBothFrequent() {
        SignedInMember.signIn(server.server)
        val manager = Injector.nutritionComponent.provideNutritionManager()
        val bar = first(manager.getSearchResults("granola")).getOrThrow().first()
        // copy gives the yogurt the granola bar's nixBrandId, so both foods share one brand.
        val yogurt = first(manager.getSearchResults("yogurt")).getOrThrow().first().copy(nixBrandId = bar.nixBrandId)
        // Both foods are logged in a single call, as one snack.
        first(manager.logFoodItems(listOf(bar, yogurt), MealType.SNACK, DateUtil.getLocalDateNow())).getOrThrow()
        // Comparing sets ignores the order of the list; both food names must be present and no
        // others.
        assertEquals(setOf(bar.foodName, yogurt.foodName), manager.getFrequentlySearchItems().blockingFirst().map { it.foodName }.toSet())
    }
}
