/*
 * Adapts the generated inflate function of FragmentNutritionSummaryBinding into a named function
 * object that takes an inflater, a parent and an attach flag.
 */
package com.fentevia.client.nutrition.foodsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentevia.healthcoach.databinding.FragmentNutritionSummaryBinding

private object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNutritionSummaryBinding> by FragmentNutritionSummaryBinding::inflate
