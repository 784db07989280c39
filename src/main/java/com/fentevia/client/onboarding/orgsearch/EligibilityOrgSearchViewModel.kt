/*
 * Loads all partners from OnboardingManager and publishes those whose organization name matches
 * the typed search text. subscribe() starts a fetch and a throttled try-again stream that fetches
 * again. Each fetch result goes to fetchedPartnersSubject, is combined with the input text, and
 * the filtered result is pushed to partnersSubject and exposed as partners. dispose() clears every
 * subscription.
 */
package com.fentevia.client.onboarding.orgsearch

import com.fentevia.client.global.RxConstants
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.onboarding.OnboardingManager
import com.fentevia.client.onboarding.model.Partner
import com.fentevia.client.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class EligibilityOrgSearchViewModel(
    private val onboardingManager: OnboardingManager,
   private val partnerSearchInputText: Observable<String>,
   private val tryAgainButton: Observable<Unit>
) : BaseViewModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * As a BehaviorSubject it lets a late subscriber to partners still receive the latest filtered
     * result.
     */
    private val partnersSubject = BehaviorSubject.create<Result<List<Partner>>>()
    val partners: Observable<Result<List<Partner>>> = partnersSubject.hide()

    /**
     * Holds the newest fetch result; a new fetch overwrites it, so the combine below filters again
     * with the current input.
     */
    private val fetchedPartnersSubject = BehaviorSubject.create<Result<List<Partner>>>()

    override fun subscribe() {
        val partnersFetchDisposable = fetchAllPartners()

        // Taps within DEBOUNCE_X_LARGE ms of an accepted tap are dropped, and each accepted tap
        // adds a new fetch subscription to the composite.
        val tryAgainDisposable = tryAgainButton.throttleFirst(RxConstants.DEBOUNCE_X_LARGE, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = { this.logError(it) },
                onNext = {
                    compositeDisposable.add(fetchAllPartners())
                }
            )
        // Emits only once both a fetch result and a first input value exist, then on every input: an
        // empty result reads differently for a short input and a search that found nothing.
        val partnerSearchDisposable = Observables.combineLatest(
            fetchedPartnersSubject,
            partnerSearchInputText
        ) { eligible: Result<List<Partner>>, inputString: String ->
            if (inputString.isEmpty()) return@combineLatest Result.success(emptyList<Partner>())
            // Filters the list held in the fetched result: "ab" matches "Abbey" because contains
            // ignores case, while "a" alone gives an empty list.
            return@combineLatest eligible.map {
                // Only filter once at least two characters have been typed
                if (inputString.isNotEmpty() && inputString.length >= 2)
                    it.filter { name ->
                        name.organizationName.contains(inputString, true)
                    }
                else {
                    emptyList()
                }
            }
        }.subscribeBy(
            onError = { this.logError(it) },
            onNext = { partnersSubject.onNext(it) }
        )

        compositeDisposable.addAll(
            partnersFetchDisposable,
            tryAgainDisposable,
            partnerSearchDisposable
        )
    }

    private fun fetchAllPartners(): Disposable {
        return onboardingManager.getAllPartners().subscribeBy(
            onNext = {
                fetchedPartnersSubject.onNext(it)
            }
        )
    }

    override fun dispose() {
        // clear() disposes the subscriptions but keeps the composite usable, so subscribe() can
        // run again.
        compositeDisposable.clear()
    }
}
