package com.fentevia.client.nutrition.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentevia.healthcoach.databinding.FragmentFoodSearchConfirmationBinding

/**
 * Forwards to the generated inflate, where p3 says whether to attach the view to p2.
 */
internal class FoodSearchBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFoodSearchConfirmationBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentFoodSearchConfirmationBinding {
        return FragmentFoodSearchConfirmationBinding.inflate(p1, p2, p3)
    }
}
