package com.fentevia.client.nutrition.search

import com.fentevia.client.global.Injector
import com.fentevia.client.habit.SignedIn
import com.fentevia.healthcoach.StubServerRule
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 49: the barcodes the scanner hands back (FoodSearchFragment.onActivityResult passes its "Barcode Result" array
 * to the view model's barcode stream) show the item with that barcode in the food search results.
 */
@RunWith(RobolectricTestRunner::class)
class FoodSearchBarcodeTest {

    @get:Rule
    val server = StubServerRule()

    @Test
    fun aScannedBarcodeShowsItsItem() {
        SignedIn.newUser()
        val nutrition = Injector.nutritionComponent
        val scannedBarcodes = PublishSubject.create<List<String>>()
        val viewModel = FoodSearchViewModel(nutrition.provideNutritionManager(), Observable.never(), Observable.never(),
            Observable.never(), nutrition.provideBarcodeScannerWrapper(), scannedBarcodes,
            Injector.getVidaComponent().provideStorageHelper())
        viewModel.subscribe()
        scannedBarcodes.onNext(listOf("036000291452"))

        val shown = SignedIn.first(viewModel.modalState.filter {
            it is FoodSearchViewModel.ModalState.LoadSearchResult || it is FoodSearchViewModel.ModalState.EmptySearchResult
                || it is FoodSearchViewModel.ModalState.BarcodeFailure
        })
        assertEquals("Greek Yogurt, Plain",
            (shown as FoodSearchViewModel.ModalState.LoadSearchResult).foodItems.single().foodName)
        viewModel.dispose()
    }
}
