package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn.first
import com.fentevia.client.model.LocalFoodLogEntry
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.fooddetails.FoodDetailsViewModel
import com.fentevia.client.programs.SignedInMember
import com.fentevia.client.util.DateUtil
import com.fentevia.healthcoach.StubServerRule
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 51: the day's summary shows a logged meal and its calories against the goal; a food is edited, then deleted. */
@RunWith(RobolectricTestRunner::class)
class NutritionSummaryViewModelTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun loggedMealShowsAgainstGoalsThenIsEditedAndDeleted() {
        SignedInMember.signIn(server.server)
        val nutrition = Injector.nutritionComponent
        val manager = nutrition.provideNutritionManager()
        val egg = first(manager.getSearchResults("egg")).getOrThrow().first()
        first(manager.logFoodItems(listOf(egg), MealType.BREAKFAST, DateUtil.getLocalDateNow())).getOrThrow()

        val summary = NutritionSummaryViewModel(manager, nutrition.provideNutritionViewModel())
        summary.subscribe()
        val breakfast = first(summary.foodLogEntries.filter { meals(it.getOrElse(listOf())).isNotEmpty() })
            .getOrThrow().single { it.entry.mealType == MealType.BREAKFAST }
        val food = breakfast.foodLogItems.single().loggedFoods.single()
        assertEquals("egg" to "72", food.name to food.calories)
        val calories = first(summary.nutritionGoals).getOrThrow().single { it.metricKey == "calories" }
        assertEquals(72.0 to 2000.0, calories.metricValue to calories.goalValue)

        val serving = BehaviorSubject.createDefault(1.0 to "large")
        val details = FoodDetailsViewModel(food, serving, manager)
        details.subscribe()
        serving.onNext(2.0 to "large")
        assertEquals("144", first(details.loggedFood.filter { it.toOptional()?.userSetServingQuantity == 2.0 }).getOrThrow().calories)

        val deleted = details.deleteFoodResult.filter { !it.isEmpty }.replay(1).autoConnect()
        deleted.subscribe()
        details.confirmDeleteClicked()
        first(deleted).getOrThrow()
        summary.softReload()
        first(summary.foodLogEntries.filter { it.isSuccess && meals(it.getOrThrow()).isEmpty() })
        details.dispose()
        summary.dispose()
    }

    private fun meals(entries: List<LocalFoodLogEntry>) = entries.filter { entry -> entry.foodLogItems.any { it.loggedFoods.isNotEmpty() } }
}
