/*
 * Maps an update-logged-food mutation response to a LoggedFood by drilling into the nutrition
 * payload's logged-food fragment and building the model. It passes the model to
 * NutritionManager.updateFoodLogCache, whose return value becomes the result's content.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.LoggedFood
import com.fentevia.client.model.Result
import com.fentevia.midtier_android.midTierOperations.nutrition.UpdateLoggedFoodMutation

class UpdateLoggedFoodMapper(private val manager: NutritionManager) : (Result<UpdateLoggedFoodMutation.Data>) -> Result<LoggedFood> {
    override fun invoke(result: Result<UpdateLoggedFoodMutation.Data>): Result<LoggedFood> {
        return result.map {
            manager.updateFoodLogCache(LoggedFood(it.nutrition().updateLoggedFood().fragments().loggedFoodFragment()))
        }
    }
}
