/*
 * Exposes messaging-screen state to the UI. It offers a photo-selection stream fed by selectPhoto,
 * and a paywall stream that yields the primary team coach when a deep link calls for the paywall
 * and payment settings can be shown. It also sends recommendation status updates without waiting
 * for a result. Subscriptions from updateActionRecStatus live in one CompositeDisposable, which
 * dispose() clears.
 */
package com.fentevia.healthcoach.messaging.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.fentevia.client.home.model.ActionRecommendation
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.manager.DeepLinkManager
import com.fentevia.client.model.User
import com.fentevia.client.paywall.server.PaymentManager
import com.fentevia.client.teams.TeamsManager
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

@StabilityInferred(parameters = 0)
class MessagingViewModel(
    deepLinkManager: DeepLinkManager,
    paymentManager: PaymentManager,
    teamsManager: TeamsManager,
    val actionHeroManager: ActionHeroManager
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val photoSelectedEventSubject: PublishSubject<PhotoSelectedEvent> = PublishSubject.create()

    /**
     * Events pushed before anyone subscribes are lost, because a PublishSubject does not replay
     * them. hide() keeps callers from pushing into the subject.
     */
    val photoSelectedEvent: Observable<PhotoSelectedEvent> = photoSelectedEventSubject.hide()

    /**
     * startWith forces one check when a subscriber arrives. Because of distinctUntilChanged and
     * filter, only a change from false to true, or a true first result, starts a coach lookup.
     * switchMap drops a lookup still pending when a new one starts, failed lookups emit nothing,
     * and no observeOn is applied here.
     */
    val showPaywall: Observable<User> = deepLinkManager.deepLinkDataChangedObservable
        .startWith(Observable.just(Unit))
        .subscribeOn(Schedulers.io())
        .map { deepLinkManager.shouldShowPaywall() && paymentManager.canShowPaymentSettings() }
        .distinctUntilChanged()
        .filter { it }
        .switchMap {
            teamsManager.getPrimaryTeamCoach()
                .filter { it.isSuccess }
                .map { it.getOrThrow() }
        }

    fun selectPhoto(photoSelectedEvent: PhotoSelectedEvent) {
        photoSelectedEventSubject.onNext(photoSelectedEvent)
    }

    fun updateActionRecStatus(
        urn: String,
        userUrn: String,
        actionRecommendationStatus: ActionRecommendationStatus
    ) {
        // The update runs on the io scheduler without a result callback, and an error is ignored;
        // the subscription is kept in disposables so dispose() can cancel it.
        actionHeroManager.updateRecommendationStatus(
            urn,
            actionRecommendationStatus,
            userURN = userUrn
        ).subscribeOn(Schedulers.io()).subscribeBy(onError = {}).addTo(disposables)
    }

    fun cachedRecommendations(): List<ActionRecommendation> {
        // A null cache becomes an empty list.
        return actionHeroManager.getCachedRecommendations().orEmpty()
    }

    /**
     * clear() rather than dispose() leaves the container usable for later updates.
     */
    fun dispose() {
        disposables.clear()
    }
}
