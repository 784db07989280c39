/*
 * Pops the back stack down to the nutrition summary destination; inclusive false keeps that
 * destination while removing everything above it, and the Fragment argument is unused.
 */
package com.fentevia.client.nutrition.search

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fentevia.healthcoach.R

internal class PopToNutritionSummary(
    private val fragment: FoodSearchConfirmationFragment
) : Function1<Fragment, Unit> {
    override fun invoke(it: Fragment) {
        fragment.findNavController().popBackStack(R.id.nutritionSummaryFragment, false)
    }
}
