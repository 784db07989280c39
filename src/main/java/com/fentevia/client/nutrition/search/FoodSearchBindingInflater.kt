package com.fentevia.client.nutrition.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentevia.healthcoach.databinding.FragmentFoodSearchConfirmationBinding

/**
 * Forwards to the generated inflate, where attachToParent says whether to attach the view to parent.
 */
internal class FoodSearchBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFoodSearchConfirmationBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFoodSearchConfirmationBinding {
        return FragmentFoodSearchConfirmationBinding.inflate(inflater, parent, attachToParent)
    }
}
