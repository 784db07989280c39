/*
 * Runs NutritionPathwayForUserMapper through Result.map, so a Result of user-pathway query data
 * becomes a Result holding zero or one NutritionPathway.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.NutritionPathway
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.nutrition.GetNutritionPathwayForUserQuery

internal class NutritionPathwayForUserResultMapper : (Result<GetNutritionPathwayForUserQuery.Data>) -> Result<List<NutritionPathway>> {

    override fun invoke(result: Result<GetNutritionPathwayForUserQuery.Data>): Result<List<NutritionPathway>> {
        return result.map(NutritionPathwayForUserMapper())
    }
}
