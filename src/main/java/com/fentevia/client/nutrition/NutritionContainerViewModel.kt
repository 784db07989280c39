/*
 * Holds the nutrition flow's shared state: the selected date, two flags, a team urn stream, a
 * pending photo result and an action signal. The team urn starts absent and becomes the first
 * primary team urn, unless setTeamUrn runs first and cancels that lookup. The lookup subscribes as
 * soon as the object is constructed, and subscribe() only registers it so that dispose() can
 * cancel it.
 */
package com.fentevia.client.nutrition

import com.google.common.base.Optional
import com.fentevia.client.extensions.mapNotNull
import com.fentevia.client.global.Mockable
import com.fentevia.client.global.scope.ActivityScope
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.DateUtil

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.joda.time.LocalDate

@ActivityScope
@Mockable
class NutritionContainerViewModel @Inject constructor(teamsManager: TeamsManager) : BaseViewModel {
    var date: LocalDate = DateUtil.getLocalDateNow()
    var isItemLogged = false
    var launchedFromNowTab = false

    /**
     * Seeded with an absent Optional, so new subscribers get a value at once, even before any team
     * is known.
     */
    private val teamUrnSubject: BehaviorSubject<Optional<String>> = BehaviorSubject.createDefault(Optional.fromNullable(null))
    val teamUrnObservable: Observable<Optional<String>> = teamUrnSubject

    /**
     * Has no initial value and replays only the latest state, so a subscriber that attaches after
     * a result arrived still receives it.
     */
    val pendingPhotoPickResult: BehaviorSubject<ImageState> = BehaviorSubject.create<ImageState>()

    val actionResultSubject = PublishSubject.create<Unit>()

    private val disposable = CompositeDisposable()

    // Takes the urn of the first primary team result, unless a team urn was set explicitly before.
    private val teamsDisposable = teamsManager.getPrimaryTeam()
        .mapNotNull { Optional.fromNullable(it.toOptional()?.urn) }
        .take(1)
        .subscribeBy(onError = {}, onNext = {
            teamUrnSubject.onNext(it)
        })

    /**
     * The lookup is disposed first so that a late primary team result cannot overwrite the
     * explicit urn.
     */
    fun setTeamUrn(teamUrn: String) {
        if (!teamsDisposable.isDisposed) {
            teamsDisposable.dispose()
        }
        this.teamUrnSubject.onNext(Optional.of(teamUrn))
    }

    override fun dispose() {
        disposable.clear()
    }

    override fun subscribe() {
        disposable.addAll(teamsDisposable)
    }
}
