/*
 * Drives the food search screen by turning search text, retry taps, show-more taps, item
 * selections, camera barcodes, gallery photos and a stored popup flag into one stream of
 * ModalState values. subscribe wires every input into modalStateSubject, which the view reads
 * through modalState. Search results first land in foodItemsCacheSubject, so a show-more tap can
 * replay the latest result with the button hidden. Barcodes read from a gallery photo are fed
 * through galleryBarcodesSubject into the same lookup used for scanned barcodes.
 */
package com.fentevia.client.nutrition.search

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import com.fentevia.client.extensions.mapResult
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.nutrition.NutritionManager
import com.fentevia.client.nutrition.barcode.BarcodeScannerWrapper
import com.fentevia.client.nutrition.model.FoodSearchItem
import com.fentevia.client.nutrition.model.FoodSearchItemType
import com.fentevia.client.persistence.disk.StorageHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * showMoreClicks is subscribed to three separate times in subscribe (take, takeUntil and
 * combineLatest), so each of those receives every click independently.
 */
class FoodSearchViewModel(
        private val nutritionManager: NutritionManager,
        private val showMoreClicks: Observable<Unit>,
        private val foodItemSelectEvent: Observable<Pair<FoodSearchItemType, List<FoodSearchItem>>>,
        private val barcodesImageUriSubject: Observable<Pair<Context, Uri>>,
        private val barcodeScannerWrapper: BarcodeScannerWrapper,
        private val barcodeObservable: Observable<List<String>>,
        private val storageHelper: StorageHelper) : BaseViewModel {
    /**
     * clear rather than dispose in dispose() keeps the container usable, so subscribe can wire
     * everything again afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * The None default means a view that subscribes gets a state straight away, and later
     * subscribers get the most recent state.
     */
    private val modalStateSubject = BehaviorSubject.createDefault<ModalState>(ModalState.None)
    /**
     * Holds the latest search result paired with the query that produced it; the show-more branch
     * in subscribe reads from here instead of searching again.
     */
    private val foodItemsCacheSubject = BehaviorSubject.create<Result<Pair<List<FoodSearchItem>, String>>>()
    /**
     * Starts true and is set to false by the first show-more click; nothing here sets it back to
     * true.
     */
    private val showMoreVisibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    private val tryAgainButtonClicked: PublishSubject<Unit> = PublishSubject.create()
    /**
     * The empty default means the debounced stream emits "" on subscribe, which is shorter than
     * MIN_QUERY_LENGTH and so loads the frequently searched items.
     */
    private val searchTextChangeEvent: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val startBarcodeSubject: PublishSubject<Unit> = PublishSubject.create()
    private val photoPickerSubject: PublishSubject<Unit> = PublishSubject.create()
    private val keyboardStateSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Carries barcodes from the gallery scanner callback into the barcode lookup stream.
     */
    private val galleryBarcodesSubject: PublishSubject<List<String>> = PublishSubject.create()

    /**
     * Each access returns a new read-only wrapper around the same subject.
     */
    val modalState: Observable<ModalState>
        get() = modalStateSubject.hide()

    val keyboardState: Observable<Boolean> = keyboardStateSubject.hide()

    val photoPicker: Observable<Unit> = photoPickerSubject.hide()

    /**
     * throttleFirst passes the first tap and drops the others within the window, so fast repeated
     * taps start the scanner only once.
     */
    val startBarcode: Observable<Unit> = startBarcodeSubject
            .throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
            .hide()

    // Defaults to showing the popup when nothing is stored yet
    private val introductionPopup: Observable<Boolean>
        get() {
            // fromCallable delays the storage read until subscription, so it runs on the io
            // scheduler set in subscribe; the elvis covers a null result from storage.
            return Observable.fromCallable { storageHelper.get(
                    FoodSearchViewModel.SHOW_INTRODUCTION_POPUP, Boolean::class.java, true) ?: true }
        }

    override fun subscribe() {
        disposables.addAll(
                // Initial Search Results and Subsequent Search Results on Text Change to Load or Load More
                Observable.merge(
                        searchTextChangeEvent.debounce(RxConstants.DEBOUNCE_LARGE, TimeUnit.MILLISECONDS),
                        tryAgainButtonClicked.withLatestFrom(searchTextChangeEvent) { _, searchText -> searchText })
                        .switchMap { searchQuery: String ->
                            when {
                                // For example "a" has length 1, so it is answered with frequent
                                // items wrapped as a success paired with "a".
                                searchQuery.length < MIN_QUERY_LENGTH -> nutritionManager.getFrequentlySearchItems()
                                        .map { Result.success(it to searchQuery) }
                                // The regex needs a non-space run, whitespace, then another
                                // non-space, so "green apple" matches but "apple " does not.
                                // combineLatest waits for both calls to emit and forwards only the
                                // natural-language result; the plain search result is discarded.
                                searchQuery.contains(Regex("\\S+\\s+\\S")) -> Observable.combineLatest(
                                        nutritionManager.getNaturalLanguageSearchResults(searchQuery),
                                        nutritionManager.getSearchResults(searchQuery),
                                        { naturalLanguageResults, _ ->
                                            naturalLanguageResults.map { it to searchQuery }
                                        })
                                else -> nutritionManager.getSearchResults(searchQuery)
                                        .mapResult { it to searchQuery }
                            }
                        }.subscribeBy(onError = ::logError, onNext = foodItemsCacheSubject::onNext),

                // Dismiss Show More Button on Click
                showMoreClicks
                        .take(1)
                        .map { false }
                        .subscribeBy(onError = ::logError, onNext = showMoreVisibilitySubject::onNext),

                // Food Item Modal States
                Observable.merge(
                        foodItemsCacheSubject
                                .takeUntil(showMoreClicks)
                                .hide()
                                .mapResult { it },
                        // Pull from Cache When *Show More* Button Is Pressed.
                        Observables.combineLatest(
                                showMoreClicks,
                                foodItemsCacheSubject) { _, results -> results })
                        .withLatestFrom(showMoreVisibilitySubject)
                        .map { (result, showMoreButtonVisibility) ->
                            var modalState: ModalState = ModalState.SearchResultLoading
                            // The state starts as loading and bind overwrites it; a success with
                            // an empty list becomes EmptySearchResult. Before the first show-more
                            // click, cache values pass through the takeUntil branch; after it,
                            // combineLatest replays the cached result, and withLatestFrom attaches
                            // the button visibility current at that moment.
                            result.bind(
                                    { (foodItems, searchQuery) ->
                                        modalState = if (foodItems.isEmpty()) ModalState.EmptySearchResult
                                        else ModalState.LoadSearchResult(foodItems, searchQuery, showMoreButtonVisibility)
                                    },
                                    failure = { error -> modalState = ModalState.NetworkFailure(error) },
                                    empty = { modalState = ModalState.SearchResultLoading })
                            // distinctUntilChanged drops a state equal to the previous one, and
                            // the data class states compare by content.
                            modalState
                        }
                        .distinctUntilChanged()
                        .subscribeBy(onError = ::logError, onNext = modalStateSubject::onNext),

                // Food Items Confirmation Screen
                foodItemSelectEvent.subscribeBy(
                        onError = ::logError,
                        onNext = {
                            modalStateSubject.onNext(ModalState.ShowConfirmation(it))
                        }),

                // Scan from Gallery
                barcodesImageUriSubject.subscribeBy(onNext = {
                    modalStateSubject.onNext(ModalState.SearchResultLoading)
                    // Barcodes found in the photo go through the same lookup as scanned ones; a photo
                    // without any is a failed scan.
                    barcodeScannerWrapper.getBarcodeNumbers(it.first, it.second) { barcodes: List<String> ->
                        if (barcodes.isEmpty()) {
                            // A photo in which no barcode is found becomes a barcode failure
                            // instead of an empty search result.
                            modalStateSubject.onNext(ModalState.BarcodeFailure(Exception("No barcode found in the photo")))
                        } else {
                            // Found barcodes join the live-scan pipeline below through the merge.
                            galleryBarcodesSubject.onNext(barcodes)
                        }
                    }
                }),

                // Scan Barcode
                Observable.merge(barcodeObservable, galleryBarcodesSubject)
                        .filter { it.isNotEmpty() }
                        .switchMap {
                            // switchMap drops a pending lookup when a newer barcode list arrives.
                            // startWith(Result.empty()) maps to SearchResultLoading first, and
                            // results are shown with an empty query and the show-more button
                            // hidden.
                            nutritionManager.getItemDetailsWithBarcodeNumbers(it)
                                    .startWith(Result.empty())
                        }.subscribeBy(
                                onError = ::logError,
                                onNext = { result ->
                                    result.bind(
                                            { foodItems ->
                                                modalStateSubject.onNext(
                                                        if (foodItems.isEmpty()) ModalState.EmptySearchResult
                                                        else ModalState.LoadSearchResult(foodItems, "", false))
                                            },
                                            failure = { error -> modalStateSubject.onNext(ModalState.BarcodeFailure(error)) },
                                            empty = { modalStateSubject.onNext(ModalState.SearchResultLoading) })
                                }),
                // Introduction popup
                introductionPopup
                        .subscribeOn(Schedulers.io())
                        .filter { it }
                        .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
                        .subscribeBy(
                                onError = ::logError,
                                onNext = {
                                    modalStateSubject.onNext(ModalState.ShowIntroductionPopup)
                                })
        )
    }

    /**
     * Ends every pipeline started in subscribe; the subjects and their last values stay in place.
     */
    override fun dispose() {
        disposables.clear()
    }

    /**
     * Reuses the latest search text, so the retry runs the same query without waiting for the
     * debounce.
     */
    fun tryAgain() {
        tryAgainButtonClicked.onNext(Unit)
    }

    fun mealImageClicked() {
        photoPickerSubject.onNext(Unit)
    }

    fun barcodeClicked() {
        startBarcodeSubject.onNext(Unit)
    }

    fun searchTextChanged(text: String) {
        searchTextChangeEvent.onNext(text)
    }

    /**
     * Returns false so the touch is not consumed and the search box still handles it; only the
     * finger lift asks for the keyboard.
     */
    fun searchBoxClicked(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            keyboardStateSubject.onNext(true)
        }
        return false
    }

    /**
     * Dragging the list hides the keyboard; returning false leaves scrolling to the list.
     */
    fun listTouched(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            keyboardStateSubject.onNext(false)
        }
        return false
    }

    /**
     * Used as onError by the pipelines in subscribe; an error ends only the pipeline that raised
     * it.
     */
    internal fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream Error $error", error)
    }

    /**
     * Every state the search modal can show; states that carry no data are singleton objects.
     */
    sealed class ModalState {
        object None : ModalState()
        object SearchStatus : ModalState()
        object SearchResultLoading : ModalState()
        object EmptySearchResult : ModalState()
        /**
         * searchQuery is the text that produced the items, or "" for barcode results, which also
         * set showMoreButtonVisibility to false.
         */
        data class LoadSearchResult(val foodItems: List<FoodSearchItem>,
                                    val searchQuery: String,
                                    val showMoreButtonVisibility: Boolean) : ModalState()

        data class NetworkFailure(val error: Throwable) : ModalState()
        data class BarcodeFailure(val error: Throwable) : ModalState()
        data class ShowConfirmation(val selectedFoodItems: Pair<FoodSearchItemType, List<FoodSearchItem>>) : ModalState()
        object ShowIntroductionPopup : ModalState()
    }

    companion object {
        private val LOG_TAG = FoodSearchViewModel::class.java.name
        /**
         * Queries shorter than this show frequently searched items instead of running a search.
         */
        private const val MIN_QUERY_LENGTH = 2
        /**
         * Storage key for the popup flag; when no value is stored, the popup is shown.
         */
        const val SHOW_INTRODUCTION_POPUP = "show_introduction_popup"
    }
}
