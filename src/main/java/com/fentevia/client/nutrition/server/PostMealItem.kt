/*
 * Builds a POST to the v4 "meal-items" endpoint that logs a list of foods to one user's meal on
 * one date. The user, meal and date go in the query string. The body is a JSON array with one
 * object per food, holding the user's chosen serving and a per-unit weight in grams.
 */
package com.fentevia.client.nutrition.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.fentevia.client.model.type.MealType
import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.server.BaseApiRequest
import com.fentevia.client.util.DateUtil
import org.joda.time.LocalDate

class PostMealItem(
    private val userUrn: String,
    private val mealType: MealType,
    private val date: LocalDate,
    private val foodItems: List<FoodSearchItem>
) : BaseApiRequest<Unit>(null, BaseApiRequest.Method.POST, BaseApiRequest.ApiVersion.V4, "meal-items") {

    override fun getQueryParameters(): Map<String, String> = mapOf(
        "user_urn" to userUrn,
        "meal_name" to mealType.id,
        "date" to DateUtil.ServerDateFormat.writeLocalDate(date)
    )

    override fun getRequestObject(): JsonArray = JsonArray().apply {
        for (foodItem in foodItems) {
            add(JsonObject().apply {
                addProperty("food_name", foodItem.foodName)
                addProperty("user_set_serving_unit", foodItem.servingUnit)
                addProperty("user_set_serving_qty", foodItem.servingQty)
                addProperty("nix_item_id", foodItem.nixItemId)

                val servingUnitInfo = foodItem.altMeasures?.get(foodItem.servingUnit)
                // Weight of one chosen unit: if the unit appears in altMeasures, its weight is
                // divided by its default quantity, so 240 g for 2 cups gives 120 g per cup.
                val servingWeight = when {
                    servingUnitInfo != null -> {
                        servingUnitInfo.servingWeight / servingUnitInfo.defaultQuantity
                    }
                    // Otherwise the item's serving weight is divided by its initial quantity, so
                    // 300 g over 1.5 gives 200 g. A zero or missing quantity skips this branch,
                    // which avoids dividing by zero.
                    foodItem.initialServingQty != null && foodItem.initialServingQty!!.toDouble() != 0.0 -> {
                        foodItem.servingWeightGrams?.div(foodItem.initialServingQty!!.toDouble())
                    }
                    else -> null
                }
                // A null weight is sent as JSON null.
                addProperty("user_set_single_serving_weight_grams", servingWeight)
            })
        }
    }

    // The response body is not used.
    override fun parseResponse(gson: Gson, content: String) {}
}
