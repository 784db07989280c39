/*
 * Drives the registration flow as a state machine. Each screen pushes an event into its own
 * subject. subscribe() merges all of them into one stream that turns each event into a new
 * RegistrationInnerState, built from the current innerState, and publishes it on a
 * BehaviorSubject. screenStream is derived from that BehaviorSubject. subscribe() must run before
 * screenStream is read or dispose() is called, because both depend on lateinit fields it assigns.
 */
package com.fentevia.client.registration.model

import com.fentevia.client.eventtracking.EventTracker
import com.fentevia.client.eventtracking.FunnelEvent
import com.fentevia.client.habit.model.Program
import com.fentevia.client.habit.model.ProgramStyle
import com.fentevia.client.manager.LoginManager
import com.fentevia.client.model.LoggedInUser
import com.fentevia.client.model.PayingOrganization
import com.fentevia.client.model.Result
import com.fentevia.client.model.User
import com.fentevia.client.paywall.model.PaymentStatus
import com.fentevia.client.programs.manager.ProgramInstancesService
import com.fentevia.client.util.logError
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Houses the state and central logic for navigating / deciding what the user sees based on their
 * choices in the registration flow.
 */
class RegistrationContainerState(
    private val eventTracker: EventTracker,
    private val programInstancesService: ProgramInstancesService,
    private val loginManager: LoginManager
) {
    /** The screen the registration flow is currently on */
    lateinit var screenStream: Observable<RegistrationScreen>

    /**
     * Read by getScreenAfterScheduleConsultation to choose the step after scheduling, so it should
     * be set before coach selection, payment or schedule events arrive.
     */
    var selectedProgram: Program? = null

    var selectedProgramTitle: String? = null

    private val inviteCodeCompleteSubject = PublishSubject.create<Result<PayingOrganization>>()
    /**
     * The subject is exposed only as an Observer, so callers can push invite code results but
     * cannot subscribe to them.
     */
    val inviteCodeCompleteObserver: Observer<Result<PayingOrganization>> =
        inviteCodeCompleteSubject

    /**
     * These are PublishSubjects, so any event pushed before subscribe() has wired them into the
     * merged stream is dropped, not buffered.
     */
    val introScreenSubject: Subject<Boolean> = PublishSubject.create()
    val signUpSubject: Subject<LoggedInUser> = PublishSubject.create()
    val getStartedSubject: Subject<Unit> = PublishSubject.create()
    val personalizeIntroSubject: Subject<Unit> = PublishSubject.create()
    val physicalInfoSubject: Subject<Result<PhysicalInfo>> = PublishSubject.create()
    val questionnaireSubject: Subject<Boolean> = PublishSubject.create()
    val coachSelectionSubject: Subject<User> = PublishSubject.create()
    val scheduleSelectionSubject: Subject<Boolean> = PublishSubject.create()
    val paymentSubject: Subject<Unit> = PublishSubject.create()
    /**
     * Private and fed only by backPressed, which emits a fully built inner state that the merged
     * stream passes through unchanged.
     */
    private val backButtonSubject: Subject<RegistrationInnerState> = PublishSubject.create()
    val referralLinkSubject: Subject<String> = PublishSubject.create()

    /**
     * Starts with a default state, so innerState and screenStream have a value before any event
     * arrives. New subscribers receive the latest state at once.
     */
    private val innerStateStream = BehaviorSubject.createDefault(RegistrationInnerState())

    /**
     * Assigned in subscribe(); calling dispose() first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var disposable: Disposable

    /**
     * The current value of the inner state stream. Should never be null
     */
    val innerState: RegistrationInnerState
        get() = innerStateStream.value ?: RegistrationInnerState()

    /**
     * Only two screens have a back target. SIGN_UP_INFORMATION goes to PREVIOUS_ACTIVITY and
     * INVITE_CODE goes to PHYSICAL_INFORMATION. On any other screen nothing is emitted and the
     * state stays unchanged.
     */
    fun backPressed() {
        val screenToGoBackTo = when (innerState.currentScreen) {
            RegistrationScreen.SIGN_UP_INFORMATION -> innerState.withCurrentScreen(
                RegistrationScreen.PREVIOUS_ACTIVITY
            )
            RegistrationScreen.INVITE_CODE -> innerState.withCurrentScreen(
                RegistrationScreen.PHYSICAL_INFORMATION
            )
            else -> null
        }
        screenToGoBackTo?.let { backButtonSubject.onNext(it) }
    }

    /**
     * An INDIVIDUAL program leads to SEND_INTRO_MESSAGE. Any other style, or no selected program,
     * leads to FINISH.
     */
    fun getScreenAfterScheduleConsultation(): RegistrationScreen {
        return when (selectedProgram?.programStyle) {
            ProgramStyle.INDIVIDUAL -> RegistrationScreen.SEND_INTRO_MESSAGE
            else -> RegistrationScreen.FINISH
        }
    }

    fun subscribe() {

        // Pair the selected coach with the first non-empty program instances result
        val coachSelectionWithProgramInstances = coachSelectionSubject.switchMap { coach ->
            programInstancesService
                .getProgramInstances()
                .filter { !it.isEmpty() }
                .take(1)
                .map { Pair(coach, it) }
        }

        // switchMap drops any lookup still waiting from an earlier payment event. Only the first
        // non-empty instances result is used, then the inner stream completes.
        val paymentWithProgramInstances = paymentSubject.switchMap {
            programInstancesService
                .getProgramInstances()
                .filter { !it.isEmpty() }
                .take(1)
        }

        // Each branch reads innerState when its event fires, so every new state builds on the most
        // recently published one.
        val newScreenStream = Observable.mergeArray(
            introScreenSubject.map {
                innerState.withCurrentScreen(
                    RegistrationScreen.SIGN_UP_INFORMATION
                )
            },
            inviteCodeCompleteSubject.map {
                innerState.withCurrentScreen(RegistrationScreen.PERSONALIZE_INTRO)
                    .withPayingOrg(it.toOptional())
            },
            personalizeIntroSubject.map {
                innerState.withCurrentScreen(
                    RegistrationScreen.PROGRAM_QUESTIONNAIRE
                )
            },
            signUpSubject.map {
                // These funnel events are tracked as a side effect of the map, once for each
                // sign-up emission.
                eventTracker.trackFunnelEvent(FunnelEvent.PERSONAL_INFO_COMPLETION)
                eventTracker.trackFunnelEvent(FunnelEvent.SUBMIT_APPLICATION)
                innerState.withCurrentScreen(RegistrationScreen.GET_STARTED)
            },
            getStartedSubject.map {
                innerState.withCurrentScreen(
                    RegistrationScreen.PHYSICAL_INFORMATION
                )
            },
            physicalInfoSubject.map {
                innerState.withCurrentScreen(RegistrationScreen.INVITE_CODE)
                    .withPhysicalInfo(it.toOptional())
            },
            questionnaireSubject.map {
                innerState.withCurrentScreen(RegistrationScreen.COACH_SELECT)
            },
            /*
             * After picking a coach, the next step is either the payment screen, the schedule
             * consultation screen (if program instances came back) or the screen after scheduling
             */
            coachSelectionWithProgramInstances.map { (coach, programInstanceResult) ->
                // If paywall is needed, they can only go to the payment screen
                if (innerState.payingOrg?.paymentNeeded == true && loginManager.loggedInUser?.subscriptionStatus != PaymentStatus.TRIALING) {
                    // Reached when the paying org needs payment and the user is not trialing. If
                    // loggedInUser is null, subscriptionStatus is null, which is not TRIALING, so
                    // the paywall still applies.
                    innerState.withCurrentScreen(RegistrationScreen.PAYMENT)
                        .withCoachProfile(coach)
                } else {
                    // Otherwise, they're either scheduling a consultation or skipping past it
                    val newScreen = when (programInstanceResult.toOptional()) {
                        null -> {
                            getScreenAfterScheduleConsultation()
                        }
                        else -> RegistrationScreen.SCHEDULE_CONSULTATION
                    }
                    innerState.withCurrentScreen(newScreen).withCoachProfile(coach)
                }
            },
            paymentWithProgramInstances.map { programInstancesResult ->
                /*
                 * After payment, show either the schedule consultation screen or the
                 * screen after scheduling, depending on the program instances result
                 */
                val newScreen = when (programInstancesResult.toOptional()) {
                    null -> {
                        getScreenAfterScheduleConsultation()
                    }
                    else -> RegistrationScreen.SCHEDULE_CONSULTATION
                }

                // Unlike the coach branch, this keeps whatever coach profile the state already
                // holds.
                innerState.withCurrentScreen(newScreen)
            },
            scheduleSelectionSubject.map {
                innerState.withCurrentScreen(getScreenAfterScheduleConsultation())
            },
            referralLinkSubject.map {
                innerState.withCurrentScreen(RegistrationScreen.SIGN_UP_INFORMATION)
                    .withReferralLink(it)
            },
            backButtonSubject
        )

        // Every produced state is pushed into innerStateStream. An error in any merged source is
        // logged and terminates the merged stream, after which no further screen changes flow from
        // the subjects.
        disposable = newScreenStream.subscribeBy(
            onError = { this.logError(it) },
            onNext = { innerStateStream.onNext(it) }
        )

        // Built on the BehaviorSubject, so a subscriber gets the current screen immediately,
        // including screens set by navigateToScreenAfterSendIntroMessage.
        screenStream = innerStateStream.map { it.currentScreen }
    }

    /**
     * Stops routing subject events into the state. innerStateStream and its current value remain.
     */
    fun dispose() {
        disposable.dispose()
    }

    fun navigateToScreenAfterSendIntroMessage() {
        // Writes directly to the state stream, bypassing the merged event stream, so it works even
        // while that stream is not subscribed.
        innerStateStream.onNext(innerState.withCurrentScreen(RegistrationScreen.FINISH))
    }
}
