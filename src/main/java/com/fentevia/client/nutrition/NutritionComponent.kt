/*
 * Declares the activity-scoped Dagger component that injects the nutrition activity and its
 * fragments. It is built on top of the bindings that VidaComponent exposes.
 */
package com.fentevia.client.nutrition

import com.fentevia.client.global.VidaComponent
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.nutrition.barcode.BarcodeScannerWrapper
import com.fentevia.client.nutrition.fooddetails.FoodDetailsFragment
import com.fentevia.client.nutrition.foodlogger.FoodLoggerFragment
import com.fentevia.client.nutrition.foodsummary.MealImageConfirmFragment
import com.fentevia.client.nutrition.foodsummary.NutritionSummaryFragment
import com.fentevia.client.nutrition.search.FoodSearchConfirmationFragment
import com.fentevia.client.nutrition.search.FoodSearchFragment

import dagger.Component

@ActivityScope
@Component(dependencies = [VidaComponent::class])
interface NutritionComponent {
    fun inject(nutritionActivity: NutritionActivity)

    fun inject(foodDetailsFragment: FoodDetailsFragment)

    fun inject(mealImageConfirmFragment: MealImageConfirmFragment)

    fun inject(nutritionSummaryFragment: NutritionSummaryFragment)

    fun inject(foodSearchConfirmationFragment: FoodSearchConfirmationFragment)

    fun inject(foodSearchFragment: FoodSearchFragment)

    fun inject(foodLoggerFragment: FoodLoggerFragment)

    /**
     * These provision methods hand the manager, the scanner wrapper and that shared view model to
     * any code holding the component.
     */
    fun provideNutritionManager(): NutritionManager
    fun provideBarcodeScannerWrapper(): BarcodeScannerWrapper
    fun provideNutritionViewModel(): NutritionContainerViewModel
}
