/*
 * Drives a multi-step flow for booking a consultation call. It keeps the current step in a
 * BehaviorSubject, loads the coach and whether an initial-consult option applies, and loads the
 * account standing. screenStream merges the step, the coach and the standing, and swaps in a
 * roadblock screen when the standing requires one. A second path filters the available
 * consultation times to the selected date. Properties are initialized in declaration order, so the
 * later fields must stay below the subjects and the call they read, or they would see null during
 * construction. subscribe() must run before coach is read.
 */
package com.fentevia.client.schedule_consultation

import com.fentevia.client.Apollo.RefetchType
import com.fentevia.client.extensions.flatMapObservableResult
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.Result
import com.fentevia.client.model.ScheduledCall
import com.fentevia.client.model.UniqueResourceUtil
import com.fentevia.client.model.User
import com.fentevia.client.model.type.ScheduledCallType
import com.fentevia.client.paywall.model.AccountStanding
import com.fentevia.client.paywall.model.Roadblock
import com.fentevia.client.paywall.server.AccountStandingRepository
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.FindAnotherTime
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.Finish
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.FreeTrial
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.OnboardingCoachIntro
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.RecommendedScheduleConsultation
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.RoadblockEligibility
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.RoadblockPaywall
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.ScheduleCancelled
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.ScheduleCompleted
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.ScheduleConsultation
import com.fentevia.client.schedule_consultation.ScheduleConsultationContainerViewModel.ScheduleScreens.ScheduleRescheduleConsultation
import com.fentevia.client.schedule_consultation.manager.ScheduleConsultationManager
import com.fentevia.client.schedule_consultation.manager.ScheduledCallManager
import com.fentevia.client.schedule_consultation.model.ConsultationTime
import com.fentevia.client.schedule_consultation.view_model.ConsultationTimeSelection
import com.fentevia.client.teams.CoachProfilesRepository
import com.fentevia.client.teams.TeamsManager
import com.fentevia.client.util.logError
import com.fentevia.client.util.logd
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate

