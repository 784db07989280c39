/*
 * Logs a failed food log item update using only the exception's message; nothing is rethrown.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.global.VLog

internal object UpdateFoodLogItemErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        VLog.error(
            NutritionFoodLogRxService.LOG_TAG,
            "Failed to update FoodLogItem on server: ${e.message}"
        )
    }
}
