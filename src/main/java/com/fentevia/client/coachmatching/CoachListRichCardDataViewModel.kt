/*
 * Builds the coach-list rich cards from the coaches the server matched, and records which coaches
 * were offered and which one was chosen. Each read of cards merges the last cached result with a
 * fresh getMatchingCoaches request. That request stores the batch UUID in the shared container
 * state, tracks the offered coaches and pushes their user UUIDs into coachesSubject.
 * confirmCoachSelection then sends that batch UUID with updateCoach and pairs the response with
 * the latest UUID list for tracking. Because withLatestFrom drops responses until coachesSubject
 * has a value, cards should have delivered coaches first.
 */
package com.fentevia.client.coachmatching

import android.net.Uri

import com.fentevia.client.coachmatching.model.CoachMatchingActionTracker
import com.fentevia.client.coachmatching.model.CoachMatchingContainerState
import com.fentevia.client.coachmatching.server.CoachManager
import com.fentevia.client.model.Result
import com.fentevia.client.model.Testimonial
import com.fentevia.client.model.User
import com.fentevia.client.templatefragments.richcard.model.RichCard
import com.fentevia.client.templatefragments.richcard.model.RichCardDataViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class CoachListRichCardDataViewModel(
    private val coachManager: CoachManager,
    internal val containerState: CoachMatchingContainerState,
    internal val actionTracker: CoachMatchingActionTracker,
    val programUrn: String? = null
): RichCardDataViewModel {

    /**
     * The three click ids are always null, so no link or destination id is given for card clicks.
     */
    override val clickCardLinkId: String?
        get() = null
    override val clickCardDestinationId: String?
        get() = null
    override val clickRecommendedCardLinkId: String?
        get() = null

    // A disposed CompositeDisposable is replaced by a fresh one on access
    private var compositeDisposable = CompositeDisposable()
        get() {
            if (field.isDisposed) field = CompositeDisposable()
            return field
        }

    /**
     * Emits without replay, so only subscribers present at selection see it; hide() keeps callers
     * from pushing into the subject.
     */
    private val cardSelectionCompletedSubject = PublishSubject.create<Result<Unit>>()
    override val cardSelectionCompleted: Observable<Result<Unit>> = cardSelectionCompletedSubject.hide()

    /**
     * Starts as an empty result, so cards has something to emit before any request finishes.
     */
    private val cardsSubject = BehaviorSubject.createDefault(Result.empty<List<RichCard>>())
    /**
     * Holds the user UUIDs from the most recent request; confirmCoachSelection reads its latest
     * value.
     */
    internal val coachesSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()

    override val cards: Observable<Result<List<RichCard>>>
        get() {
        // Read when cards is read, so each caller first gets the last known cards, or the
        // empty result.
        val cachedCards = Observable.just(cardsSubject.value)
        // getMatchingCoaches is called on every read of cards, with the team code from the shared
        // state.
        val requestCards = coachManager
                .getMatchingCoaches(containerState.coachSwitchingTeamCode, programUrn)
                .map { selectorsResult ->
                    selectorsResult.map {
                        // Kept in the shared state so confirmCoachSelection can send the same
                        // batch back with updateCoach.
                        containerState.coachSwitchingBatchUUID = it.batchUuid()

                        val coachProfileList = it.coaches().map {
                            it.fragments().coachProfileFragment()
                        }

                        val userUUIdList = coachProfileList.map {
                            it.user().uuid()
                        }

                        actionTracker.trackOfferedCoaches(
                                pageKey = "match_list_card",
                                coachesDisplayedUUIDs = userUUIdList,
                                batchUuid = it.batchUuid())

                        coachesSubject.onNext(userUUIdList)

                        coachProfileList.map {
                            // Falls back to coach title plus first name, e.g. "Dr." and "Ann" give
                            // "Dr. Ann".
                            val title = it.providerDisplayName() ?: ("${it.user().coachTitle()} ${it.user().firstName()}")
                            val desc = it.shortDescription() ?: ""
                            RichCard(
                                    title = title,
                                    shortDescription = desc,
                                    detailedDescription = it.longDescription() ?: "",
                                    image = it.largeImage(),
                                    urn = it.user().resourceUri(),
                                    selectButtonText = com.fentevia.healthcoach.R.string.select,
                                    testimonials = it.testimonials().map {
                                        Testimonial(it.fragments().testimonialFragment())
                                    }
                            )
                        }
                    }
                }

        // The cached value comes first, then each request result, which is also stored so the next
        // read of cards starts from it.
        return Observable.merge(cachedCards, requestCards.doOnNext { cardsSubject.onNext(it) })
    }

    override fun selectCard(card: RichCard) {
        // The card is ignored and success is reported at once; the server update happens only in
        // confirmCoachSelection.
        cardSelectionCompletedSubject.onNext(Result.success(Unit))
    }

    override fun dispose() {
        compositeDisposable.clear()
    }

    fun confirmCoachSelection(card: RichCard): Observable<Result<User>> {
        val selectedCoachId = Uri.parse(card.urn).pathSegments.last()
        return coachManager
                .updateCoach(selectedCoachId, containerState.coachSwitchingTeamCode, containerState.coachSwitchingBatchUUID)
                .withLatestFrom(coachesSubject)
                .doOnNext { (result, userUUIdList) ->
                    result.toOptional()?.let {
                        // Tracked only when the result holds a user; a missing batch UUID is sent
                        // as an empty string.
                        actionTracker.trackSelectCoach(
                                pageKey = "match_list_card",
                                choicesUUIDs = userUUIdList,
                                selectedUUID = selectedCoachId,
                                batchUuid = containerState.coachSwitchingBatchUUID ?: "")
                    }
                }
                .map { (result, _) -> result }
    }

}
