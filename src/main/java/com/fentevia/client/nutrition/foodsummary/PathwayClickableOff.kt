/*
 * Makes the fragment's pathway view unclickable; PathwayListUpdater is what turns clicks back on.
 */
package com.fentevia.client.nutrition.foodsummary

internal class PathwayClickableOff(private val fragment: NutritionSummaryFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.nutritionSummaryPathway.isClickable = false
    }
}
