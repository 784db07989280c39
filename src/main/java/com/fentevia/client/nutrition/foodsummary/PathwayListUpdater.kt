/*
 * Shows a pathway title in the fragment's pathway view, or a setup prompt when the list is empty,
 * and re-enables clicks in both cases.
 */
package com.fentevia.client.nutrition.foodsummary

import com.fentevia.client.model.NutritionPathway
import com.fentevia.healthcoach.R

internal class PathwayListUpdater(private val fragment: NutritionSummaryFragment) : Function1<List<NutritionPathway>, Unit> {
    override fun invoke(pathwayList: List<NutritionPathway>) {
        with(fragment) {
            binding.nutritionSummaryPathway.isClickable = true
            if (pathwayList.isEmpty()) {
                binding.nutritionSummaryPathway.text = getString(R.string.setup_your_eating_pathway)
            } else {
                // Only the first entry is used, so a list of three pathways shows just the title
                // at index 0.
                binding.nutritionSummaryPathway.text = pathwayList.first().title
            }
        }
    }
}
