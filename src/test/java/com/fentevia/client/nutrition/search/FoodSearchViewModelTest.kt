package com.fentevia.client.nutrition.search

import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn
import com.fentevia.healthcoach.StubServerRule
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 48: typing a food into the search shows the matching items from the food search. */
@RunWith(RobolectricTestRunner::class)
class FoodSearchViewModelTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun typingAFoodShowsItsSearchResults() {
        SignedIn.newUser()
        val nutrition = Injector.nutritionComponent
        val viewModel = FoodSearchViewModel(nutrition.provideNutritionManager(), Observable.never(), Observable.never(),
            Observable.never(), nutrition.provideBarcodeScannerWrapper(), Observable.never(),
            Injector.getVidaComponent().provideStorageHelper())
        viewModel.subscribe()
        viewModel.searchTextChanged("egg")

        val shown = SignedIn.first(viewModel.modalState.filter { it !is FoodSearchViewModel.ModalState.LoadSearchResult || it.searchQuery == "egg" }
            .filter { it !is FoodSearchViewModel.ModalState.SearchResultLoading && it !is FoodSearchViewModel.ModalState.None && it !is FoodSearchViewModel.ModalState.ShowIntroductionPopup })
            as FoodSearchViewModel.ModalState.LoadSearchResult
        assertEquals("egg", shown.foodItems.first().foodName)
        viewModel.dispose()
    }
}
