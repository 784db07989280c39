/*
 * Runs NutritionGoalsMetricMapper through Result.map, creating it on every call with the manager
 * and requested date, so caching and date selection run only on the query data the Result holds.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.model.SingleDayMetricGoal
import com.fentevia.midtier_android.midTierOperations.customerTasks.GetMetricGoalsQuery
import org.joda.time.LocalDate

internal class NutritionGoalsResultMapper(private val manager: NutritionManager, private val date: LocalDate) : (Result<GetMetricGoalsQuery.Data>) -> Result<List<SingleDayMetricGoal>> {
    override fun invoke(result: Result<GetMetricGoalsQuery.Data>): Result<List<SingleDayMetricGoal>> {
        return result.map(NutritionGoalsMetricMapper(manager, date))
    }
}
