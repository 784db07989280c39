/*
 * Forwards an image click to the fragment's handleImageClick, passing the food log item, a
 * possibly null ImageView and the meal type.
 */
package com.fentevia.client.nutrition.foodsummary

import android.widget.ImageView
import com.fentevia.client.model.FoodLogItem
import com.fentevia.client.model.type.MealType

private class ImageModelClickHandler(private val fragment: NutritionSummaryFragment) : Function3<FoodLogItem, ImageView?, MealType, Unit> by fragment::handleImageClick
