/*
 * Turns fetched rich cards into a recommended card plus the remaining cards grouped by category,
 * optionally narrowed to one category, and republishes card clicks. subscribe starts the fetch
 * through getCards, which feeds cardsSubject. Category names are derived from that subject, and
 * each new card result, paired with the latest category selection when the filter is shown, goes
 * through emitCards into sortedCards. The outputs carry nothing until subscribe is called, and
 * dispose ends every subscription it added.
 */
package com.fentevia.client.templatefragments.categorizedrichcardselection

import com.fentevia.client.global.VLog
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class CategorizedRichCardSelectionViewModel(
        private val richCardDataViewModel: RichCardDataViewModel,
        /**
         * Passed in event for sort by category -- empty string indicates no filter
         */
        private val cardsSortBySelectionEvent: Observable<String>,
        /**
         * Cards clicked -- output is forwarded as clickedCard output
         */
        private val cardClickEvent: Observable<RichCard>,
        private val showCategoriesFilter: Boolean = true
) : BaseViewModel {

    companion object {
        private val LOG_TAG = CategorizedRichCardSelectionViewModel::class.simpleName
    }

    private val disposables = CompositeDisposable()

    private lateinit var cardsDisposable: Disposable

    /**
     * Output for the fetched cards
     */
    private val cardsSubject: BehaviorSubject<Result<List<RichCard>>> = BehaviorSubject.create()
    /**
     * Output for the recommended card along with the remaining cards grouped by category
     */
    private val sortedCardSubject = BehaviorSubject.create<Result<Pair<RichCard?, List<RichCard>>>>()
    /**
     * Output for the card categories.
     */
    private val cardCategoriesSubject = cardsSubject.map { result ->
        var categories: List<String> = emptyList()
        // Only a success result fills categories; the other two branches leave the list empty, so
        // non-success results publish no categories.
        result.bind({ cards ->
            categories = cards.map { it.category }.distinct()
        }, {
        }, {
        })
        categories
    }
    /**
     * Output for card that was clicked.
     */
    private val clickedCardSubject = PublishSubject.create<RichCard>()

    /**
     * hide exposes the subject as a plain Observable, so callers cannot push values into it.
     */
    val sortedCards: Observable<Result<Pair<RichCard?, List<RichCard>>>> = sortedCardSubject.hide()

    val cardCategories: Observable<List<String>> = cardCategoriesSubject.hide()

    val clickedCard: Observable<RichCard> = clickedCardSubject.hide()

    /**
     * Groups keep the order in which each category first appears, and each group is sorted by
     * descending recommendationScore with null scores last. For example, A(x, 5), B(y, 9) and C(x,
     * null) give [A, C, B], with B as the recommended card and [A, C] left over.
     */
    private fun emitCards(categoryResultPair: Pair<String, Result<List<RichCard>>>) {
        categoryResultPair.second.bind(onSuccess = {
            val filteredAndSorted = it.groupBy { it.category }
                    .map {
                        it.value.sortedByDescending { it.recommendationScore }
                    }
                    .flatten()

            val recommendedCard = it.filter { it.recommendationScore != null }
                    .sortedByDescending { it.recommendationScore }
                    .firstOrNull()

            val recommendedCardExcluded = if (it.size > 1 && recommendedCard != null) {
                filteredAndSorted.minus(recommendedCard)
            } else {
                // With one card, or no scored card, the input list is used as received, without
                // grouping or sorting.
                it
            }

            val categoryFiltered: List<RichCard> = if (categoryResultPair.first.isNotEmpty()) {
                recommendedCardExcluded.filter {
                    categoryResultPair.first == it.category
                }
            } else {
                recommendedCardExcluded
            }

            sortedCardSubject.onNext(
                    Result.success(recommendedCard to categoryFiltered)
            )
        }, onError = {
            sortedCardSubject.onNext(Result.empty())
        }, onFailure = {
            sortedCardSubject.onNext(Result.failure(it))
        })
    }

    private fun logError(e: Throwable) {
        VLog.e(LOG_TAG, "Stream error $e", e)
    }

    override fun dispose() {
        // clear disposes everything but keeps the container usable, so subscribe can run again.
        disposables.clear()
    }

    /**
     * Disposing the previous subscription keeps at most one fetch feeding cardsSubject.
     * distinctUntilChanged drops consecutive equal results.
     */
    fun getCards(clearCachedCards: Boolean = false): Disposable {
        if (this::cardsDisposable.isInitialized && !cardsDisposable.isDisposed) {
            cardsDisposable.dispose()
        }

        cardsDisposable = richCardDataViewModel.getCards()
                .distinctUntilChanged()
                .subscribeBy(onError = this::logError, onNext = {
                    cardsSubject.onNext(it)
                })

        return cardsDisposable
    }

    override fun subscribe() {
        // The fetch disposable is also tracked here, so dispose stops it.
        disposables.addAll(getCards(),
                cardClickEvent.subscribeBy(onError = this::logError, onNext = clickedCardSubject::onNext))

        if (showCategoriesFilter) {
            disposables.add(
                    Observables.combineLatest(cardsSortBySelectionEvent, cardsSubject.distinctUntilChanged()
                            .hide())
                            .distinctUntilChanged()
                            .subscribeBy(onError = this::logError, onNext = {
                                emitCards(it)
                            })
            )
        } else {
            // Without the filter, every card result is paired with an empty category, which means
            // no filtering.
            disposables.add(
                    cardsSubject.distinctUntilChanged()
                            .hide()
                            .subscribeBy(onError = this::logError, onNext = {
                                emitCards("" to it)
                            })
            )
        }
    }
}
