/*
 * NowTabViewModel backs a tab that pages through action recommendations and lists today's habits.
 * It turns view input streams (action events, page scrolls, detail taps, completion taps and an
 * animation flag) into output streams that the view observes. Those input subscriptions start only
 * in subscribe(), which also begins loading recommendations, and dispose() ends them. The arrow
 * logic reads the recommendation cache held by actionHeroManager, and every habit log update is
 * keyed to cachedToday.
 */
package com.fentevia.client.now.model

import com.fentevia.client.home.model.ServerActionRecommendation
import com.fentevia.client.home.model.ActionRecommendation
import androidx.databinding.BaseObservable
import androidx.viewpager.widget.ViewPager
import com.fentevia.client.global.RxConstants
import com.fentevia.client.global.VLog
import com.fentevia.client.habit.model.HabitContext
import com.fentevia.client.habit.model.HabitManager
import com.fentevia.client.habit.model.HabitSummary
import com.fentevia.client.habit.model.HabitSummaryImp
import com.fentevia.client.habit.model.HabitTracker
import com.fentevia.client.habit.model.LocalHabitLog
import com.fentevia.client.habit.model.ServerHabit
import com.fentevia.midtier_android.midTierOperations.type.ActionRecommendationStatus
import com.fentevia.client.model.BaseViewModel
import com.fentevia.client.model.Result
import com.fentevia.client.home.server.ActionHeroManager
import com.fentevia.client.view.TrackingID
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * View events reach the model through the constructor streams, and results go out through the
 * hidden subjects below; actionEventSubject is throttled before it reaches actionObservable.
 */
