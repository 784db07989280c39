/*
 * Turns a stream of rich-card results into a sorted list with one recommended card pulled out,
 * optionally narrowed to a selected category, and forwards card clicks with click tracking.
 * getCards copies richCardDataViewModel.cards into cardsSubject. subscribe sends either the sort
 * selection combined with those cards, or the cards alone, into emitCards, which publishes to
 * sortedCards. cardCategories is derived from the same cached cards. Nothing reaches sortedCards
 * or clickedCard until subscribe has run, and dispose clears the subscriptions that subscribe
 * added.
 */
package com.fentevia.client.templatefragments.richcard.viewmodel

import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.global.VLog
import com.fentevia.client.global.experiment.Experiment
import com.fentevia.client.global.experiment.ExperimentClient
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.templatefragments.richcard.model.RichCard
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class CategorizedRichCardSelectionViewModel(
    private val richCardDataViewModel: RichCardDataViewModel,
    private val cardsSortBySelectionEvent: Observable<String>,
    private val cardClickEvent: Observable<Triple<RichCard, Int, Boolean>>,
    private val showCategoriesFilter: Boolean = true,
    private val experimentClient: ExperimentClient,
    private val eventTracker: EventTracker,
    private val parentId: String
) : BaseViewModel {

    companion object {
        private val LOG_TAG = this::class.qualifiedName
    }

    private val disposables = CompositeDisposable()
    private var cardsDisposable: Disposable? = null
    /**
     * A BehaviorSubject, so the subscriptions made in subscribe still receive the latest cards
     * result if it arrived before they subscribed.
     */
    private val cardsSubject = BehaviorSubject.create<Result<List<RichCard>>>()
    private val sortedCardSubject = BehaviorSubject.create<Result<Pair<RichCard?, List<RichCard>>>>()
    /**
     * A result with no list falls back to an empty list, cards without a category are dropped, and
     * repeated categories collapse to their first appearance.
     */
    private val cardCategoriesSubject: Observable<List<String>> =
        cardsSubject.map { it.getOrElse(emptyList()).mapNotNull { it.category }.distinct() }
    private val clickedCardSubject = PublishSubject.create<RichCard>()

    val sortedCards = sortedCardSubject.hide()
    val cardCategories = cardCategoriesSubject.hide()
    val clickedCard = clickedCardSubject.hide()

    /**
     * Any earlier cards subscription is disposed first, so repeated calls never feed cardsSubject
     * twice. distinctUntilChanged skips a result equal to the one just received.
     */
    fun getCards(clearCachedCards: Boolean = false): Disposable {
        cardsDisposable?.let { if (!it.isDisposed) it.dispose() }

        cardsDisposable = richCardDataViewModel.cards
            .distinctUntilChanged()
            .subscribeBy(
                onError = ::logError,
                onNext = { cardsSubject.onNext(it) }
            )

        return cardsDisposable!!
    }

    override fun subscribe() {
        disposables.addAll(
            getCards(),

            cardClickEvent
                .subscribeBy(
                    onError = ::logError,
                    onNext = { (richCard, cardListIndex, isRecommended) ->
                        val recommendedCardLinkID = richCardDataViewModel.clickRecommendedCardLinkId
                        val clickCardLinkId = richCardDataViewModel.clickCardLinkId
                        val clickCardDestinationId = richCardDataViewModel.clickCardDestinationId
                        if (experimentClient.getIsTreatmentOn(Experiment.BROWSE_SOCIAL_GROUPS) && clickCardDestinationId != null) {
                            // Tracking happens only with the experiment treatment on and a
                            // destination id present. A recommended click uses the recommended
                            // link id when it exists; otherwise the plain link id is used. The
                            // card is emitted either way.
                            if (isRecommended && recommendedCardLinkID != null) {
                                eventTracker.trackClick(recommendedCardLinkID, clickCardDestinationId, parentId, null, cardListIndex, listOfNotNull(richCard.vidaContext))
                            } else if (clickCardLinkId != null){
                                eventTracker.trackClick(clickCardLinkId, clickCardDestinationId, parentId, null, cardListIndex, listOfNotNull(richCard.vidaContext))
                            }
                        }
                        clickedCardSubject.onNext(richCard)
                    }
                )
        )

        // combineLatest emits nothing until both a sort selection and a cards result have arrived.
        // After that it re-emits on a change to either one.
        if (showCategoriesFilter) {
            disposables.add(
                Observables.combineLatest(
                    cardsSortBySelectionEvent, cardsSubject.distinctUntilChanged().hide()
                )
                    .distinctUntilChanged()
                    .subscribeBy(
                        onError = ::logError,
                        onNext = ::emitCards
                    )
            )
        } else {
            // The empty category string makes emitCards skip category filtering.
            disposables.add(
                cardsSubject.distinctUntilChanged().hide()
                    .subscribeBy(
                        onError = ::logError,
                        onNext = { emitCards(Pair("", it)) }
                    )
            )
        }
    }

    private fun emitCards(
        categoryResultPair: Pair<String, Result<List<RichCard>>>
    ) {
        // Categories keep their first-seen order, and each category is sorted by descending score,
        // with a null score counted as 0.0. For A(x, 0.2), B(y, null) and C(x, 0.9) the grouped
        // order is C, A, B. C is recommended, and the list becomes A, B. With no scored card, the
        // original unsorted order is kept. With a single card, that card stays in the list as
        // well.
        categoryResultPair.second.bind(
            success = { cards ->
                val groupedCards =
                    cards.groupBy { it.category }.values
                        .flatMap { it.sortedByDescending { it.recommendationScore ?: 0.0 } }

                val recommendedCard: RichCard? =
                    cards.filter { it.recommendationScore != null }
                        .sortedByDescending { it.recommendationScore }
                        .firstOrNull()

                val filteredCards = if (cards.size > 1 && recommendedCard != null) {
                    // minus removes only the first element equal to the recommended card.
                    groupedCards.minus(recommendedCard)
                } else { cards }

                sortedCardSubject.onNext(Result.success(Pair(recommendedCard, filteredCards.filter { if (categoryResultPair.first.isNotEmpty()) it.category == categoryResultPair.first else true })))
            },
            empty = { sortedCardSubject.onNext(Result.empty()) },
            failure = { sortedCardSubject.onNext(Result.failure(it)) }
        )
    }

    /**
     * Only logs. The stream that reported the error has already terminated.
     */
    internal fun logError(error: Throwable) {
        VLog.e(LOG_TAG, "Stream error $error", error)
    }

    override fun dispose() {
        // clear disposes the contained subscriptions but keeps the container usable, so subscribe
        // can be called again.
        disposables.clear()
    }

}
