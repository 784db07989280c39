/*
 * Maps every pathway in the pathways query data to a NutritionPathway built from its fragment,
 * keeping the response order.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.NutritionPathway
import com.fentevia.midtier_android.midTierOperations.nutrition.GetNutritionPathwaysQuery

internal class NutritionPathwaysMapper : (GetNutritionPathwaysQuery.Data) -> List<NutritionPathway> {
    override fun invoke(it: GetNutritionPathwaysQuery.Data): List<NutritionPathway> {
        return it.nutrition().nutritionPathways().map { NutritionPathway(it.fragments().nutritionPathwayFragment()) }
    }
}