class NowTabViewModel(
    actionEventSubject: PublishSubject<ActionHero>,
    private val habitDetailsClickedStream: Observable<Triple<String, HabitSummaryImp, Int>>,
    private val completionClickStream: Observable<HabitSummary>,
    private val animatingHabitLogStream: Observable<Boolean>,
    private val habitManager: HabitManager,
    private val actionHeroManager: ActionHeroManager,
    private val habitTracker: HabitTracker,
    private val screenTrackingID: TrackingID
) : BaseObservable(), BaseViewModel {

    /**
     * Holds every subscription made in subscribe() and getRecommendations(); once dispose() has
     * run, anything added to it is disposed at once.
     */
    private val disposable = CompositeDisposable()
    private val actionEventSubject = actionEventSubject

    /**
     * These PublishSubjects keep no value, so anything emitted before the view subscribes is lost.
     */
    private val actionSubject = PublishSubject.create<ActionHero>()
    private val arrowVisibilitySubject = PublishSubject.create<ActivePageState>()
    private val pageScrollSubject = PublishSubject.create<Int>()
    private val habitDetailsClickedSubject = PublishSubject.create<String>()
    private val addHabitClickedSubject = PublishSubject.create<Unit>()
    private val habitCompletionStateSubject = PublishSubject.create<Pair<Result<Unit>, HabitSummary>>()
    private val recommendationsSubject = PublishSubject.create<Result<List<ActionRecommendation>>>()
    /**
     * BehaviorSubject replays the latest updated action to a late subscriber.
     */
    private val actionStatusSubject = BehaviorSubject.create<ActionRecommendation>()
    /**
     * Has no initial value, so todayHabitSummaries emits nothing until animatingHabitLogStream has
     * produced at least one value after subscribe().
     */
    private val animatingHabitLogSubject = BehaviorSubject.create<Boolean>()

    val arrowVisibility: Observable<ActivePageState> = arrowVisibilitySubject.hide()
    val actionObservable: Observable<ActionHero> = actionSubject.hide()
    val recommendations: Observable<Result<List<ActionRecommendation>>> = recommendationsSubject.hide()
    val actionStatus: Observable<ActionRecommendation> = actionStatusSubject.hide()
    val viewHabitDetails: Observable<String> = habitDetailsClickedSubject.hide()
    /**
     * Only the first tap in each one-second window passes, and both add-habit entry points share
     * this throttle.
     */
    val addHabit: Observable<Unit> = addHabitClickedSubject.hide().throttleFirst(1000, TimeUnit.MILLISECONDS)

    /**
     * Computed once in the default time zone at construction, so it does not roll over at midnight
     * while this model lives.
     */
    val cachedToday = LocalDate(DateTimeZone.forTimeZone(TimeZone.getDefault()))

    private val scheduledHabitSummaries = habitManager.getHabitSummaries(cachedToday)

    /**
     * While the animation flag is true, summary updates are held back; when it turns false,
     * combineLatest emits the newest summaries again.
     */
    val todayHabitSummaries: Observable<Result<List<HabitSummaryImp>>> = Observables.combineLatest(scheduledHabitSummaries, animatingHabitLogSubject)
        .filter { (_, isAnimating) -> !isAnimating }
        .map { it.first }

    val habitCompletionState: Observable<Pair<Result<Unit>, HabitSummary>> = habitCompletionStateSubject.hide()

    val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Rounding switches the reported page at the halfway point: position 1 with offset 0.6
            // gives 2, and with offset 0.4 gives 1. distinctUntilChanged below drops the repeats.
            pageScrollSubject.onNext(position + positionOffset.roundToInt())
        }
    }

    override fun subscribe() {
        disposable.addAll(
            actionEventSubject.throttleFirst(RxConstants.DEBOUNCE_LARGE.toLong(), TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = {actionSubject.onNext(it)}),

            animatingHabitLogStream.subscribeBy(onError = { logError(it) },
                onNext = {
                    animatingHabitLogSubject.onNext(it)
                }),

            pageScrollSubject.distinctUntilChanged().subscribeBy(
                onNext = { page ->
                    val numberRecommendations = cachedRecommendations()?.size ?: 0
                    when {
                        // The pages are a first page followed by one page per cached
                        // recommendation, and a null cache counts as 0. With 3 recommendations,
                        // page 0 hides the left arrow, page 3 hides the right, and pages 1 and 2
                        // show both. With none, page 0 hides both arrows.
                        page == 0 -> {
                            arrowVisibilitySubject.onNext(
                                ActivePageState(
                                    page,
                                    ArrowState(
                                        showLeft = false,
                                        showRight = numberRecommendations > 0
                                    )
                                )
                            )
                        }
                        // Last page: nothing lies to the right.
                        page == numberRecommendations -> {
                            arrowVisibilitySubject.onNext(
                                ActivePageState(
                                    page,
                                    ArrowState(
                                        showLeft = true,
                                        showRight = false
                                    )
                                )
                            )
                        }
                        else -> {
                            // Middle pages.
                            arrowVisibilitySubject.onNext(
                                ActivePageState(
                                    page,
                                    ArrowState(
                                        showLeft = true,
                                        showRight = true
                                    )
                                )
                            )
                        }
                    }
                }),

            habitDetailsClickedStream.throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = {
                    val habitId = it.first
                    val habitSummary = it.second
                    val cardPosition = it.third

                    habitDetailsClickedSubject.onNext(habitId)
                    habitTracker.trackViewHabitDetailsClick(screenTrackingID, HabitContext(habitSummary.habit as ServerHabit), cardPosition)
                }),

            completionClickStream.filter { habitSummary ->
                val cachedLog = habitSummary.habitLogs.firstOrNull { habitLog -> habitLog.date == cachedToday }?.count ?: 0
                // Only habits with no completion today pass (a missing log counts as 0), so a tap
                // on an already completed habit is ignored and a tap can only take the count from
                // 0 to 1.
                cachedLog == 0
            }.switchMap {
                // This is the same lookup as the filter; when a log exists, its habit and date are
                // kept and its count is raised by one.
                val cachedLog = it.habitLogs.firstOrNull { habitLog -> habitLog.date == cachedToday }
                val newHabitLog = if (cachedLog != null) {
                    LocalHabitLog(
                        habit = cachedLog.habit,
                        date = cachedLog.date,
                        count = cachedLog.count + 1
                    )
                } else {
                    // No log for today yet, so a new one is started at count 1.
                    LocalHabitLog(
                        habit = it.habit,
                        date = cachedToday,
                        count = 1
                    )
                }
                // switchMap drops a pending update when a newer tap arrives. Each stored log is
                // reported as success and paired with the tapped summary, which drives the
                // tracking call.
                habitManager.updateHabitLog(newHabitLog).map { habitLog ->
                    Pair(Result.success(Unit), it)
                }
            }.subscribeBy(onError = { logError(it) },
                onNext = {
                    habitCompletionStateSubject.onNext(it)
                    habitTracker.trackCompleteButton(screenTrackingID, HabitContext(it.second.habit as ServerHabit))
                }))

        // Loading starts only once the streams above are wired.
        getRecommendations()
    }

    /**
     * The add-habit button and the empty-state button share one output stream and differ only in
     * the tracking event.
     */
    fun addHabitClicked() {
        addHabitClickedSubject.onNext(Unit)
        habitTracker.trackAddNewHabit(screenTrackingID)
    }

    fun noHabitsAddHabitClicked() {
        addHabitClickedSubject.onNext(Unit)
        habitTracker.trackNoHabitsAddHabitClick(screenTrackingID)
    }

    /**
     * The action must be a ServerActionRecommendation, or the cast throws. The updated copy is
     * published to actionStatus before the server call, and a failed server call is only logged,
     * so the local status stays as sent.
     */
    fun updateAction(action: ActionRecommendation, status: ActionRecommendationStatus) {
        action as ServerActionRecommendation
        val updatedAction = action.copy(status = status)
        actionStatusSubject.onNext(updatedAction)

        actionHeroManager.updateRecommendationStatus(
            action.urn.urn,
            status,
            action.userUrn.urn).subscribeBy(onError = { logError(it) })
    }

    /**
     * Reads the manager's cache directly; the arrow logic treats null as zero recommendations.
     */
    fun cachedRecommendations(): List<ActionRecommendation>? = actionHeroManager.getCachedRecommendations()

    /**
     * The habit manager is disposed together with this model's own subscriptions.
     */
    override fun dispose() {
        habitManager.dispose()
        disposable.dispose()
    }

    /**
     * Unlike events from actionEventSubject, this goes straight to actionObservable with no
     * throttle.
     */
    fun processAction(actionEvent: ActionButtonType){
        actionSubject.onNext(ActionHero(actionEvent))
    }

    private fun logError(throwable: Throwable) {
        VLog.error(LOG_TAG, "Stream Error :$throwable", throwable)
    }

    fun updateRecommendations() {
        // Forced: the recommendations stream replays nothing, so a throttled fetch would leave the
        // loading page up.
        actionHeroManager.fetchActionRecommendations(true)
    }

    /**
     * A fetch is requested, then the manager's stream is followed. An error becomes a failure
     * Result, so the view shows an error state, and the stream ends after that error.
     */
    private fun getRecommendations() {
        updateRecommendations()
        disposable.add(
            actionHeroManager.getActionRecommendations()
                .subscribeBy(onError = {
                    logError(it)
                    recommendationsSubject.onNext(Result.failure("Failed to get Action Recommendations"))
                },
                    onNext = {
                        recommendationsSubject.onNext(it)
                    })
        )
    }

    companion object {
        /**
         * Uses the fully qualified class name as the log tag.
         */
        private val LOG_TAG = NowTabViewModel::class.java.name
    }
}
