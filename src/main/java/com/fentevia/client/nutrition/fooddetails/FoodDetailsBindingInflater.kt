/*
 * Names the three-argument inflate signature of the food-details view binding as a function type.
 * The object implementing it forwards every call straight to the generated
 * FragmentFoodDetailsBinding.inflate.
 */
package com.fentevia.client.nutrition.fooddetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentevia.healthcoach.databinding.FragmentFoodDetailsBinding

private typealias FoodDetailsBindingInflater = (LayoutInflater, ViewGroup?, Boolean) -> FragmentFoodDetailsBinding

private object FoodFunctionBindingInflater : FoodDetailsBindingInflater {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentFoodDetailsBinding {
        return FragmentFoodDetailsBinding.inflate(inflater, parent, attach)
    }
}
