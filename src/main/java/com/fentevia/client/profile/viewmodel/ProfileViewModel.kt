package com.fentevia.client.profile.viewmodel

import com.google.common.base.Optional
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.DisplayHabit
import com.fentevia.client.habit.model.DisplayHabitImp
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.journey.repository.PlanManager
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.PlanViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.model.UniqueResourceName
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.TimeZone

class ProfileViewModel(
    private val loginManager: LoginManager,
    private val habitManager: HabitManager,
    private val planManager: PlanManager,
    private val settingsClickEvent: Observable<Unit>,
    private val habitClickEvent: Observable<DisplayHabit>
) : BaseViewModel {

    /**
     * Once disposed, this container disposes anything added later, so subscribe has no effect
     * after dispose.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * BehaviorSubjects hand their latest value to observers that subscribe late.
     */
    private val plansSubject: BehaviorSubject<List<PlanViewModel>> = BehaviorSubject.create()
    private val displayHabitsSubject: BehaviorSubject<Result<List<DisplayHabitImp>>> =
        BehaviorSubject.create()
    /**
     * Unlike the BehaviorSubjects above, this does not replay, so a modal event reaches only
     * observers subscribed when it fires.
     */
    private val modalStateSubject: PublishSubject<ModalState> = PublishSubject.create()

    val updatedUser: Observable<Optional<LoggedInUser>> = loginManager.updatedUser
    val displayHabits: Observable<Result<List<DisplayHabitImp>>> = displayHabitsSubject.hide()
    val plans: Observable<List<PlanViewModel>> = plansSubject.hide()
    val modalState: Observable<ModalState> = modalStateSubject.hide()

    /**
     * Represents the state of the modal popup
     */
    sealed class ModalState {
        object Settings : ModalState()
        data class HabitDetails(val habitUrn: UniqueResourceName) : ModalState()
    }

    private fun logError(e: Throwable) {
        VLog.e(LOG_TAG, "Stream Error :$e", e)
    }

    companion object {
        private val LOG_TAG = ProfileViewModel::class.java.simpleName
    }

    override fun dispose() {
        habitManager.dispose()
        compositeDisposable.dispose()
    }

    override fun subscribe() {
        // Today's date is taken once, in the device's default time zone, when subscribe runs, so
        // it stays fixed if the day rolls over while subscribed. A stream error is only logged and
        // ends that one stream.
        compositeDisposable.addAll(
            settingsClickEvent.map { ModalState.Settings }.subscribeBy(
                onError = this::logError,
                onNext = modalStateSubject::onNext
            ),
            habitClickEvent.map { ModalState.HabitDetails(it) }.subscribeBy(
                onError = this::logError,
                onNext = modalStateSubject::onNext
            ),
            habitManager.getHabitSummaries(LocalDate(DateTimeZone.forTimeZone(TimeZone.getDefault())))
                .map { result ->
                    result.map {
                        it.map { dht -> dht.habit }
                    }
                }.subscribeBy(
                    onError = this::logError,
                    onNext = displayHabitsSubject::onNext
                ),
            loginManager.currentUser.switchMap {
                // switchMap drops the plan-list subscription made for the previous user each time
                // the current user emits; the user value itself is not used.
                planManager.planList
            }.subscribeBy(
                onError = this::logError,
                onNext = plansSubject::onNext
            )
        )
    }
}
