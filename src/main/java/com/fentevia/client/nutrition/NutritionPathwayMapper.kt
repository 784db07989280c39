/*
 * Converts a result holding a NutritionPathwayFragment into one holding a NutritionPathway by
 * building the model from the fragment inside the result's map.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.NutritionPathway
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.fragment.NutritionPathwayFragment

class NutritionPathwayMapper : (Result<NutritionPathwayFragment>) -> Result<NutritionPathway> {
    override fun invoke(result: Result<NutritionPathwayFragment>): Result<NutritionPathway> {
        return result.map { NutritionPathway(it) }
    }
}
