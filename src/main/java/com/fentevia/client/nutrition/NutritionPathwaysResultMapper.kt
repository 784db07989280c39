/*
 * Runs NutritionPathwaysMapper through Result.map, turning a Result of pathways query data into a
 * Result holding the full NutritionPathway list.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.NutritionPathway
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.nutrition.GetNutritionPathwaysQuery

internal class NutritionPathwaysResultMapper : (Result<GetNutritionPathwaysQuery.Data>) -> Result<List<NutritionPathway>> {
    override fun invoke(result: Result<GetNutritionPathwaysQuery.Data>): Result<List<NutritionPathway>> {
        return result.map(NutritionPathwaysMapper())
    }
}
