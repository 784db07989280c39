/*
 * Returns the user's nutrition pathway as a list: one element when the pathway and its fragment
 * are both present, and an empty list when either is null.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.NutritionPathway
import com.fentevia.midtier_android.midTierOperations.nutrition.GetNutritionPathwayForUserQuery

internal class NutritionPathwayForUserMapper : (GetNutritionPathwayForUserQuery.Data) -> List<NutritionPathway> {
    override fun invoke(it: GetNutritionPathwayForUserQuery.Data): List<NutritionPathway> {
        return it.nutrition().nutritionPathwayForUser()?.fragments()?.nutritionPathwayFragment()?.let { listOf(NutritionPathway(it)) }
                ?: emptyList<NutritionPathway>()
    }
}
