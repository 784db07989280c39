/*
 * Pulls the NutritionPathwayFragment out of an update-nutrition-pathway mutation response without
 * building a model. Its output type matches NutritionPathwayMapper's input, so the two can be
 * chained to reach a NutritionPathway.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionPathwayFragment
import com.fentevia.midtier_android.midTierOperations.nutrition.UpdateNutritionPathwayMutation

class UpdateNutritionPathwayMapper : (Result<UpdateNutritionPathwayMutation.Data>) -> Result<NutritionPathwayFragment> {
    override fun invoke(result: Result<UpdateNutritionPathwayMutation.Data>): Result<NutritionPathwayFragment> {
        return result.map { it.nutrition().updateNutritionPathway().fragments().nutritionPathwayFragment() }
    }
}