class ScheduleConsultationContainerViewModelImp(
    scheduledCall: ScheduledCall?,
    isInitialCall: Boolean?,
    coachUuid: String?,
    callUri: String?,
    isFromOnboarding: Boolean,
    shouldShowCoachIntro: Boolean,
    shouldShowRecommendedTimes: Boolean,
    programTitle: String?,
    private val scheduledCallManager: ScheduledCallManager,
    private val scheduleConsultationManager: ScheduleConsultationManager,
    coachProfilesRepository: CoachProfilesRepository,
    teamsManager: TeamsManager,
    private val accountStandingRepository: AccountStandingRepository,
    private val loginManager: LoginManager,
) : ScheduleConsultationContainerViewModel {

    /**
     * Starts null whatever the constructor argument was, and is filled only when subscribe's chain
     * emits a successful result.
     */
    override var isInitialCall: Boolean? = null
    private val scheduledCall: ScheduledCall? = scheduledCall
    val callUri: String? = callUri
    override val isFromOnboarding: Boolean = isFromOnboarding
    private val shouldShowCoachIntro: Boolean = shouldShowCoachIntro
    override val shouldShowRecommendedTimes: Boolean = shouldShowRecommendedTimes
    override val programTitle: String? = programTitle

    private val disposables = CompositeDisposable()
    private var accountStandingDisposable: Disposable? = null

    /**
     * takeUntil emits each empty coach result and then the first non-empty one, then completes. A
     * later profile refresh therefore never reaches coachCache.
     */
    override fun subscribe() {
        disposables.add(
            coachObservable
                .takeUntil { !it.isEmpty() }
                .flatMapObservableResult { user ->
                    if (initialIsInitialCall == null) {
                        // Runs only when neither the caller nor an existing call settled the
                        // initial-consult question. A logged-out member is sent as an empty
                        // memberUrn.
                        scheduleConsultationManager.scheduleCallCategories(
                            providerUrn = user.urn,
                            memberUrn = loginManager.loggedInUserUrn ?: ""
                        ).takeUntil { !it.isEmpty() }
                            .map {
                                it.flatMap {
                                    if (it.supportedCallCategories.isNotEmpty()) {
                                        // With categories [quick, INITIAL_CONSULT] this gives
                                        // true, and with only [quick] it gives false. An empty
                                        // category list becomes a failure instead.
                                        val shouldShowInitialCallOption = it.supportedCallCategories.any { it.category == ScheduledCallType.INITIAL_CONSULT.id }
                                        Result.success(shouldShowInitialCallOption)
                                    } else {
                                        Result.failure(IllegalStateException())
                                    }
                                }
                            }
                    } else {
                        // A value that is already known skips the server lookup.
                        Observable.just(Result.success(initialIsInitialCall))
                    }.map {
                        // Pairs the coach with the flag so one Result carries both. If either part
                        // failed, the Result is that failure.
                        it.map { userToIsInitialCall ->
                            Pair(user, userToIsInitialCall)
                        }
                    }
                }
                .subscribeBy(onError = { logError(it) }) { result ->
                    val userToIsInitialCall = result.toOptional()
                    // A failed result leaves isInitialCall at its previous value.
                    if (userToIsInitialCall != null) {
                        isInitialCall = userToIsInitialCall.second
                    }

                    // A failed category lookup also lands here as a failed coach result, so
                    // screenStream emits that failure rather than a screen.
                    coachCache.onNext(result.map { it.first })
                }
        )

        fetchAccountStanding()
    }

    /**
     * clear() leaves the composite usable for a later subscribe(). The standing subscription lives
     * outside it, so it is disposed separately.
     */
    override fun dispose() {
        disposables.clear()
        accountStandingDisposable?.dispose()
    }

    override fun finish(isSuccess: Boolean) {
        screenStreamSubject.onNext(Finish(isSuccess))
    }

    override fun callFreeTrialScreen() {
        screenStreamSubject.onNext(FreeTrial)
    }

    /**
     * Maps the shown step to the step that back leads to. A null result means back does nothing.
     * For example, the recommended-times step opened from onboarding, or a completed call with
     * canBackFinish false, stays put. Steps not listed, such as OnboardingCoachIntro and
     * FreeTrial, also stay put.
     */
    override fun onBackPressed() {
        screenStreamSubject.value?.let { screen ->
            logd{ "onBackPressed: screen: $screen" }

            val backScreen = when (screen) {
                is Finish -> null
                is FindAnotherTime -> RecommendedScheduleConsultation(screen.isFromOnboarding)
                is RecommendedScheduleConsultation -> Finish(isSuccess = false).takeIf { !screen.isFromOnboarding }
                is ScheduleConsultation -> Finish(isSuccess = false)
                is ScheduleCancelled -> Finish(isSuccess = false)
                is ScheduleCompleted -> Finish(isSuccess = true).takeIf { screen.canBackFinish }
                is ScheduleRescheduleConsultation -> if (screen.scheduledCall.isScheduled) {
                    // Backing out of a reschedule returns to the call's summary: completed if it
                    // is still scheduled, cancelled if not.
                    ScheduleCompleted(screen.scheduledCall, canBackFinish = true)
                } else {
                    ScheduleCancelled(screen.scheduledCall)
                }
                else -> null
            }

            backScreen?.let { screenStreamSubject.onNext(it) }
        }
    }

    override fun callScheduleScreen() {
        if (isFromOnboarding) {
            screenStreamSubject.onNext(RecommendedScheduleConsultation(true))
        } else {
            screenStreamSubject.onNext(ScheduleConsultation)
        }
    }

    override fun callSaved(call: ScheduledCall) {
        // In the onboarding and coach-intro flows the confirmation cannot be dismissed with back,
        // because canBackFinish is false.
        if (isFromOnboarding || shouldShowCoachIntro) {
            screenStreamSubject.onNext(ScheduleCompleted(call, false))
        } else {
            screenStreamSubject.onNext(ScheduleCompleted(call, true))
        }
    }

    override fun callCancelled(call: ScheduledCall) {
        screenStreamSubject.onNext(Finish(false))
    }

    override fun rescheduleCall(call: ScheduledCall) {
        screenStreamSubject.onNext(ScheduleRescheduleConsultation(call))
    }

    override fun findAnotherTime(call: ScheduledCall?) {
        // Acts only while the recommended-times step is shown, and otherwise ignores the call. It
        // carries that step's onboarding flag, so back returns to the same variant.
        val currentScreen = this.currentScreen

        (currentScreen as? RecommendedScheduleConsultation)?.let {
            screenStreamSubject.onNext(
                FindAnotherTime(
                    call,
                    it.isFromOnboarding
                )
            )
        }
    }

    /**
     * Has no initial value, so screenStream emits nothing until subscribe delivers a coach result.
     */
    private val coachCache: BehaviorSubject<Result<User>> = BehaviorSubject.create()
    private val accountStandingCache: BehaviorSubject<Result<AccountStanding>> = BehaviorSubject.create()

    /**
     * Seeded with an empty selection, because withLatestFrom drops time-list emissions until this
     * source has emitted once.
     */
    private val selectedConsultationTimeSubject: BehaviorSubject<ConsultationTimeSelection> = BehaviorSubject.createDefault(
        ConsultationTimeSelection()
    )
    override val selectedConsultationTime = selectedConsultationTimeSubject.hide()
    /**
     * Has no default, so neither time stream emits until the UI picks a date.
     */
    override val selectedDateSubject: BehaviorSubject<LocalDate> = BehaviorSubject.create()
    override fun selectConsultationTime(timeSelection: ConsultationTimeSelection) {
        selectedConsultationTimeSubject.onNext(timeSelection)
    }

    private val inDepthOrInitialConsultTimesSubject: BehaviorSubject<Result<List<ConsultationTime>>> = BehaviorSubject.create()
    private val quickConsultTimesSubject: BehaviorSubject<Result<List<ConsultationTime>>> = BehaviorSubject.create()

    /**
     * With slots on the 5th at 10:00 and on the 6th at 09:00 and a date of the 5th, only the 10:00
     * slot is kept. A failed result passes through unchanged.
     */
    private fun filterConsultationTimes(
        consultationTimesResult: Result<List<ConsultationTime>>,
        date: LocalDate
    ): Result<List<ConsultationTime>> =
        consultationTimesResult.map { consultationTimes ->
            consultationTimes.filter { consultationTime ->
                consultationTime.dateTime.toLocalDate() == date
            }
        }

    /**
     * Re-emits when the times or the date change, paired with the current selection. A change of
     * selection alone emits nothing.
     */
    override val quickConsultTimes =
        Observables.combineLatest(quickConsultTimesSubject, selectedDateSubject, ::filterConsultationTimes)
            .withLatestFrom(selectedConsultationTime)

    override val inDepthOrInitialConsultTimes =
        Observables.combineLatest(inDepthOrInitialConsultTimesSubject, selectedDateSubject, ::filterConsultationTimes)
            .withLatestFrom(selectedConsultationTime)

    override fun setConsultationTimes(consultationTimesResult: Result<List<ConsultationTime>>) =
        inDepthOrInitialConsultTimesSubject.onNext(consultationTimesResult)

    override fun setQuickConsultTimes(quickConsult: Result<List<ConsultationTime>>) =
        quickConsultTimesSubject.onNext(quickConsult)

    /**
     * Must be read only after coachCache holds a successful result. Before any emission the !!
     * throws a NullPointerException.
     */
    override val coach: User
        get() = coachCache.value?.getOrThrow()!!

    /**
     * A call found by its URI wins over the call object that was passed in.
     */
    private val manageScheduledCall = scheduledCallManager.findScheduledCall(callUri)
        ?: scheduledCall

    /**
     * With no call and no URI, the start step comes from the flags. For example, with no
     * onboarding, no intro and recommended times wanted, it starts at
     * RecommendedScheduleConsultation(false). With a call, it starts at the completed or cancelled
     * summary. A URI that matches nothing, with no call passed, gives ScheduleCancelled(null).
     */
    private val screenStreamSubject: BehaviorSubject<ScheduleScreens> = if (manageScheduledCall == null && callUri == null) {
        BehaviorSubject.createDefault(
            if (isFromOnboarding || shouldShowCoachIntro) {
                OnboardingCoachIntro
            } else if (shouldShowRecommendedTimes) {
                RecommendedScheduleConsultation(false)
            } else {
                ScheduleConsultation
            }
        )
    } else {
        BehaviorSubject.createDefault(
            if (manageScheduledCall?.isScheduled == true) {
                ScheduleCompleted(manageScheduledCall, canBackFinish = true)
            } else {
                ScheduleCancelled(manageScheduledCall)
            }
        )
    }

    /**
     * Returns the raw step, never the roadblock screen that screenStream may show in its place.
     */
    override val currentScreen
        get() = screenStreamSubject.value

    /**
     * Takes the coach from an existing call's URI, converted to a UUID, before the UUID passed in.
     */
    private val coachId = manageScheduledCall?.coachResourceURI?.let { UniqueResourceUtil.resourceUriToUuid(it) } ?: coachUuid
    /**
     * Inside this initializer, isInitialCall is the constructor argument, not the property above.
     * An existing call decides the value only when that argument is null.
     */
    private val initialIsInitialCall = isInitialCall ?: manageScheduledCall?.let { it.callType == ScheduledCallType.INITIAL_CONSULT }
    /**
     * Without any coach id, the member's primary team coach is used.
     */
    private val coachObservable = coachId?.let {
        // Fetch coach based on uriUuid..
        coachProfilesRepository.getCoachProfileFromResourceUri(User.uuidToUri(it))
            .map { it.map { it.user } }
    } ?: teamsManager.getPrimaryTeamCoach()

    /**
     * Emits only after all three sources have emitted, then again on any change. A failed coach
     * result wins first. After that, an ELIGIBILITY or PAYWALL roadblock replaces whatever step is
     * current.
     */
    override val screenStream: Observable<Result<ScheduleScreens>> = Observables.combineLatest(
        screenStreamSubject,
        coachCache,
        accountStandingCache
    ) { screenData, userResult, accountStandingResult ->
        val screenResult = userResult.map { screenData }
        screenResult.flatMap { screen ->
            logd { "screenStream: screen: $screen" }
            accountStandingResult.map { accountStanding ->
                when (accountStanding.getRoadblock()) {
                    Roadblock.ELIGIBILITY -> RoadblockEligibility
                    Roadblock.PAYWALL -> RoadblockPaywall
                    else -> screen
                }
            }
        }
    }

    override fun fetchAccountStanding() {
        // Disposing the previous fetch keeps repeated calls from leaving several subscriptions
        // writing into the cache.
        accountStandingDisposable?.dispose()
        accountStandingDisposable = accountStandingRepository.getAccountStanding(RefetchType.BACKGROUND)
            .map { Result.success(it) }
            .startWith(Result.empty())
            .subscribeBy(onError = ::logError) {
                // Result.empty() reaches here first, ahead of the server value, so the combined
                // stream re-emits with an empty standing whenever a fetch starts.
                accountStandingCache.onNext(it)
            }
    }
}
